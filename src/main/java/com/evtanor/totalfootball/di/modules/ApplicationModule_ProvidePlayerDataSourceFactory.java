/*
 * Hands a PlayersRepository to a dependency graph: get() draws a PlayerDataSource from the stored
 * Provider and gives it to ApplicationModule.providePlayerDataSource, returning what the module
 * builds.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.players.PlayerDataSource;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerDataSourceFactory implements Factory<PlayersRepository> {
  private final ApplicationModule module;
  /**
   * Its get() is called inside this factory's get(), so the data source is requested only when a
   * repository is.
   */
  private final Provider<PlayerDataSource> dataSourceProvider;

  public ApplicationModule_ProvidePlayerDataSourceFactory(ApplicationModule module, Provider<PlayerDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlayersRepository get() {  
    // Both the provider and the module run again on each call; no repository is kept here.
    PlayersRepository provided = module.providePlayerDataSource(dataSourceProvider.get());
    // Null is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayersRepository> create(ApplicationModule module, Provider<PlayerDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvidePlayerDataSourceFactory(module, dataSourceProvider);
  }
}

