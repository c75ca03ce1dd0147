/*
 * Dagger factory that builds a new MatchLineupDataSource on every get call and runs the stored
 * members injector on it before handing it out, so each caller gets its own injected instance.
 */
package com.evtanor.totalfootball.model.repository.matchlineup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchLineupDataSource_Factory implements Factory<MatchLineupDataSource> {
  private final MembersInjector<MatchLineupDataSource> membersInjector;

  public MatchLineupDataSource_Factory(MembersInjector<MatchLineupDataSource> membersInjector) {  
    // Rejects a null injector only when Java assertions are enabled; otherwise null is stored and
    // get fails later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchLineupDataSource get() {  
    MatchLineupDataSource instance = new MatchLineupDataSource();
    // Runs before return so injected members are set when the caller first uses the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchLineupDataSource> create(MembersInjector<MatchLineupDataSource> membersInjector) {  
    return new MatchLineupDataSource_Factory(membersInjector);
  }
}
