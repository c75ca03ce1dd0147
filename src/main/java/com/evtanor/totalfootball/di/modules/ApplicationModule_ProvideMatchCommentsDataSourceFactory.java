/*
 * Builds the MatchCommentsRepository by taking a MatchCommentsDataSource from its Provider and
 * passing it to ApplicationModule.provideMatchCommentsDataSource, all behind Dagger's Factory
 * interface. The module and the provider are fixed at construction and reused by every get().
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsDataSource;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideMatchCommentsDataSourceFactory implements Factory<MatchCommentsRepository> {
  private final ApplicationModule module;
  /**
   * Supplies the data source argument; it is read only inside get(), never at construction.
   */
  private final Provider<MatchCommentsDataSource> dataSourceProvider;

  public ApplicationModule_ProvideMatchCommentsDataSourceFactory(ApplicationModule module, Provider<MatchCommentsDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MatchCommentsRepository get() {  
    // The provider is called first, so each get() takes a data source from it before the module
    // builds the repository; a null repository then ends in a NullPointerException.
    MatchCommentsRepository provided = module.provideMatchCommentsDataSource(dataSourceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchCommentsRepository> create(ApplicationModule module, Provider<MatchCommentsDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideMatchCommentsDataSourceFactory(module, dataSourceProvider);
  }
}

