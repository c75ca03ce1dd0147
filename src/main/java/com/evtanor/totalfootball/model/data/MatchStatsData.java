/*
 * Plain pair of MatchStats values for the local and visitor teams, read and written through
 * getters and setters; unlike the other data holders here, it does not implement Serializable.
 */
package com.evtanor.totalfootball.model.data;

public class MatchStatsData  {
    private MatchStats localTeam;
    private MatchStats visitorTeam;

    public MatchStats getLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(MatchStats localTeam) {
        this.localTeam = localTeam;
    }

    public MatchStats getVisitorTeam() {
        return visitorTeam;
    }

    public void setVisitorTeam(MatchStats visitorTeam) {
        this.visitorTeam = visitorTeam;
    }
}
