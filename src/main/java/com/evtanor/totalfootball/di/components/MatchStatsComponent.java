/*
 * Activity-scoped component joining MatchStatsModule and ActivityModule with
 * ApplicationComponent's bindings to supply a MatchStatUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchStatsModule;
import com.evtanor.totalfootball.domain.MatchStatUseCase;
import com.evtanor.totalfootball.ui.fragments.MatchStatsFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {MatchStatsModule.class,ActivityModule.class})
public interface MatchStatsComponent {
    MatchStatUseCase getMatchStatUseCase();

    Context activityContext();

    // Fills MatchStatsFragment's Inject fields; call it before the fragment uses them.
    void inject(MatchStatsFragment fragment);
}
