/*
 * Checks what MainActivity does on a first run and on a later run, driven by the favourites_added
 * flag. Without the flag the activity finishes, starts FavouriteActivity and starts
 * FcmRegisterService. With it the activity stays open, builds three tabs, and lists each favourite
 * team stored through DatabaseHelper in its options menu. Picking that menu item opens
 * TeamActivity for the team.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity;
import com.evtanor.totalfootball.ui.activities.MainActivity;
import com.evtanor.totalfootball.ui.activities.TeamActivity;
import com.evtanor.totalfootball.ui.db.DatabaseHelper;
import com.evtanor.totalfootball.ui.fcm.FcmRegisterService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends FeedTest {

    @Test
    public void firstRunGoesToFavourites() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(FavouriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Push registration starts on this first run as well, before favourites are picked.
        assertEquals(FcmRegisterService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void laterRunShowsTabsAndFavouriteTeamsInTheMenu() {
        ApplicationController.getInstance().getPrefs().edit().putBoolean("favourites_added", true).commit();
        TeamsData team = new TeamsData();
        team.setTeamId(101);
        team.setTeamName("Northbridge United");
        team.setFavourite(true);
        // Marks team 101 as a favourite in the database, which the options menu reads when it is
        // built.
        new DatabaseHelper(ApplicationController.getInstance()).updateFavourite(team);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(activity.isFinishing());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Fixtures", pager.getAdapter().getPageTitle(0));
        // RoboMenu lets the test call onCreateOptionsMenu directly and then read the items it
        // added.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        assertEquals("Northbridge United", menu.getItem(0).getTitle());

        // Selecting the item records the start of TeamActivity with the chosen team in the "team"
        // extra.
        activity.onOptionsItemSelected(menu.getItem(0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101, ((TeamsData) started.getSerializableExtra("team")).getTeamId());
    }
}
