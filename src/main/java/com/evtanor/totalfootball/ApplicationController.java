/*
 * Builds the app-wide dependency graph once at startup. It keeps a static handle to the running
 * application so other code can reach that graph and the default preferences. It also writes
 * screen and event names to the log and sorts colours into dark and light.
 */
package com.evtanor.totalfootball;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;

import com.evtanor.totalfootball.di.components.ApplicationComponent;
import com.evtanor.totalfootball.di.components.DaggerApplicationComponent;
import com.evtanor.totalfootball.di.modules.ApplicationModule;

/**
 * The application: holds the application-wide Dagger graph and the shared preferences, and logs
 * screens and events.
 */
public class ApplicationController extends Application {

    private static final String TAG = ApplicationController.class.getSimpleName();

    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static ApplicationController instance;

    private ApplicationComponent applicationComponent;

    public static synchronized ApplicationController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The graph is built once per process here, and getApplicationComponent returns null if it
        // is called before this line runs.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void logScreen(String screenName) {
        Log.i(TAG, "Screen: " + screenName);
    }

    public void logEvent(String event) {
        Log.i(TAG, "Event: " + event);
    }

    /**
     * A colour is dark when its perceived luminance is below half.
     */
    public boolean isColorDark(int color) {
        // Each 0..255 channel is weighted and the sum is divided by 255 to give 0..1, and alpha is
        // ignored. For example, pure red gives 0.299, which is dark, and grey 128,128,128 gives
        // about 0.502, which is light, while 127,127,127 gives about 0.498, which is dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }
}
