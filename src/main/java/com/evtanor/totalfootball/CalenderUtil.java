/*
 * Puts football matches into the device calendar through the CalendarContract provider.
 * insertUpdateEvent is the public entry point. It looks for events whose title (trimmed "Local vs
 * Visitor") and description (competition name) both match. With no match it inserts a new event
 * with a 60-minute alert reminder; otherwise it moves each match found to the current kick-off.
 * Start and end times come from DateTimeUtils, which reads the match's date and time as UTC and
 * makes the event two hours long. Each method catches any exception and returns false instead.
 */
package com.evtanor.totalfootball;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.model.data.MatchData;

import java.util.TimeZone;

public class CalenderUtil {
    /**
     * Adds one event to calendar 1 plus an alert reminder for it, and returns true only after both
     * provider inserts have produced a row URI.
     */
    private static boolean insertEvent(Context context, MatchData data) {
        try {
            ContentResolver cr = context.getContentResolver();
            String title = (data.getLocalTeamName().trim() + " vs "+data.getVisitorTeamName().trim());
            String description = data.getCompetitionName();

            String date = data.getFormattedDate()+" "+data.getTime();
            // The joined string must follow "dd.MM.yyyy HH:mm"; if it does not, both helpers
            // return 0 and the event is placed at the epoch.
            long startTime = DateTimeUtils.getStartTimeMillis(date);
            long endTime = DateTimeUtils.getEndTimeMillis(date);

            ContentValues cvEvents = new ContentValues();
            // The calendar id is fixed at 1, so the event goes to whichever calendar holds that id
            // on the device.
            cvEvents.put(CalendarContract.Events.CALENDAR_ID, 1);
            cvEvents.put(CalendarContract.Events.TITLE, title);
            cvEvents.put(CalendarContract.Events.DESCRIPTION, description);
            cvEvents.put(CalendarContract.Events.DTSTART, startTime);
            cvEvents.put(CalendarContract.Events.DTEND, endTime);
            // The provider needs a time zone on insert; the device default is used, while DTSTART
            // and DTEND are already absolute millis.
            cvEvents.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            Uri uriEventInsert = null;
            try {
                uriEventInsert = cr.insert(CalendarContract.Events.CONTENT_URI, cvEvents);
            }catch (SecurityException ex){
                Log.e("PERMISSION_EXCEPTION","PERMISSION_NOT_GRANTED");
            }

            // The new event's id is the last path segment of the returned URI. If the insert was
            // refused, the URI is still null, this line throws, and the outer catch returns false.
            long eventId = Long.parseLong(uriEventInsert.getLastPathSegment());

            ContentValues cvReminders = new ContentValues();
            // The reminder fires 60 minutes before DTSTART and is shown as an alert.
            cvReminders.put(CalendarContract.Reminders.MINUTES, 60);
            cvReminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            cvReminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri uriReminderInsert = null;
            try {
                uriReminderInsert = cr.insert(CalendarContract.Reminders.CONTENT_URI, cvReminders);
            }catch (SecurityException ex){
                Log.e("PERMISSION_EXCEPTION","PERMISSION_NOT_GRANTED");
            }
            // As with the event, a refused reminder insert leaves the URI null and the method
            // returns false.
            long reminderId = Long.parseLong(uriReminderInsert.getLastPathSegment());
            return true;
        }catch (Exception ex){
            ex.printStackTrace();
            try{
                return false;
            }catch (Exception ex2){
                ex2.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Moves the event to the match's current start and end, and resets the event's reminder.
     */
    private static boolean updateEvent(Context context,long eventId,MatchData data){
        boolean result = false;
        try {

            String date = data.getFormattedDate()+" "+data.getTime();
            long startTime = DateTimeUtils.getStartTimeMillis(date);
            long endTime = DateTimeUtils.getEndTimeMillis(date);

            ContentValues cvEvents = new ContentValues();
            // Only start and end are rewritten; title and description already match, since that is
            // how the event was found.
            cvEvents.put(CalendarContract.Events.DTSTART, startTime);
            cvEvents.put(CalendarContract.Events.DTEND, endTime);

            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            // Appending the id to the events URI targets that single row, so the selection
            // arguments can be null.
            context.getContentResolver().update(uri, cvEvents, null, null);

            ContentValues cvReminders = new ContentValues();
            cvReminders.put(CalendarContract.Reminders.MINUTES, 60);
            cvReminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            cvReminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            // The event's reminder is found by its event id; a reminder's own row id differs.
            context.getContentResolver().update(CalendarContract.Reminders.CONTENT_URI, cvReminders,
                    CalendarContract.Reminders.EVENT_ID + " = ?", new String[]{String.valueOf(eventId)});
            // The counts returned by update() are not checked, so true means no exception was
            // thrown, not that a row changed.
            result = true;
        }catch (Exception ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Returns the insert's result, or the result of the last update when several events match.
     */
    public static boolean insertUpdateEvent(Context context,MatchData matchData)  {
        try{
            String title = (matchData.getLocalTeamName().trim() + " vs " + matchData.getVisitorTeamName().trim());
            String description = matchData.getCompetitionName();

            // Values go in as ? arguments, so quotes in team or competition names need no
            // escaping. Instances.DESCRIPTION names the same description column as
            // Events.DESCRIPTION.
            final String selection = "((" + CalendarContract.Events.TITLE + " = ?) AND (" + CalendarContract.Instances.DESCRIPTION + " = ?))";
            String[] selectionArgs = new String[] { title, description };

            ContentResolver cr = context.getContentResolver();
            Cursor cur = null;
            try {
                cur = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs,null);
            }catch (SecurityException ex){
                Log.e("PERMISSION_EXCEPTION","PERMISSION_NOT_GRANTED");
            }
            boolean result = false;
            // If the query was refused, cur is null and this throws, so the method returns false.
            // Zero rows leads to a fresh insert.
            if (cur.getCount() == 0) {
                result = insertEvent(context,matchData);
            }else {

                // Every matching event is updated, so duplicate entries for one match all move
                // together.
                while (cur.moveToNext()) {
                    long eventID = cur.getLong(cur.getColumnIndexOrThrow(CalendarContract.Events._ID));

                    result = updateEvent(context,eventID,matchData);
                }
            }
            cur.close();
            return result;
        }catch (Exception ex){
            ex.printStackTrace();
            try{
                return false;
            }catch (Exception ex2){
                ex2.printStackTrace();
                return false;
            }
        }
    }

}
