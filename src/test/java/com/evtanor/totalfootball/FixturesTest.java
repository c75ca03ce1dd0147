/*
 * Opens the main screen on the sample feed and checks its fixture list. Tapping a finished match
 * opens its match info, a finished one without statistics only shows a toast, and an upcoming one
 * opens the next-match screen. A refresh then replaces the list with a new adapter of the same
 * size.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.ui.activities.MainActivity;
import com.evtanor.totalfootball.ui.activities.MatchInfoActivity;
import com.evtanor.totalfootball.ui.activities.NextMatchActivity;
import com.evtanor.totalfootball.ui.fragments.MatchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FixturesTest extends FeedTest {

    @Test
    public void tapsOpenTheRightScreenAndPullRefreshes() throws Exception {
        // Sets the same flag that the picker's Done button stores, before the activity starts.
        ApplicationController.getInstance().getPrefs().edit().putBoolean("favourites_added", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_fixtures);
        waitFor(() -> list.getAdapter() != null);
        // The feed lists its 20 matches oldest first: 1001 and 1002 are finished, 1101 is to come.
        assertEquals(20, list.getAdapter().getItemCount());

        tap(list, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped match travels as a serializable extra under the key match.
        assertEquals(1001, ((MatchData) intent.getSerializableExtra("match")).getMatchId());

        tap(list, 1);
        // No screen opens for this row.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Sorry, statistics are not available for this match.", ShadowToast.getTextOfLatestToast());

        // Row 14 is where the list holds match 1101.
        tap(list, 14);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NextMatchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1101, ((MatchData) intent.getSerializableExtra("match")).getMatchId());

        // Kept so the wait below can notice the new adapter that a completed refresh puts in
        // place.
        final RecyclerView.Adapter before = list.getAdapter();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe);
        MatchFragment fragment = (MatchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Calls the refresh listener directly instead of simulating a swipe.
        fragment.onRefresh();
        // Waits for both the new list and the stopped spinner, so the check is not made mid-load.
        waitFor(() -> list.getAdapter() != before && !swipe.isRefreshing());
        assertNotSame(before, list.getAdapter());
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
