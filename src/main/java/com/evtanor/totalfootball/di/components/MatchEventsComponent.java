/*
 * Activity-scoped component joining MatchEventsModule and ActivityModule with
 * ApplicationComponent's bindings to supply a MatchEventUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchEventsModule;
import com.evtanor.totalfootball.domain.MatchEventUseCase;
import com.evtanor.totalfootball.ui.fragments.MatchEventsFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {MatchEventsModule.class, ActivityModule.class})
public interface MatchEventsComponent {
    MatchEventUseCase getMatchEventUseCase();

    Context activityContext();

    // Fills MatchEventsFragment's Inject fields; call it before the fragment uses them.
    void inject(MatchEventsFragment matchEventsFragment);
}
