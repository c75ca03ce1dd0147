/*
 * Opens one team's screen from the TeamsData in the launching intent, which must be present
 * because its name becomes the title. One Bundle holds the team and an isTeam flag set to true.
 * TabPagerAdapter copies that Bundle into each of the five pages, added in a fixed order: season,
 * fixtures, squad, standings, settings.
 */
package com.evtanor.totalfootball.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.adapters.TabPagerAdapter;
import com.evtanor.totalfootball.ui.fragments.PlayersFragment;
import com.evtanor.totalfootball.ui.fragments.SettingsFragment;
import com.evtanor.totalfootball.ui.fragments.TeamMatchFragment;
import com.evtanor.totalfootball.ui.fragments.TeamSeasonFragment;
import com.evtanor.totalfootball.ui.fragments.TeamStandingsFragment;

/**
 * One team: its season, fixtures, squad and standings in tabs, each page given the "team".
 */
public class TeamActivity extends AppCompatActivity {

    private static final String TAG = TeamActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_pager);

        TeamsData teamsData = (TeamsData) getIntent().getSerializableExtra(Constants.KEY_TEAM);
        setTitle(teamsData.getTeamName());

        Bundle arguments = new Bundle();
        // The pages look the team up under KEY_TEAM, so the key must match.
        arguments.putSerializable(Constants.KEY_TEAM, teamsData);
        // SettingsFragment reads this key, and MainActivity leaves it false, so the same fragment
        // can tell the two screens apart.
        arguments.putBoolean("isTeam", true);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), arguments);
        adapter.addPage(TeamSeasonFragment.newInstance(), getString(R.string.tab_season));
        adapter.addPage(TeamMatchFragment.newInstance(), getString(R.string.tab_fixtures));
        adapter.addPage(PlayersFragment.newInstance(), getString(R.string.tab_squad));
        adapter.addPage(TeamStandingsFragment.newInstance(), getString(R.string.tab_standings));
        adapter.addPage(SettingsFragment.newInstance(), getString(R.string.tab_settings));
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // A limit of five, the page count, keeps every tab alive while swiping.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setAdapter(adapter);
    }
}
