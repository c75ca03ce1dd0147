/*
 * Supplies MatchCommentsDataSource instances. create stores a members injector. Each get
 * constructs a fresh data source, which builds its own network stack, then runs member injection
 * on it before returning it.
 */
package com.evtanor.totalfootball.model.repository.matchcomments;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchCommentsDataSource_Factory implements Factory<MatchCommentsDataSource> {
  private final MembersInjector<MatchCommentsDataSource> membersInjector;

  public MatchCommentsDataSource_Factory(MembersInjector<MatchCommentsDataSource> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchCommentsDataSource get() {
    MatchCommentsDataSource instance = new MatchCommentsDataSource();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchCommentsDataSource> create(
      MembersInjector<MatchCommentsDataSource> membersInjector) {
    return new MatchCommentsDataSource_Factory(membersInjector);
  }
}
