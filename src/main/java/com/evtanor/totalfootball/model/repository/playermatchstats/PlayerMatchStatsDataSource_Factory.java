/*
 * Dagger factory that creates a new PlayerMatchStatsDataSource on every get call, injects its
 * members through the stored injector, then returns it.
 */
package com.evtanor.totalfootball.model.repository.playermatchstats;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerMatchStatsDataSource_Factory implements Factory<PlayerMatchStatsDataSource> {
  private final MembersInjector<PlayerMatchStatsDataSource> membersInjector;

  public PlayerMatchStatsDataSource_Factory(MembersInjector<PlayerMatchStatsDataSource> membersInjector) {  
    // Rejects a null injector only when Java assertions are enabled; otherwise null is stored and
    // get fails later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlayerMatchStatsDataSource get() {  
    PlayerMatchStatsDataSource instance = new PlayerMatchStatsDataSource();
    // Runs before return so injected members are in place before first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerMatchStatsDataSource> create(MembersInjector<PlayerMatchStatsDataSource> membersInjector) {  
    return new PlayerMatchStatsDataSource_Factory(membersInjector);
  }
}
