/*
 * A mutable bean of nine int counters for one player in one match. Each getter returns the stored
 * value and each setter overwrites it without checks.
 */
package com.evtanor.totalfootball.model.data;

/**
 * What one player did in one match.
 */
public class PlayerMatchStatsData {

    /**
     * Like every field here, it defaults to 0 until set, so an unset value cannot be told apart
     * from a real zero.
     */
    private int minutesPlayed;
    private int goals;
    private int assists;
    private int shotsTotal;
    /**
     * Stored apart from shotsTotal; nothing here keeps shots on goal at or below the total.
     */
    private int shotsOnGoal;
    private int passes;
    private int foulsCommitted;
    /**
     * Yellow and red cards are independent counters, and neither is derived from the other.
     */
    private int yellowCards;
    private int redCards;

    public int getMinutesPlayed() {
        return minutesPlayed;
    }

    public void setMinutesPlayed(int minutesPlayed) {
        this.minutesPlayed = minutesPlayed;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getAssists() {
        return assists;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public int getShotsTotal() {
        return shotsTotal;
    }

    public void setShotsTotal(int shotsTotal) {
        this.shotsTotal = shotsTotal;
    }

    public int getShotsOnGoal() {
        return shotsOnGoal;
    }

    public void setShotsOnGoal(int shotsOnGoal) {
        this.shotsOnGoal = shotsOnGoal;
    }

    public int getPasses() {
        return passes;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public int getFoulsCommitted() {
        return foulsCommitted;
    }

    public void setFoulsCommitted(int foulsCommitted) {
        this.foulsCommitted = foulsCommitted;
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
