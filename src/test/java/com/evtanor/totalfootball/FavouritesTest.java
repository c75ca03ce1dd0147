/*
 * Drives the favourite-team picker against the sample feed. It taps teams to save and unsave them,
 * checks the database, switches country and back to see the saved team ticked, then presses Done
 * and checks the stored flag, the move to the main screen and the finish.
 */
package com.evtanor.totalfootball;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity;
import com.evtanor.totalfootball.ui.activities.MainActivity;
import com.evtanor.totalfootball.ui.db.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavouritesTest extends FeedTest {

    @Test
    public void pickCountryToggleTeamsAndGoOn() throws Exception {
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        final RecyclerView teams = (RecyclerView) activity.findViewById(R.id.rv_teams);
        Spinner country = (Spinner) activity.findViewById(R.id.sp_country);
        // Teams load off the main thread, so the test waits for England's four rows.
        waitFor(() -> teams.getChildCount() == 4);
        // Visible text: the selected country, the four team names, then the Done button.
        assertEquals("England\nNorthbridge United\nEastholm Rovers\nKingsport Athletic\nAshford Vale\nDone\n",
                text(activity.findViewById(android.R.id.content)));

        // A tap on a row saves the team as a favourite; a second tap takes it back.
        teams.getChildAt(1).findViewById(R.id.layout_team).performClick();
        teams.getChildAt(2).findViewById(R.id.layout_team).performClick();
        teams.getChildAt(2).findViewById(R.id.layout_team).performClick();
        // Read straight from the database the taps write to.
        List<TeamsData> favourites = new DatabaseHelper(activity).getFavourites();
        assertEquals(1, favourites.size());
        assertEquals(102, favourites.get(0).getTeamId());
        // The saved favourite keeps the team's jersey colour as well as its id.
        assertEquals("#FFFFFF", favourites.get(0).getJerseyColor());

        country.setSelection(1);
        // The second country has three teams.
        waitFor(() -> teams.getChildCount() == 3);
        assertTrue(text(teams).startsWith("Montalba CF"));

        // Back on England, the saved favourite shows checked.
        country.setSelection(0);
        waitFor(() -> teams.getChildCount() == 4);
        assertFalse(((CheckBox) teams.getChildAt(0).findViewById(R.id.iv_arrow_favourite)).isChecked());
        assertTrue(((CheckBox) teams.getChildAt(1).findViewById(R.id.iv_arrow_favourite)).isChecked());

        activity.findViewById(R.id.btn_done).performClick();
        // Done records this flag in the app's preferences.
        assertTrue(ApplicationController.getInstance().getPrefs().getBoolean("favourites_added", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Done opens the main screen and closes the picker.
        assertTrue(activity.isFinishing());
    }
}
