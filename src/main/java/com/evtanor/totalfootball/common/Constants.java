/*
 * Shared constants: string keys, match-status and result codes, a font asset path, development and
 * production base URLs, and the support mail recipient. It also holds INTERSTITIAL_AD, a non-final
 * static flag that starts false and that any code can change at runtime.
 */
package com.evtanor.totalfootball.common;

public class Constants {

    public static final String NETWORK_TAG = "Network";

    /**
     * Key names that the rest of the app looks values up by; each string is distinct.
     */
    public static final String KEY_HOUR_FORMAT = "key_hour_format";
    public static final String KEY_INSTANCE_ID = "key_instance_id";
    public static final String KEY_FAVOURITES_ADDED ="favourites_added";
    public static final String KEY_TEAM = "team";
    public static final String KEY_MATCH = "match";
    public static final String KEY_PLAYER = "player";
    public static final String KEY_STANDINGS = "standings";
    public static final String KEY_IS_TEAM = "is_team";


    /**
     * Status codes for full time, after extra time and penalties, followed by the win, draw and
     * loss letters.
     */
    public static final String MATCH_FT = "FT";
    public static final String MATCH_AET = "AET";
    public static final String MATCH_PENALTY = "Pen.";
    public static final String MATCH_WON = "W";
    public static final String MATCH_DRAWN = "D";
    public static final String MATCH_LOST = "L";

    public static final String FONT = "fonts/TitilliumWeb-Light.ttf";
    /**
     * Both base URLs end in a slash, so request paths can be appended directly.
     */
    public static final String DEVELOPMENT_ENDPOINT = "http://staging.sportsfeed.example/TotalFootball/";
    public static final String PRODUCTION_ENDPOINT = "http://sportsfeed.example/TotalFootball/";
    /**
     * The array reference is final but its elements are not.
     */
    public static final String[] MAIL_TO = {"support@sportsfeed.example"};

    //AD
    public static boolean INTERSTITIAL_AD = false;
}
