/*
 * Dagger factory that builds a new PlayerDataSource on each get call and runs the stored members
 * injector on it before return.
 */
package com.evtanor.totalfootball.model.repository.players;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerDataSource_Factory implements Factory<PlayerDataSource> {
  private final MembersInjector<PlayerDataSource> membersInjector;

  public PlayerDataSource_Factory(MembersInjector<PlayerDataSource> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlayerDataSource get() {  
    PlayerDataSource instance = new PlayerDataSource();
    // Injection precedes return so the caller never sees an instance with injected members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerDataSource> create(MembersInjector<PlayerDataSource> membersInjector) {  
    return new PlayerDataSource_Factory(membersInjector);
  }
}
