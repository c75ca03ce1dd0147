/*
 * Wraps ActivityModule's activity-context method behind Dagger's Factory interface, so a
 * dependency graph gets that Context by calling get(); create() and the constructor build the same
 * object.
 */
package com.evtanor.totalfootball.di.modules;

import android.content.Context;
import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideActivityContext();
    // Turns a null from the module into a NullPointerException, so get() never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ActivityModule module) {  
    return new ActivityModule_ProvideActivityContextFactory(module);
  }
}

