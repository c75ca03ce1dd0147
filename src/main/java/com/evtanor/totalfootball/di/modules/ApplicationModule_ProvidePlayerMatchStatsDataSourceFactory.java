/*
 * Supplies a PlayerMatchStatsRepository through Dagger's Factory interface. On each get() it
 * obtains a PlayerMatchStatsDataSource from the Provider stored at construction and passes it to
 * ApplicationModule.providePlayerMatchStatsDataSource, then checks the result for null before
 * returning it.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsDataSource;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerMatchStatsDataSourceFactory implements Factory<PlayerMatchStatsRepository> {
  private final ApplicationModule module;
  /**
   * Kept as a Provider instead of a finished data source, so nothing is requested until get() is
   * called.
   */
  private final Provider<PlayerMatchStatsDataSource> dataSourceProvider;

  public ApplicationModule_ProvidePlayerMatchStatsDataSourceFactory(ApplicationModule module, Provider<PlayerMatchStatsDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlayerMatchStatsRepository get() {  
    // The data source is fetched before the module method runs; both steps happen afresh on every
    // get().
    PlayerMatchStatsRepository provided = module.providePlayerMatchStatsDataSource(dataSourceProvider.get());
    // A null repository ends in a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayerMatchStatsRepository> create(ApplicationModule module, Provider<PlayerMatchStatsDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvidePlayerMatchStatsDataSourceFactory(module, dataSourceProvider);
  }
}

