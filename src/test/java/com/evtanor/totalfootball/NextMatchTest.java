/*
 * Opens the next-match screen for feed match 1101 and checks the countdown and the competition. It
 * then tests the calendar button in two states: without permission it only asks for calendar
 * access, and once access is granted it writes one event. CalendarProvider is registered under the
 * calendar authority first, so the inserted event can be read back through CalendarContract.
 */
package com.evtanor.totalfootball;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.stubs.CalendarProvider;
import com.evtanor.totalfootball.ui.activities.NextMatchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NextMatchTest extends FeedTest {

    @Test
    public void showsTimeLeftAndAddsToCalendar() throws Exception {
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        Intent intent = new Intent().putExtra("match", feedItem("matches", "matchId", 1101, MatchData.class));
        NextMatchActivity activity = Robolectric.buildActivity(NextMatchActivity.class, intent).setup().get();

        TextView timeLeft = (TextView) activity.findViewById(R.id.tv_time_left);
        assertEquals(View.VISIBLE, timeLeft.getVisibility());
        // The countdown depends on the clock, so only its shape is checked: days, then two-digit
        // hours and minutes.
        assertTrue(timeLeft.getText().toString().matches("Kick-off in \\d+ d \\d\\d h \\d\\d m"));
        assertEquals("Premier League", ((TextView) activity.findViewById(R.id.tv_competition)).getText());

        // Without the calendar permission the button asks for it first.
        activity.findViewById(R.id.btn_calendar).performClick();
        // The request holds more than one permission, and the write permission is its second
        // entry.
        assertEquals(Manifest.permission.WRITE_CALENDAR,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        activity.findViewById(R.id.btn_calendar).performClick();
        assertEquals("Added to your calendar", ShadowToast.getTextOfLatestToast());
        // The query goes to the registered CalendarProvider, which starts empty, so a count of one
        // means the click inserted exactly one event.
        try (Cursor events = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                null, null, null, null)) {
            assertEquals(1, events.getCount());
            events.moveToFirst();
            assertEquals("Northbridge United vs Ashford Vale",
                    events.getString(events.getColumnIndex(CalendarContract.Events.TITLE)));
        }
    }
}
