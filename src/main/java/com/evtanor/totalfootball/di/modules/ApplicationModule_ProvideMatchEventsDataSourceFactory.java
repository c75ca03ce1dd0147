/*
 * Serves a MatchEventsRepository through Dagger's Factory interface: get() takes a
 * MatchEventsDataSource from the injected Provider and hands it to
 * ApplicationModule.provideMatchEventsDataSource, whose result is returned after a null check.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsDataSource;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideMatchEventsDataSourceFactory implements Factory<MatchEventsRepository> {
  private final ApplicationModule module;
  /**
   * Consulted on every get() call, not during construction.
   */
  private final Provider<MatchEventsDataSource> dataSourceProvider;

  public ApplicationModule_ProvideMatchEventsDataSourceFactory(ApplicationModule module, Provider<MatchEventsDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MatchEventsRepository get() {  
    // Each call of get() asks the provider anew and calls the module anew; nothing is kept between
    // calls here.
    MatchEventsRepository provided = module.provideMatchEventsDataSource(dataSourceProvider.get());
    // Null from the module ends in a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchEventsRepository> create(ApplicationModule module, Provider<MatchEventsDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideMatchEventsDataSourceFactory(module, dataSourceProvider);
  }
}

