/*
 * Activity-scoped component joining MatchModule and ActivityModule with ApplicationComponent's
 * bindings, supplying a MatchUseCase and a Context to two fragment types.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchModule;
import com.evtanor.totalfootball.domain.MatchUseCase;
import com.evtanor.totalfootball.ui.fragments.MatchFragment;
import com.evtanor.totalfootball.ui.fragments.TeamMatchFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {MatchModule.class, ActivityModule.class})
public interface MatchComponent {
    MatchUseCase getMatchesUseCase();

    Context activityContext();

    // Dagger picks the overload by the argument's declared type, so each fragment class must be
    // passed as itself to get its own fields.
    void inject(MatchFragment fragment);

    void inject(TeamMatchFragment fragment);

}
