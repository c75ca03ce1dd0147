/*
 * Activity-scoped component joining SeasonModule and ActivityModule with ApplicationComponent's
 * bindings to supply a SeasonUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.SeasonModule;
import com.evtanor.totalfootball.domain.SeasonUseCase;
import com.evtanor.totalfootball.ui.fragments.TeamSeasonFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {SeasonModule.class,ActivityModule.class})
public interface SeasonComponent {

    SeasonUseCase getSeasonUseCase();

    Context activityContext();

    // Fills TeamSeasonFragment's Inject fields; call it before the fragment uses them.
    void inject(TeamSeasonFragment fragment);
}
