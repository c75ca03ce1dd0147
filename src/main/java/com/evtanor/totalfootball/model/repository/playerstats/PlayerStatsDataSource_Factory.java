/*
 * Dagger factory that constructs a fresh PlayerStatsDataSource on every get call and applies the
 * stored members injector before returning it.
 */
package com.evtanor.totalfootball.model.repository.playerstats;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerStatsDataSource_Factory implements Factory<PlayerStatsDataSource> {
  private final MembersInjector<PlayerStatsDataSource> membersInjector;

  public PlayerStatsDataSource_Factory(MembersInjector<PlayerStatsDataSource> membersInjector) {  
    // Rejects a null injector only when Java assertions are enabled; otherwise null is stored and
    // get fails later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlayerStatsDataSource get() {  
    PlayerStatsDataSource instance = new PlayerStatsDataSource();
    // Injection must come before return so injected members are set on first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerStatsDataSource> create(MembersInjector<PlayerStatsDataSource> membersInjector) {  
    return new PlayerStatsDataSource_Factory(membersInjector);
  }
}
