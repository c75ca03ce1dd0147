/*
 * A single screen that logs itself as viewed, inflates the about layout and fills two text views,
 * one with a version line built from BuildConfig.VERSION_NAME.
 */
package com.evtanor.totalfootball.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.BuildConfig;
import com.evtanor.totalfootball.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    private static final String TAG = AboutActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged under the simple class name before the layout is set.
        ApplicationController.getInstance().logScreen(TAG);
        // Must come before the findViewById calls below, because without a layout they return null
        // and setText throws.
        setContentView(R.layout.activity_about);

        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }
}
