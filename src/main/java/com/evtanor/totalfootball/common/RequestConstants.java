/*
 * Integer request-type codes in separate ranges: matches 1–3, standings 21–23, squad and player
 * 41–42, and ALL at 100, so a code's range shows its group.
 */
package com.evtanor.totalfootball.common;

public class RequestConstants {


    public static final int MATCH_GET_ALL = 1;
    public static final int MATCH_GET_BY_DATE = 2;
    public static final int MATCH_GET_BY_TEAM_ID = 3;

    public static final int STANDING_GET_ALL = 21;
    public static final int STANDING_GET_BY_TEAM_ID = 22;
    public static final int STANDING_GET_BY_COUNTRY = 23;


    public static final int SQUAD_GET_BY_TEAM_ID = 41;
    public static final int PLAYER_GET_STATS = 42;

    public static final int ALL = 100;
}
