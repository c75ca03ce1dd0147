/*
 * Activity-scoped component joining PlayerStatsModule and ActivityModule with
 * ApplicationComponent's bindings to supply a PlayerStatUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.PlayerStatsModule;
import com.evtanor.totalfootball.domain.PlayerStatUseCase;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {PlayerStatsModule.class,ActivityModule.class})
public interface PlayerStatsComponent {
    PlayerStatUseCase getPlayerStatUseCase();

    Context activityContext();

    // Injects an activity rather than a fragment; its Inject fields are filled from this
    // component.
    void inject(PlayerInfoActivity activity);
}
