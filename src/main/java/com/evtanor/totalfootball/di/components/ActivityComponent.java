/*
 * Activity-scoped component over ApplicationComponent that exposes one Context, which
 * ActivityModule must supply since ApplicationComponent exposes none.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.di.modules.ActivityModule;

import dagger.Component;

@Activity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {
    Context context();
}
