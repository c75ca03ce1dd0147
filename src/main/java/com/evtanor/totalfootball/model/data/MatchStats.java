/*
 * A mutable bean for one side's match statistics: eight int counters plus possession as text, each
 * with a plain getter and setter and no checks.
 */
package com.evtanor.totalfootball.model.data;

/**
 * One side's statistics of a match; possession arrives as text such as "55%".
 */
public class MatchStats {

    /**
     * Stored as raw text, so arithmetic needs the percent sign removed first; for example, "55%"
     * becomes 55.
     */
    private String possesionTime;
    /**
     * Counters default to 0, so a side whose data was never set looks the same as one with zero
     * shots or cards.
     */
    private int shotsTotal;
    private int shotsOngoal;
    private int corners;
    private int fouls;
    private int offsides;
    private int yellowCards;
    private int redCards;
    private int saves;

    public String getPossesionTime() {
        return possesionTime;
    }

    public void setPossesionTime(String possesionTime) {
        this.possesionTime = possesionTime;
    }

    public int getShotsTotal() {
        return shotsTotal;
    }

    public void setShotsTotal(int shotsTotal) {
        this.shotsTotal = shotsTotal;
    }

    public int getShotsOngoal() {
        return shotsOngoal;
    }

    /**
     * Stored apart from shotsTotal; nothing here keeps on-goal shots at or below the total.
     */
    public void setShotsOngoal(int shotsOngoal) {
        this.shotsOngoal = shotsOngoal;
    }

    public int getCorners() {
        return corners;
    }

    public void setCorners(int corners) {
        this.corners = corners;
    }

    public int getFouls() {
        return fouls;
    }

    public void setFouls(int fouls) {
        this.fouls = fouls;
    }

    public int getOffsides() {
        return offsides;
    }

    public void setOffsides(int offsides) {
        this.offsides = offsides;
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

    public int getSaves() {
        return saves;
    }

    public void setSaves(int saves) {
        this.saves = saves;
    }
}
