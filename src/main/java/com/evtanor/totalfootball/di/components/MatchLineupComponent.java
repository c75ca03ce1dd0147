/*
 * Activity-scoped component joining MatchLineupModule and ActivityModule with
 * ApplicationComponent's bindings to supply a MatchLineupUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchLineupModule;
import com.evtanor.totalfootball.domain.MatchLineupUseCase;
import com.evtanor.totalfootball.ui.fragments.LineupFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {MatchLineupModule.class, ActivityModule.class})
public interface MatchLineupComponent {
    MatchLineupUseCase getMatchLineupUseCase();

    Context activityContext();

    // Fills LineupFragment's Inject fields; call it before the fragment uses them.
    void inject(LineupFragment fragment);
}
