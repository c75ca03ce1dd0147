/*
 * Exposes a SeasonRepository through Dagger's Factory interface by feeding a SeasonDataSource,
 * taken from the Provider given at construction, into ApplicationModule.provideSeasonDataSource on
 * each get().
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.model.repository.season.SeasonDataSource;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSeasonDataSourceFactory implements Factory<SeasonRepository> {
  private final ApplicationModule module;
  /**
   * Read only inside get(), so the data source is requested when a repository is requested.
   */
  private final Provider<SeasonDataSource> dataSourceProvider;

  public ApplicationModule_ProvideSeasonDataSourceFactory(ApplicationModule module, Provider<SeasonDataSource> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SeasonRepository get() {  
    // The provider is called before the module method, and both run again every time; nothing is
    // cached here.
    SeasonRepository provided = module.provideSeasonDataSource(dataSourceProvider.get());
    // Null from the module is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SeasonRepository> create(ApplicationModule module, Provider<SeasonDataSource> dataSourceProvider) {  
    return new ApplicationModule_ProvideSeasonDataSourceFactory(module, dataSourceProvider);
  }
}

