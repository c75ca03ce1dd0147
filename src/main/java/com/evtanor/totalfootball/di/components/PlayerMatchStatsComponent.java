/*
 * Activity-scoped component joining PlayerMatchStatsModule and ActivityModule with
 * ApplicationComponent's bindings to supply a PlayerMatchStatUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.PlayerMatchStatsModule;
import com.evtanor.totalfootball.domain.PlayerMatchStatUseCase;
import com.evtanor.totalfootball.ui.activities.PlayerMatchInfoActivity;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {PlayerMatchStatsModule.class, ActivityModule.class})
public interface PlayerMatchStatsComponent {

    PlayerMatchStatUseCase getPlayerMatchStatUseCase();

    Context activityContext();

    // Injects an activity rather than a fragment; its Inject fields are filled from this
    // component.
    void inject(PlayerMatchInfoActivity playerMatchInfoActivity);

}
