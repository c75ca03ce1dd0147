/*
 * Keeps team records in the single SQLite table "teams", written and read through TeamsData
 * objects. updateFavourite and addFavourites write by team id: isTeamAvailable checks for a row
 * with that teamId, and the record is then updated in place or inserted. getFavourites,
 * getTeamsByCountry and getFavouritesCount read the data back, with the popular and favourite
 * flags stored as 1 or 0 and turned back into booleans. Errors are caught inside each method and
 * reported only through the return value: false, null or 0.
 */
package com.evtanor.totalfootball.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evtanor.totalfootball.model.data.TeamsData;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper  extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which drops and
     * recreates the table, so every stored team is lost.
     */
    private static final int DB_VERSION = 2;
    private static final String DATABASE_NAME = "com.evtanor.totalfootball.sqlite";
    public static final String TABLE_TEAMS = "teams";

    /**
     * SQLiteOpenHelper creates or opens the file named by DATABASE_NAME on the first
     * getWritableDatabase call, not in this constructor.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the table's own autoincrement key. id and teamId come from TeamsData and carry no
        // unique constraint, so one row per teamId is kept only by the isTeamAvailable check that
        // the write methods make first.
        String CREATE_TEAMS_TABLE = "CREATE TABLE "
                + TABLE_TEAMS + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Columns.KEY_ID + " INTEGER,"
                + Columns.KEY_TEAM_ID + " INTEGER,"
                + Columns.KEY_TEAM_NAME + " VARCHAR,"
                + Columns.KEY_TEAM_COLOR + " VARCHAR,"
                + Columns.KEY_JERSEY_COLOR + " VARCHAR,"
                + Columns.KEY_IS_NATIONAL + " VARCHAR,"
                + Columns.KEY_COUNTRY + " VARCHAR,"
                + Columns.KEY_FOUNDED + " VARCHAR,"
                + Columns.KEY_LEAGUES + " VARCHAR,"
                + Columns.KEY_VENUE_ID + " INTEGER,"
                + Columns.KEY_VENUE_NAME + " VARCHAR,"
                + Columns.KEY_VENUE_SURFACE + " VARCHAR,"
                + Columns.KEY_VENUE_ADDRESS + " VARCHAR,"
                + Columns.KEY_VENUE_CITY + " VARCHAR,"
                + Columns.KEY_VENUE_CAPACITY + " VARCHAR,"
                + Columns.KEY_COACH_ID + " INTEGER,"
                + Columns.KEY_COACH_NAME + " VARCHAR,"
                + Columns.KEY_POPULAR + " INTEGER,"
                + Columns.KEY_IS_FAVOURITE + " INTEGER"
                + ")";
        db.execSQL(CREATE_TEAMS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all data instead of migrating it, so stored favourites do not
        // survive a version change; onCreate is then reused to build the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAMS);
        onCreate(db);
    }

    /**
     * Closes the helper's open database; a later getWritableDatabase call opens it again.
     */
    public void closeDb() {
        close();
    }

    /**
     * Writes every column of the record, not only the favourite flag, so a team can be stored or
     * overwritten through this one call. It returns false only when an exception is thrown while
     * building or writing the row.
     */
    public boolean updateFavourite(TeamsData teamsData) {
        SQLiteDatabase db;
        db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put(Columns.KEY_ID, teamsData.getId());
            values.put(Columns.KEY_TEAM_ID, teamsData.getTeamId());
            values.put(Columns.KEY_TEAM_NAME, teamsData.getTeamName());
            values.put(Columns.KEY_TEAM_COLOR, teamsData.getTeamColor());
            values.put(Columns.KEY_JERSEY_COLOR, teamsData.getJerseyColor());
            values.put(Columns.KEY_IS_NATIONAL, teamsData.getIsNational());
            values.put(Columns.KEY_COUNTRY, teamsData.getCountry());
            values.put(Columns.KEY_FOUNDED, teamsData.getFounded());
            values.put(Columns.KEY_LEAGUES, teamsData.getLeagues());
            values.put(Columns.KEY_VENUE_ID, teamsData.getVenueId());
            values.put(Columns.KEY_VENUE_NAME, teamsData.getVenueName());
            values.put(Columns.KEY_VENUE_SURFACE, teamsData.getVenueSurface());
            values.put(Columns.KEY_VENUE_ADDRESS, teamsData.getVenueAddress());
            values.put(Columns.KEY_VENUE_CITY, teamsData.getVenueCity());
            values.put(Columns.KEY_VENUE_CAPACITY, teamsData.getVenueCapacity());
            values.put(Columns.KEY_COACH_ID, teamsData.getCoachId());
            values.put(Columns.KEY_COACH_NAME, teamsData.getCoachName());

            // Booleans are stored as 1 or 0 in INTEGER columns, and the read methods treat only 1
            // as true.
            if (teamsData.isPopular())
                values.put(Columns.KEY_POPULAR, 1);
            else
                values.put(Columns.KEY_POPULAR, 0);

            if (teamsData.isFavourite())
                values.put(Columns.KEY_IS_FAVOURITE, 1);
            else
                values.put(Columns.KEY_IS_FAVOURITE, 0);

            // Existing rows are matched by teamId, so the update changes every row with that
            // teamId. A new team goes through insertWithOnConflict, whose REPLACE rule can only
            // fire on _id, which these values never set.
            if (isTeamAvailable(teamsData)) {
                String where = Columns.KEY_TEAM_ID + "=?";
                String[] whereArgs = new String[]{String.valueOf(teamsData.getTeamId())};
                db.update(TABLE_TEAMS, values, where, whereArgs);
            } else
                db.insertWithOnConflict(TABLE_TEAMS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Applies the same write-by-teamId as updateFavourite to each team in list order. An exception
     * stops the loop and returns false, but rows written before it stay, since each write is its
     * own statement. An empty list writes nothing and returns true; a null list throws
     * NullPointerException inside the try and returns false.
     */
    public boolean addFavourites(List<TeamsData> favouritesList) {
        SQLiteDatabase db;
        boolean success = true;
        db = this.getWritableDatabase();

        try {
            for (TeamsData td : favouritesList) {
                ContentValues values = new ContentValues();
                values.put(Columns.KEY_ID, td.getId());
                values.put(Columns.KEY_TEAM_ID, td.getTeamId());
                values.put(Columns.KEY_TEAM_NAME, td.getTeamName());
                values.put(Columns.KEY_TEAM_COLOR, td.getTeamColor());
                values.put(Columns.KEY_JERSEY_COLOR, td.getJerseyColor());
                values.put(Columns.KEY_IS_NATIONAL, td.getIsNational());
                values.put(Columns.KEY_COUNTRY, td.getCountry());
                values.put(Columns.KEY_FOUNDED, td.getFounded());
                values.put(Columns.KEY_LEAGUES, td.getLeagues());
                values.put(Columns.KEY_VENUE_ID, td.getVenueId());
                values.put(Columns.KEY_VENUE_NAME, td.getVenueName());
                values.put(Columns.KEY_VENUE_SURFACE, td.getVenueSurface());
                values.put(Columns.KEY_VENUE_ADDRESS, td.getVenueAddress());
                values.put(Columns.KEY_VENUE_CITY, td.getVenueCity());
                values.put(Columns.KEY_VENUE_CAPACITY, td.getVenueCapacity());
                values.put(Columns.KEY_COACH_ID, td.getCoachId());
                values.put(Columns.KEY_COACH_NAME, td.getCoachName());

                if (td.isPopular())
                    values.put(Columns.KEY_POPULAR, 1);
                else
                    values.put(Columns.KEY_POPULAR, 0);

                if (td.isFavourite())
                    values.put(Columns.KEY_IS_FAVOURITE, 1);
                else
                    values.put(Columns.KEY_IS_FAVOURITE, 0);

                if (isTeamAvailable(td)) {
                    String where = Columns.KEY_TEAM_ID + "=?";
                    String[] whereArgs = new String[]{String.valueOf(td.getTeamId())};
                    db.update(TABLE_TEAMS, values, where, whereArgs);
                } else
                    db.insertWithOnConflict(TABLE_TEAMS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Returns the favourite teams sorted by team name. When none are stored or the query fails, it
     * returns null rather than an empty list, so callers must check for null.
     */
    public List<TeamsData> getFavourites() {

        List<TeamsData> favouritesList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            String where = Columns.KEY_IS_FAVOURITE + "=?";
            String[] whereArgs = new String[]{String.valueOf(1)};

            String sortTag = Columns.KEY_TEAM_NAME;
            // Passing null for the columns selects every column, which the getColumnIndex lookups
            // below rely on; getColumnIndex returns -1 for a name the cursor lacks.
            Cursor cursor = db.query(TABLE_TEAMS, null, where, whereArgs, null, null, sortTag);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    TeamsData td = new TeamsData();

                    // Each column is read with the getter matching its declared type: getInt for
                    // INTEGER columns and getString for VARCHAR ones.
                    td.setId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_ID)));
                    td.setTeamId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_TEAM_ID)));
                    td.setTeamName(cursor.getString(cursor.getColumnIndex(Columns.KEY_TEAM_NAME)));
                    td.setTeamColor(cursor.getString(cursor.getColumnIndex(Columns.KEY_TEAM_COLOR)));
                    td.setJerseyColor(cursor.getString(cursor.getColumnIndex(Columns.KEY_JERSEY_COLOR)));
                    td.setIsNational(cursor.getString(cursor.getColumnIndex(Columns.KEY_IS_NATIONAL)));
                    td.setCountry(cursor.getString(cursor.getColumnIndex(Columns.KEY_COUNTRY)));
                    td.setFounded(cursor.getString(cursor.getColumnIndex(Columns.KEY_FOUNDED)));
                    td.setLeagues(cursor.getString(cursor.getColumnIndex(Columns.KEY_LEAGUES)));
                    td.setVenueId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_VENUE_ID)));
                    td.setVenueName(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_NAME)));
                    td.setVenueSurface(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_SURFACE)));
                    td.setVenueAddress(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_ADDRESS)));
                    td.setVenueCity(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_CITY)));
                    td.setVenueCapacity(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_CAPACITY)));
                    td.setCoachId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_COACH_ID)));
                    td.setCoachName(cursor.getString(cursor.getColumnIndex(Columns.KEY_COACH_NAME)));
                    // Only a stored 1 counts as true; 0, null or any other value reads as false.
                    if (cursor.getInt(cursor.getColumnIndex(Columns.KEY_POPULAR)) == 1)
                        td.setPopular(true);
                    else
                        td.setPopular(false);
                    if (cursor.getInt(cursor.getColumnIndex(Columns.KEY_IS_FAVOURITE)) == 1)
                        td.setFavourite(true);
                    else
                        td.setFavourite(false);

                    favouritesList.add(td);
                }
            } else {
                // No matching rows yields null, the same result as a failed query.
                favouritesList = null;
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception ex) {
            favouritesList = null;
            ex.printStackTrace();
        }
        return favouritesList;
    }

    /**
     * Uses the same row mapping as getFavourites, filtered by exact country match and returned in
     * no set order. It returns null when no team has that country or the query fails.
     */
    public List<TeamsData> getTeamsByCountry(String country) {

        List<TeamsData> teamsList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            String where = Columns.KEY_COUNTRY + "=?";
            // The country is bound as a selection argument, so it is matched as a value and never
            // spliced into the SQL text.
            String[] whereArgs = new String[]{country};

            Cursor cursor = db.query(TABLE_TEAMS, null, where, whereArgs, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    TeamsData td = new TeamsData();

                    td.setId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_ID)));
                    td.setTeamId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_TEAM_ID)));
                    td.setTeamName(cursor.getString(cursor.getColumnIndex(Columns.KEY_TEAM_NAME)));
                    td.setTeamColor(cursor.getString(cursor.getColumnIndex(Columns.KEY_TEAM_COLOR)));
                    td.setJerseyColor(cursor.getString(cursor.getColumnIndex(Columns.KEY_JERSEY_COLOR)));
                    td.setIsNational(cursor.getString(cursor.getColumnIndex(Columns.KEY_IS_NATIONAL)));
                    td.setCountry(cursor.getString(cursor.getColumnIndex(Columns.KEY_COUNTRY)));
                    td.setFounded(cursor.getString(cursor.getColumnIndex(Columns.KEY_FOUNDED)));
                    td.setLeagues(cursor.getString(cursor.getColumnIndex(Columns.KEY_LEAGUES)));
                    td.setVenueId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_VENUE_ID)));
                    td.setVenueName(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_NAME)));
                    td.setVenueSurface(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_SURFACE)));
                    td.setVenueAddress(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_ADDRESS)));
                    td.setVenueCity(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_CITY)));
                    td.setVenueCapacity(cursor.getString(cursor.getColumnIndex(Columns.KEY_VENUE_CAPACITY)));
                    td.setCoachId(cursor.getInt(cursor.getColumnIndex(Columns.KEY_COACH_ID)));
                    td.setCoachName(cursor.getString(cursor.getColumnIndex(Columns.KEY_COACH_NAME)));
                    if (cursor.getInt(cursor.getColumnIndex(Columns.KEY_POPULAR)) == 1)
                        td.setPopular(true);
                    else
                        td.setPopular(false);
                    if (cursor.getInt(cursor.getColumnIndex(Columns.KEY_IS_FAVOURITE)) == 1)
                        td.setFavourite(true);
                    else
                        td.setFavourite(false);

                    teamsList.add(td);
                }
            } else {
                teamsList = null;
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception ex) {
            teamsList = null;
            ex.printStackTrace();
        }
        return teamsList;
    }

    /**
     * Counts the rows whose isFavourite column is 1. It returns 0 both when there are none and
     * when the query fails, so the two cases cannot be told apart.
     */
    public int getFavouritesCount() {
        int count = 0;

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            String where = Columns.KEY_IS_FAVOURITE + "=?";
            String[] whereArgs = new String[]{String.valueOf(1)};

            Cursor cursor = db.query(TABLE_TEAMS, null, where, whereArgs, null, null, null);

            if (cursor != null) {
                count = cursor.getCount();
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return count;
    }

    /**
     * Returns true when at least one row has the record's teamId. A query failure gives false,
     * which makes the write methods insert rather than update.
     */
    public boolean isTeamAvailable(TeamsData teamsData) {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean isAvailable = false;
        try {
            Cursor cursor = db.query(TABLE_TEAMS, null, Columns.KEY_TEAM_ID + "=?", new String[]{String.valueOf(teamsData.getTeamId())}, null, null, null);
            if ((cursor != null) && (cursor.getCount() > 0)) {
                cursor.close();
                isAvailable = true;
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isAvailable;
    }

    /**
     * Deletes every row in the table, favourite or not, because the delete has no where clause. It
     * returns true once the delete call completes; any exception is swallowed and gives false.
     */
    public boolean deleteAllFavourites() {
        boolean deleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete(TABLE_TEAMS, null, null);
            deleted = true;
        } catch (Exception ex) {
        }
        return deleted;
    }
}
