/*
 * Exercises the settings page of the main screen: the 12/24 hour switch and its effect on fixture
 * times, and the entries that open other screens, a browser link, a share chooser or a feedback
 * mail. open marks favourites as already chosen so that MainActivity stays open and does not send
 * the user to pick them. It then moves the pager to the settings page at position 2. Fixture times
 * are read from one row of the fixtures list before and after a refresh.
 */
package com.evtanor.totalfootball;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evtanor.totalfootball.ui.activities.AboutActivity;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity;
import com.evtanor.totalfootball.ui.activities.MainActivity;
import com.evtanor.totalfootball.ui.fragments.MatchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends FeedTest {

    private MainActivity open() {
        // Without this flag the activity finishes and starts FavouriteActivity, as StartTest
        // checks.
        ApplicationController.getInstance().getPrefs().edit().putBoolean("favourites_added", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        return activity;
    }

    private static String kickOff(RecyclerView fixtures) {
        // Row 14 is the row whose kick-off time is compared, so the list must have at least 15
        // rows.
        return ((TextView) row(fixtures, 14).findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void hourFormatChangesFixtureTimes() throws Exception {
        MainActivity activity = open();
        final RecyclerView fixtures = (RecyclerView) activity.findViewById(R.id.rv_fixtures);
        waitFor(() -> fixtures.getAdapter() != null);
        assertTrue(kickOff(fixtures).matches("\\d\\d:\\d\\d [AP]M"));

        activity.findViewById(R.id.chk_hour_format).performClick();
        assertEquals("24 hour", ((TextView) activity.findViewById(R.id.tv_hour_format)).getText());
        final RecyclerView.Adapter before = fixtures.getAdapter();
        ((MatchFragment) activity.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitFor(() -> fixtures.getAdapter() != before);
        assertTrue(kickOff(fixtures).matches("\\d\\d:\\d\\d"));

        // The setting is kept, and shown so, the next time.
        assertEquals("24 hour", ((TextView) open().findViewById(R.id.tv_hour_format)).getText());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity activity = open();
        activity.findViewById(R.id.layout_about).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.layout_rate_app).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.web_link), rate.getDataString());
        activity.findViewById(R.id.layout_share_app).performClick();
        // The share goes through a chooser that wraps the real intent under EXTRA_INTENT, so the
        // link is read from that inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.web_link), share.getStringExtra(Intent.EXTRA_TEXT));

        // No mail app here: feedback explains how to set one up.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.layout_feedback).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.email_configured), shadowOf(dialog).getTitle());

        activity.findViewById(R.id.layout_favourites).performClick();
        assertEquals(FavouriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening favourites also finishes the main screen.
        assertTrue(activity.isFinishing());
    }
}
