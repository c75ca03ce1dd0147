/*
 * Serializable summary of a season: recent-form matches, a standings entry, a top scorer and the
 * next match. Each is set on its own and stays null until set.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;
import java.util.List;

public class SeasonOverviewData implements Serializable{
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible edits
     * to this class; change it only when the stored form must be rejected.
     */
    private static final long serialVersionUID = 1L;

    private List<MatchData> recentForm;
    private StandingsData standing;
    private SquadData topScorer;
    private MatchData nextMatch;

    public MatchData getNextMatch() {
        return nextMatch;
    }

    public void setNextMatch(MatchData nextMatch) {
        this.nextMatch = nextMatch;
    }

    public List<MatchData> getRecentForm() {
        return recentForm;
    }

    public void setRecentForm(List<MatchData> recentForm) {
        this.recentForm = recentForm;
    }

    public StandingsData getStanding() {
        return standing;
    }

    public void setStanding(StandingsData standing) {
        this.standing = standing;
    }

    public SquadData getTopScorer() {
        return topScorer;
    }

    public void setTopScorer(SquadData topScorer) {
        this.topScorer = topScorer;
    }
}
