/*
 * Exposes the RxJava Scheduler returned by ApplicationModule.provideUiThread through Dagger's
 * Factory interface, with the module fixed at construction.
 */
package com.evtanor.totalfootball.di.modules;

import dagger.internal.Factory;
import rx.Scheduler;

public final class ApplicationModule_ProvideUiThreadFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUiThreadFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {  
    // The module is asked again on each get(); this class keeps no Scheduler of its own.
    Scheduler provided = module.provideUiThread();
    // Null is refused with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Scheduler> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideUiThreadFactory(module);
  }
}

