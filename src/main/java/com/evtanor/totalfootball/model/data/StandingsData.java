/*
 * A Serializable bean for one row of a league table: competition and team name, position, and
 * overall games, wins, draws, losses, goals scored and goals conceded, all with plain getters and
 * setters.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;

/**
 * One team's row in a league table.
 */
public class StandingsData implements Serializable {

    /**
     * With a fixed version id, adding or removing fields does not make older serialized forms fail
     * with an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    private String competitionName;
    private String teamName;
    /**
     * Stored as given; this class neither sorts nor ranks rows, so display order is whatever order
     * the holding list has.
     */
    private int position;
    /**
     * Stored apart from its parts; nothing checks it against wins plus draws plus losses, which
     * for consistent data would be, say, 6 + 3 + 1 = 10.
     */
    private int overallGp;
    private int overallWin;
    private int overallDraw;
    private int overallLoss;
    /**
     * Goal difference is not stored. It is scored minus against, for example 25 - 12 gives 13, and
     * it can be negative.
     */
    private int overallGoalScored;
    private int overallGoalAgainst;

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOverallGp() {
        return overallGp;
    }

    public void setOverallGp(int overallGp) {
        this.overallGp = overallGp;
    }

    public int getOverallWin() {
        return overallWin;
    }

    public void setOverallWin(int overallWin) {
        this.overallWin = overallWin;
    }

    public int getOverallDraw() {
        return overallDraw;
    }

    public void setOverallDraw(int overallDraw) {
        this.overallDraw = overallDraw;
    }

    public int getOverallLoss() {
        return overallLoss;
    }

    public void setOverallLoss(int overallLoss) {
        this.overallLoss = overallLoss;
    }

    public int getOverallGoalScored() {
        return overallGoalScored;
    }

    public void setOverallGoalScored(int overallGoalScored) {
        this.overallGoalScored = overallGoalScored;
    }

    public int getOverallGoalAgainst() {
        return overallGoalAgainst;
    }

    public void setOverallGoalAgainst(int overallGoalAgainst) {
        this.overallGoalAgainst = overallGoalAgainst;
    }
}
