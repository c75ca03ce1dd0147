/*
 * Builds a TeamRepository on demand: get() obtains a TeamDataSource from the Provider given at
 * construction and hands it to ApplicationModule.provideTeamDataSource, behind Dagger's Factory
 * interface.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.teams.TeamDataSource;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTeamDataSourceFactory implements Factory<TeamRepository> {
  private final ApplicationModule module;
  /**
   * Called only from get(), never in the constructor.
   */
  private final Provider<TeamDataSource> dataSourceProvider;

  public ApplicationModule_ProvideTeamDataSourceFactory(ApplicationModule module, Provider<TeamDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TeamRepository get() {  
    // The data source is fetched before the module runs, and both steps repeat on every get();
    // nothing is cached.
    TeamRepository provided = module.provideTeamDataSource(dataSourceProvider.get());
    // Null is refused with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TeamRepository> create(ApplicationModule module, Provider<TeamDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideTeamDataSourceFactory(module, dataSourceProvider);
  }
}

