/*
 * Supplies a MatchLineupRepository to a dependency graph by chaining two steps in get(): a
 * MatchLineupDataSource comes from the stored Provider, then
 * ApplicationModule.provideMatchLineupDataSource wraps it into the repository.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupDataSource;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideMatchLineupDataSourceFactory implements Factory<MatchLineupRepository> {
  private final ApplicationModule module;
  /**
   * Source of the data source handed to the module; it is called only from get().
   */
  private final Provider<MatchLineupDataSource> dataSourceProvider;

  public ApplicationModule_ProvideMatchLineupDataSourceFactory(ApplicationModule module, Provider<MatchLineupDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MatchLineupRepository get() {  
    // The provider runs before the module method, and both run again on every get(); no result is
    // cached in this class.
    MatchLineupRepository provided = module.provideMatchLineupDataSource(dataSourceProvider.get());
    // A null repository is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchLineupRepository> create(ApplicationModule module, Provider<MatchLineupDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideMatchLineupDataSourceFactory(module, dataSourceProvider);
  }
}

