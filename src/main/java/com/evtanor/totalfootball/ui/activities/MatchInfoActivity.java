/*
 * Builds the tabs for a played match from the MatchData in the launching intent, which must be
 * present because its fields are read at once. Every page gets its own copy of one Bundle that
 * holds the match under KEY_MATCH. The info page always comes first, and the other four follow in
 * a fixed order, each only when its flag is set. The pager therefore holds one to five pages.
 */
package com.evtanor.totalfootball.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.ui.adapters.TabPagerAdapter;
import com.evtanor.totalfootball.ui.fragments.LineupFragment;
import com.evtanor.totalfootball.ui.fragments.LiveActionFragment;
import com.evtanor.totalfootball.ui.fragments.MatchEventsFragment;
import com.evtanor.totalfootball.ui.fragments.MatchInfoFragment;
import com.evtanor.totalfootball.ui.fragments.MatchStatsFragment;

/**
 * A finished match: its info, and the stats, events, commentary and lineup pages that the match's
 * flags say the feed holds.
 */
public class MatchInfoActivity extends AppCompatActivity {

    private static final String TAG = MatchInfoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_pager);

        MatchData matchData = (MatchData) getIntent().getSerializableExtra(Constants.KEY_MATCH);
        // The score is formatted on its own, then placed between the two team names as the title's
        // middle argument.
        String score = getString(R.string.match_status, matchData.getLocalTeamScore(), matchData.getVisitorTeamScore());
        setTitle(getString(R.string.match_title, matchData.getLocalTeamName(), score, matchData.getVisitorTeamName()));

        Bundle arguments = new Bundle();
        arguments.putSerializable(Constants.KEY_MATCH, matchData);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), arguments);
        adapter.addPage(MatchInfoFragment.newInstance(), getString(R.string.tab_info));
        // Skipped pages close the gap: with stats off and events on, events becomes the second
        // tab.
        if (matchData.isStats()) {
            adapter.addPage(MatchStatsFragment.newInstance(), getString(R.string.tab_stats));
        }
        if (matchData.isEvents()) {
            adapter.addPage(MatchEventsFragment.newInstance(), getString(R.string.tab_events));
        }
        if (matchData.isCommentary()) {
            adapter.addPage(LiveActionFragment.newInstance(), getString(R.string.tab_commentary));
        }
        if (matchData.isLineup()) {
            adapter.addPage(LineupFragment.newInstance(), getString(R.string.lineup));
        }
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The limit follows however many pages were added, so none is dropped while swiping.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setAdapter(adapter);
    }
}
