/*
 * Supplies MatchDataSource instances. Each get builds a new one, with its own HTTP client from the
 * DataSource constructor, then applies the stored members injector before returning it.
 */
package com.evtanor.totalfootball.model.repository.matches;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchDataSource_Factory implements Factory<MatchDataSource> {
  private final MembersInjector<MatchDataSource> membersInjector;

  public MatchDataSource_Factory(MembersInjector<MatchDataSource> membersInjector) {
    // This null check runs only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchDataSource get() {
    MatchDataSource instance = new MatchDataSource();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchDataSource> create(
      MembersInjector<MatchDataSource> membersInjector) {
    return new MatchDataSource_Factory(membersInjector);
  }
}
