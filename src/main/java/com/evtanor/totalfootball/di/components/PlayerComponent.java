/*
 * Activity-scoped component joining PlayerModule and ActivityModule with ApplicationComponent's
 * bindings to supply a PlayerUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.PlayerModule;
import com.evtanor.totalfootball.domain.PlayerUseCase;
import com.evtanor.totalfootball.ui.fragments.PlayersFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {PlayerModule.class, ActivityModule.class})
public interface PlayerComponent {
    PlayerUseCase getPlayerUseCase();

    Context activityContext();

    // Fills PlayersFragment's Inject fields; call it before the fragment uses them.
    void inject(PlayersFragment playersFragment);
}
