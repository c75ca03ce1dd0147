/*
 * Activity-scoped component that combines MatchCommentsModule, ActivityModule and the objects
 * ApplicationComponent exposes to supply a MatchCommentUseCase and a Context.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchCommentsModule;
import com.evtanor.totalfootball.domain.MatchCommentUseCase;
import com.evtanor.totalfootball.ui.fragments.LiveActionFragment;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,
        modules = {MatchCommentsModule.class, ActivityModule.class})
public interface MatchCommentsComponent {

    MatchCommentUseCase getMatchCommentUseCase();

    Context activityContext();

    // Sets the Inject fields of the given LiveActionFragment from this component's bindings.
    void inject(LiveActionFragment liveActionFragment);
}
