/*
 * Checks CalenderUtil.insertUpdateEvent against a stub calendar provider. The first call for a
 * match adds one event with a one-hour alert, a later call with a new kick-off time moves that
 * event, and another competition name gets its own event. With no calendar provider the call
 * returns false.
 */
package com.evtanor.totalfootball;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.stubs.CalendarProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalenderUtilTest {

    /**
     * Start of the sample match; each end-time check adds two hours, 7,200,000 ms.
     */
    private static final long KICK_OFF = 1912600800000L; // 10.08.2030 14:00 UTC

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The team names carry stray spaces that the expected title no longer has.
     */
    private static MatchData match() {
        MatchData m = new MatchData();
        m.setMatchId(1101);
        m.setLocalTeamName(" Northbridge United ");
        m.setVisitorTeamName("Ashford Vale ");
        m.setCompetitionName("Premier League");
        m.setFormattedDate("10.08.2030");
        m.setTime("14:00");
        return m;
    }

    @Test
    public void insertsOneEventWithReminderAndUpdatesItLater() {
        // Registers the stub under the calendar authority, so the resolver's CalendarContract URIs
        // reach it.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        ContentResolver cr = context.getContentResolver();
        // Another event's reminder comes first, so reminder row ids differ from event ids.
        ContentValues other = new ContentValues();
        other.put(CalendarContract.Reminders.EVENT_ID, 99);
        other.put(CalendarContract.Reminders.MINUTES, 10);
        cr.insert(CalendarContract.Reminders.CONTENT_URI, other);

        assertTrue(CalenderUtil.insertUpdateEvent(context, match()));

        long eventId;
        try (Cursor c = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            eventId = c.getLong(c.getColumnIndexOrThrow(CalendarContract.Events._ID));
            // The title is the trimmed home and visitor names joined by vs; the competition goes
            // into the description.
            assertEquals("Northbridge United vs Ashford Vale",
                    c.getString(c.getColumnIndexOrThrow(CalendarContract.Events.TITLE)));
            assertEquals("Premier League",
                    c.getString(c.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION)));
            assertEquals(KICK_OFF, c.getLong(c.getColumnIndexOrThrow(CalendarContract.Events.DTSTART)));
            assertEquals(KICK_OFF + 2 * 3600_000L,
                    c.getLong(c.getColumnIndexOrThrow(CalendarContract.Events.DTEND)));
        }
        // Filtering by the event's id checks that the reminder belongs to this event and is not
        // merely present.
        String[] byEvent = {String.valueOf(eventId)};
        try (Cursor c = cr.query(CalendarContract.Reminders.CONTENT_URI, null, "event_id = ?", byEvent, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // One reminder sixty minutes before kick-off, shown as an alert.
            assertEquals(60, c.getInt(c.getColumnIndexOrThrow(CalendarContract.Reminders.MINUTES)));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT,
                    c.getInt(c.getColumnIndexOrThrow(CalendarContract.Reminders.METHOD)));
        }

        // The kick-off moved: the same event moves with it, and only its own reminder is touched.
        MatchData moved = match();
        // Same match id, teams and competition, two hours later.
        moved.setTime("16:00");
        assertTrue(CalenderUtil.insertUpdateEvent(context, moved));
        try (Cursor c = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // Still one event, now starting at 16:00, which equals the first run's end time.
            assertEquals(KICK_OFF + 2 * 3600_000L, c.getLong(c.getColumnIndexOrThrow(CalendarContract.Events.DTSTART)));
        }
        try (Cursor c = cr.query(CalendarContract.Reminders.CONTENT_URI, null, "event_id = ?", byEvent, null)) {
            // The update leaves exactly one reminder on the event instead of adding a second.
            assertEquals(1, c.getCount());
        }
        try (Cursor c = cr.query(CalendarContract.Reminders.CONTENT_URI, null, "event_id = 99", null, null)) {
            // The other event's reminder survives the update.
            assertEquals(1, c.getCount());
        }

        // Same match id 1101, but a different competition name yields a second event instead of an
        // update.
        MatchData cup = match();
        cup.setCompetitionName("FA Cup");
        assertTrue(CalenderUtil.insertUpdateEvent(context, cup));
        try (Cursor c = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            assertEquals(2, c.getCount());
        }
    }

    @Test
    public void withoutACalendarProviderReturnsFalse() {
        // This test registers no provider, so nothing answers the calendar URIs and the call
        // reports failure.
        assertFalse(CalenderUtil.insertUpdateEvent(context, match()));
    }
}
