/*
 * Supplies the Context given to its constructor as the activity Context binding, so each module
 * instance always yields that same object.
 */
package com.evtanor.totalfootball.di.modules;

import android.content.Context;

import com.evtanor.totalfootball.di.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Context mContext;

    public ActivityModule(Context context) {
        mContext = context;
    }

    @Activity
    @Provides
    Context provideActivityContext() {
        return mContext;
    }
}
