/*
 * Dagger factory that creates a new SeasonDataSource on each get call and injects its members
 * through the stored injector before return.
 */
package com.evtanor.totalfootball.model.repository.season;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SeasonDataSource_Factory implements Factory<SeasonDataSource> {
  private final MembersInjector<SeasonDataSource> membersInjector;

  public SeasonDataSource_Factory(MembersInjector<SeasonDataSource> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SeasonDataSource get() {  
    SeasonDataSource instance = new SeasonDataSource();
    // Injection runs before return so injected members are set before any caller uses the
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SeasonDataSource> create(MembersInjector<SeasonDataSource> membersInjector) {  
    return new SeasonDataSource_Factory(membersInjector);
  }
}
