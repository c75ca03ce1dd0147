/*
 * Produces the MatchRepository for a dependency graph: each get() pulls a MatchDataSource from the
 * stored Provider and lets ApplicationModule.provideMatchDataSource turn it into the repository.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.matches.MatchDataSource;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideMatchDataSourceFactory implements Factory<MatchRepository> {
  private final ApplicationModule module;
  /**
   * Read lazily in get(), so building this factory does not yet ask for a data source.
   */
  private final Provider<MatchDataSource> dataSourceProvider;

  public ApplicationModule_ProvideMatchDataSourceFactory(ApplicationModule module, Provider<MatchDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MatchRepository get() {  
    // Data source first, then the module call; whatever the provider returns is what the module
    // receives.
    MatchRepository provided = module.provideMatchDataSource(dataSourceProvider.get());
    // A null repository is not passed on but raises a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchRepository> create(ApplicationModule module, Provider<MatchDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideMatchDataSourceFactory(module, dataSourceProvider);
  }
}

