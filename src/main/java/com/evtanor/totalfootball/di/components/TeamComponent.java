/*
 * Builds an @Activity-level Dagger graph on top of ApplicationComponent from TeamModule and
 * ActivityModule; it hands out the activity Context and a TeamUseCase, and fills the injected
 * fields of FavouriteActivity.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.TeamModule;
import com.evtanor.totalfootball.domain.TeamUseCase;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class, modules = {TeamModule.class, ActivityModule
        .class})
public interface TeamComponent {

    Context activityContext();

    TeamUseCase getTeamUseCase();

    void inject(FavouriteActivity favouriteActivity);
}
