/*
 * Dagger factory that builds a new StandingDataSource on every get call and applies the stored
 * members injector to it before handing it out.
 */
package com.evtanor.totalfootball.model.repository.standings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StandingDataSource_Factory implements Factory<StandingDataSource> {
  private final MembersInjector<StandingDataSource> membersInjector;

  public StandingDataSource_Factory(MembersInjector<StandingDataSource> membersInjector) {  
    // Rejects a null injector only when Java assertions are enabled; otherwise null is stored and
    // get fails later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StandingDataSource get() {  
    StandingDataSource instance = new StandingDataSource();
    // Runs before return so injected members are in place on first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StandingDataSource> create(MembersInjector<StandingDataSource> membersInjector) {  
    return new StandingDataSource_Factory(membersInjector);
  }
}
