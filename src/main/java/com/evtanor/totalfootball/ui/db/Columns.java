/*
 * Column names for the teams table, shared by DatabaseHelper's CREATE TABLE statement, by the
 * ContentValues keys it writes and by the cursor lookups it reads with. Renaming a value changes
 * the schema. Because onCreate runs only for a fresh database, DB_VERSION must then be raised so
 * that onUpgrade rebuilds the table.
 */
package com.evtanor.totalfootball.ui.db;

public class Columns {
    public static final String KEY_ID = "id";
    public static final String KEY_TEAM_ID = "teamId";
    public static final String KEY_TEAM_NAME = "teamName";
    public static final String KEY_TEAM_COLOR = "teamColor";
    public static final String KEY_JERSEY_COLOR = "jerseyColor";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_FOUNDED = "founded";
    public static final String KEY_IS_NATIONAL = "isNational";
    public static final String KEY_LEAGUES = "leagues";
    public static final String KEY_VENUE_ID = "venueId";
    public static final String KEY_VENUE_NAME = "venueName";
    public static final String KEY_POPULAR = "popular";
    public static final String KEY_IS_FAVOURITE = "isFavourite";
    public static final String KEY_VENUE_SURFACE = "venueSurface";
    public static final String KEY_VENUE_ADDRESS = "venueAddress";
    public static final String KEY_VENUE_CITY = "venueCity";
    public static final String KEY_VENUE_CAPACITY = "venueCapacity";
    public static final String KEY_COACH_ID = "coachId";
    public static final String KEY_COACH_NAME = "coachName";

}
