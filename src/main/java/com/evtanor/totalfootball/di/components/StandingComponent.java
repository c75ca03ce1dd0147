/*
 * Activity-scoped component joining StandingModule and ActivityModule with ApplicationComponent's
 * bindings, supplying a StandingUseCase and a Context to two fragment types.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.StandingModule;
import com.evtanor.totalfootball.domain.StandingUseCase;
import com.evtanor.totalfootball.ui.fragments.StandingsFragment;
import com.evtanor.totalfootball.ui.fragments.TeamStandingsFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {StandingModule.class, ActivityModule.class})
public interface StandingComponent {
    StandingUseCase getStandingUseCase();

    Context activityContext();

    // Dagger picks the overload by the argument's declared type, so each standings fragment must
    // be passed as its own class to get its fields.
    void inject(StandingsFragment fragment);

    void inject(TeamStandingsFragment fragment);


}
