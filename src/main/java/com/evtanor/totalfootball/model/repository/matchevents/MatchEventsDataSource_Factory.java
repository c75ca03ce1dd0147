/*
 * Supplies MatchEventsDataSource instances. The constructor keeps a members injector, and each get
 * creates a new data source and runs that injector on it, so no instance is shared between calls.
 */
package com.evtanor.totalfootball.model.repository.matchevents;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchEventsDataSource_Factory implements Factory<MatchEventsDataSource> {
  private final MembersInjector<MatchEventsDataSource> membersInjector;

  public MatchEventsDataSource_Factory(MembersInjector<MatchEventsDataSource> membersInjector) {
    // Asserted only when assertions are on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchEventsDataSource get() {
    MatchEventsDataSource instance = new MatchEventsDataSource();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchEventsDataSource> create(
      MembersInjector<MatchEventsDataSource> membersInjector) {
    return new MatchEventsDataSource_Factory(membersInjector);
  }
}
