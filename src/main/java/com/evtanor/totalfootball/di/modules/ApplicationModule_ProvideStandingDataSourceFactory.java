/*
 * Serves a StandingRepository to a dependency graph: each get() takes a StandingDataSource from
 * the stored Provider and passes it to ApplicationModule.provideStandingDataSource, returning the
 * result once it is known to be non-null.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.standings.StandingDataSource;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideStandingDataSourceFactory implements Factory<StandingRepository> {
  private final ApplicationModule module;
  /**
   * Stored at construction but first used in get().
   */
  private final Provider<StandingDataSource> dataSourceProvider;

  public ApplicationModule_ProvideStandingDataSourceFactory(ApplicationModule module, Provider<StandingDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StandingRepository get() {  
    // Both calls happen on every get(), data source first; this class keeps no repository between
    // calls.
    StandingRepository provided = module.provideStandingDataSource(dataSourceProvider.get());
    // A null result raises a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StandingRepository> create(ApplicationModule module, Provider<StandingDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideStandingDataSourceFactory(module, dataSourceProvider);
  }
}

