/*
 * Keeps calendar events and reminders in an in-memory SQLite database that is lost whenever the
 * provider is created again, whereas the device provider stores them persistently.
 */
package com.evtanor.totalfootball.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Stand-in for the device calendar provider, which does not exist under Robolectric. Serves
 * authority com.android.calendar from an in-memory SQLite database with an events table (the
 * CalendarContract.Events columns CalenderUtil writes) and a reminders table; query, insert,
 * update and delete work on content://com.android.calendar/events, /events/#, /reminders and
 * /reminders/#, where the number is the row's _id. Register it with
 * Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar").
 */
public class CalendarProvider extends ContentProvider {

    public static final String AUTHORITY = "com.android.calendar";

    private static final int EVENTS = 1;
    private static final int EVENT_ID = 2;
    private static final int REMINDERS = 3;
    private static final int REMINDER_ID = 4;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "events", EVENTS);
        MATCHER.addURI(AUTHORITY, "events/#", EVENT_ID);
        MATCHER.addURI(AUTHORITY, "reminders", REMINDERS);
        MATCHER.addURI(AUTHORITY, "reminders/#", REMINDER_ID);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
                + " title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, eventTimezone TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                + " minutes INTEGER, method INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), args(uri, selectionArgs),
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts whatever columns are given, without the device provider's checks for required
        // event fields such as dtstart.
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case EVENTS:
            case EVENT_ID:
                return "events";
            case REMINDERS:
            case REMINDER_ID:
                return "reminders";
            default:
                // Other paths, such as the calendars table the device provider also serves, throw
                // here.
                throw new IllegalArgumentException("Unknown calendar URI " + uri);
        }
    }

    private static boolean isItem(Uri uri) {
        int match = MATCHER.match(uri);
        return match == EVENT_ID || match == REMINDER_ID;
    }

    /** For an item URI, limits the caller's selection to the row whose _id is in the path. */
    private static String where(Uri uri, String selection) {
        if (!isItem(uri)) {
            return selection;
        }
        return TextUtils.isEmpty(selection) ? "_id = ?" : "(" + selection + ") AND _id = ?";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (!isItem(uri)) {
            return selectionArgs;
        }
        String[] args = selectionArgs == null ? new String[1]
                : Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
        args[args.length - 1] = String.valueOf(ContentUris.parseId(uri));
        return args;
    }
}
