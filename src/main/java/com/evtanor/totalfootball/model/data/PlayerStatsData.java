/*
 * A mutable bean of one player's totals in a competition: the competition name plus nine int
 * counters, all with plain getters and setters. No field is computed from another, so any totals
 * or averages are left to the caller.
 */
package com.evtanor.totalfootball.model.data;

/**
 * A player's season record in one competition.
 */
public class PlayerStatsData {

    /**
     * This is the only text field; it names the competition the counters belong to, and nothing
     * checks that it is set.
     */
    private String competitionName;
    private int appearances;
    /**
     * To get an average, divide by appearances: 450 minutes over 6 appearances gives 75. Zero
     * appearances must be guarded against before dividing.
     */
    private int minutes;
    /**
     * Lineups and the three substitute counts are stored independently. Nothing forces, say, 10
     * lineups plus 3 substituteIn to match 13 appearances.
     */
    private int lineups;
    private int substituteIn;
    private int substituteOut;
    private int substituteOnBench;
    private int goals;
    private int yellowCards;
    private int redCards;

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public int getAppearances() {
        return appearances;
    }

    public void setAppearances(int appearances) {
        this.appearances = appearances;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getLineups() {
        return lineups;
    }

    public void setLineups(int lineups) {
        this.lineups = lineups;
    }

    public int getSubstituteIn() {
        return substituteIn;
    }

    public void setSubstituteIn(int substituteIn) {
        this.substituteIn = substituteIn;
    }

    public int getSubstituteOut() {
        return substituteOut;
    }

    public void setSubstituteOut(int substituteOut) {
        this.substituteOut = substituteOut;
    }

    public int getSubstituteOnBench() {
        return substituteOnBench;
    }

    public void setSubstituteOnBench(int substituteOnBench) {
        this.substituteOnBench = substituteOnBench;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    public void setYellowCards(int yellowCards) {
        this.yellowCards = yellowCards;
    }

    public int getRedCards() {
        return redCards;
    }

    public void setRedCards(int redCards) {
        this.redCards = redCards;
    }
}
