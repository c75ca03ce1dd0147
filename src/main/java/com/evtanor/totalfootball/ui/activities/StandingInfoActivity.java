/*
 * Shows the full league record of one team from the StandingsData in the launching intent, which
 * must be present because its team name titles the screen. Instead of a separate layout of fields,
 * it reuses the standings list adapter with a one-row list.
 */
package com.evtanor.totalfootball.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.ui.adapters.StandingsInfoAdapter;

import java.util.Collections;

/**
 * The full league record of the team tapped in a league table.
 */
public class StandingInfoActivity extends AppCompatActivity {

    private static final String TAG = StandingInfoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_standing_info);

        StandingsData standingsData = (StandingsData) getIntent().getSerializableExtra(Constants.KEY_STANDINGS);
        setTitle(standingsData.getTeamName());

        RecyclerView rvStandings = (RecyclerView) findViewById(R.id.rv_standings);
        rvStandings.setLayoutManager(new LinearLayoutManager(this));
        // singletonList gives a fixed one-element list, so the adapter sees exactly one row and
        // cannot add to it.
        rvStandings.setAdapter(new StandingsInfoAdapter(this, Collections.singletonList(standingsData)));
    }
}
