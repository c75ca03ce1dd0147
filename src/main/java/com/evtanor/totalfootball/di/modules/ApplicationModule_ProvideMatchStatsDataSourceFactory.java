/*
 * Makes a MatchStatsRepository available through Dagger's Factory interface. Each get() fetches a
 * MatchStatsDataSource from the Provider given at construction and passes it to
 * ApplicationModule.provideMatchStatsDataSource.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsDataSource;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideMatchStatsDataSourceFactory implements Factory<MatchStatsRepository> {
  private final ApplicationModule module;
  /**
   * Not touched in the constructor; read only when get() runs.
   */
  private final Provider<MatchStatsDataSource> dataSourceProvider;

  public ApplicationModule_ProvideMatchStatsDataSourceFactory(ApplicationModule module, Provider<MatchStatsDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MatchStatsRepository get() {  
    // Provider first, module second; every get() repeats both steps and this class caches nothing.
    MatchStatsRepository provided = module.provideMatchStatsDataSource(dataSourceProvider.get());
    // Rather than return null, get() throws a NullPointerException when the module yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchStatsRepository> create(ApplicationModule module, Provider<MatchStatsDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideMatchStatsDataSourceFactory(module, dataSourceProvider);
  }
}

