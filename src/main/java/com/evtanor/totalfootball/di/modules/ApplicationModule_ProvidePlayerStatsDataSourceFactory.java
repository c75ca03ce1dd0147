/*
 * Produces a PlayerStatsRepository for a dependency graph: get() pulls a PlayerStatsDataSource
 * from the injected Provider and lets ApplicationModule.providePlayerStatsDataSource build the
 * repository from it.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsDataSource;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerStatsDataSourceFactory implements Factory<PlayerStatsRepository> {
  private final ApplicationModule module;
  /**
   * Consulted lazily from get(); construction only stores it.
   */
  private final Provider<PlayerStatsDataSource> dataSourceProvider;

  public ApplicationModule_ProvidePlayerStatsDataSourceFactory(ApplicationModule module, Provider<PlayerStatsDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlayerStatsRepository get() {  
    // Provider first, then module; this pair runs on every get() call, and this class holds no
    // cached repository.
    PlayerStatsRepository provided = module.providePlayerStatsDataSource(dataSourceProvider.get());
    // If the module returns null, get() throws a NullPointerException instead of passing it on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayerStatsRepository> create(ApplicationModule module, Provider<PlayerStatsDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvidePlayerStatsDataSourceFactory(module, dataSourceProvider);
  }
}

