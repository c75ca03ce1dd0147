/*
 * Opens the standings page of the main screen and checks the first country's table, then a switch
 * of country with the spinner, then a tap on a team and its record screen. favourites_added is set
 * first so that MainActivity shows its tabs. Rows are counted by laid-out children, so each wait
 * holds until the new table is drawn: four rows for the first country and three for the second.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.ui.activities.MainActivity;
import com.evtanor.totalfootball.ui.activities.StandingInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StandingsTest extends FeedTest {

    @Test
    public void countryTableAndATeamsRecord() throws Exception {
        ApplicationController.getInstance().getPrefs().edit().putBoolean("favourites_added", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        final RecyclerView rows = findTable(activity);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 4);
        // Points are three a win and one a draw: 25 wins and 8 draws make 83.
        assertTrue(text(rows).startsWith("1.\nNorthbridge United\n83\n2.\n"));

        ((Spinner) activity.findViewById(R.id.sp_country)).setSelection(1);
        // Choosing another country reloads the table into the same list, so the child count going
        // from 4 to 3 marks the switch.
        waitFor(() -> rows.getChildCount() == 3);
        assertTrue(text(rows).startsWith("1.\nMontalba CF\n"));

        tap(rows, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StandingInfoActivity.class.getName(), intent.getComponent().getClassName());
        StandingsData standing = (StandingsData) intent.getSerializableExtra("standings");
        assertEquals("Montalba CF", standing.getTeamName());

        StandingInfoActivity info = Robolectric.buildActivity(StandingInfoActivity.class, intent).setup().get();
        assertEquals("Montalba CF", info.getTitle());
        int points = standing.getOverallWin() * 3 + standing.getOverallDraw();
        // Points are shown padded to two digits, so a total of 7 would read "07"; the expected
        // text is built the same way from the record's wins and draws.
        assertEquals(String.format("%02d", points), ((TextView) info.findViewById(R.id.tv_total_points)).getText());
    }

    /**
     * The standings list is the rv_fixtures view of the second fragment, which relies on fragments
     * being kept in pager order.
     */
    private static RecyclerView findTable(MainActivity activity) {
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.rv_fixtures);
    }
}
