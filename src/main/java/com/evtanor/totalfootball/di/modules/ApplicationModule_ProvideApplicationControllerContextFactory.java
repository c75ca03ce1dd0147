/*
 * Hands out the ApplicationController returned by
 * ApplicationModule.provideApplicationControllerContext through Dagger's Factory interface, with
 * the module fixed once at construction.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.ApplicationController;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationControllerContextFactory implements Factory<ApplicationController> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationControllerContextFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplicationController get() {  
    // The module method runs again on every get() call; this class caches nothing between calls.
    ApplicationController provided = module.provideApplicationControllerContext();
    // A null result stops here with a NullPointerException, so callers of get() never see null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApplicationController> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideApplicationControllerContextFactory(module);
  }
}

