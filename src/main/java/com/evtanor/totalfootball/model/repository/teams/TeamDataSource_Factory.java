/*
 * Builds TeamDataSource objects. get() calls the no-argument constructor and then has the stored
 * MembersInjector inject the new instance's members before returning it, so each call yields a
 * new, injected object.
 */
package com.evtanor.totalfootball.model.repository.teams;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TeamDataSource_Factory implements Factory<TeamDataSource> {
  private final MembersInjector<TeamDataSource> membersInjector;

  public TeamDataSource_Factory(MembersInjector<TeamDataSource> membersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TeamDataSource get() {
    TeamDataSource instance = new TeamDataSource();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeamDataSource> create(MembersInjector<TeamDataSource> membersInjector) {
    return new TeamDataSource_Factory(membersInjector);
  }
}
