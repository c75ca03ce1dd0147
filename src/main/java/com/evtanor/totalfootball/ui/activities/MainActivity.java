/*
 * Decides on each launch between the first-run favourites picker and the main tabs, and turns the
 * stored favourite teams into menu items that open each team's own screen. The registration
 * service is started before that check, so it runs even on the launch that redirects. The menu is
 * built from the database, and each item's id is its index in mFavourites. Selection maps that id
 * back through the same list, so the menu and the list must stay in step.
 */
package com.evtanor.totalfootball.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.adapters.TabPagerAdapter;
import com.evtanor.totalfootball.ui.db.DatabaseHelper;
import com.evtanor.totalfootball.ui.fcm.FcmRegisterService;
import com.evtanor.totalfootball.ui.fragments.MatchFragment;
import com.evtanor.totalfootball.ui.fragments.SettingsFragment;
import com.evtanor.totalfootball.ui.fragments.StandingsFragment;

import java.util.List;

/**
 * The launcher: fixtures, standings and settings in tabs, and the favourite teams in the menu. On
 * the first run it sends the user to pick favourites first.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Set when the options menu is built and null until then; menu item ids index into this list.
     */
    private List<TeamsData> mFavourites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        startService(new Intent(this, FcmRegisterService.class));

        if (!ApplicationController.getInstance().getPrefs().getBoolean(Constants.KEY_FAVOURITES_ADDED, false)) {
            startActivity(new Intent(this, FavouriteActivity.class));
            // Finishing and returning here skips the layout, and the back key from the picker does
            // not come back to this screen.
            finish();
            return;
        }

        setContentView(R.layout.activity_pager);
        // Bundle.EMPTY leaves isTeam false, so Settings offers the favourites entry.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), Bundle.EMPTY);
        adapter.addPage(MatchFragment.newInstance(), getString(R.string.tab_fixtures));
        adapter.addPage(StandingsFragment.newInstance(), getString(R.string.tab_standings));
        adapter.addPage(SettingsFragment.newInstance(), getString(R.string.tab_settings));
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // A limit equal to the page count, three here, keeps every page alive while swiping.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mFavourites = new DatabaseHelper(this).getFavourites();
        if (mFavourites != null) {
            for (int i = 0; i < mFavourites.size(); i++) {
                // Id and order are both the index, so the third team gets id 2 and sits third in
                // the menu.
                menu.add(Menu.NONE, i, i, mFavourites.get(i).getTeamName());
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Ids outside 0 to size minus one, such as the home button's, fall through to the default
        // handling.
        if (mFavourites != null && id >= 0 && id < mFavourites.size()) {
            ApplicationController.getInstance().logEvent("Visiting TeamActivity of " + mFavourites.get(id).getTeamName());
            Intent intent = new Intent(this, TeamActivity.class);
            intent.putExtra(Constants.KEY_TEAM, mFavourites.get(id));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
