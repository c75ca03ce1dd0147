/*
 * Dagger factory that constructs a fresh MatchStatsDataSource on each get call and applies the
 * stored members injector to it before return.
 */
package com.evtanor.totalfootball.model.repository.matchstats;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchStatsDataSource_Factory implements Factory<MatchStatsDataSource> {
  /**
   * Supplies the member injection that the empty constructor does not do.
   */
  private final MembersInjector<MatchStatsDataSource> membersInjector;

  public MatchStatsDataSource_Factory(MembersInjector<MatchStatsDataSource> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchStatsDataSource get() {  
    MatchStatsDataSource instance = new MatchStatsDataSource();
    // Injection must precede return so the instance never reaches a caller with injected members
    // still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchStatsDataSource> create(MembersInjector<MatchStatsDataSource> membersInjector) {  
    return new MatchStatsDataSource_Factory(membersInjector);
  }
}
