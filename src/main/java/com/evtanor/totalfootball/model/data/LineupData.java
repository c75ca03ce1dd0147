/*
 * Serializable holder of two lineup lists, one for the local team and one for the visitor team;
 * both fields stay null until set. Serializing succeeds only if the lists and their Lineup objects
 * are serializable themselves.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;
import java.util.List;

public class LineupData implements Serializable {

    private List<Lineup> localTeam;
    private List<Lineup> visitorTeam;

    public List<Lineup> getLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(List<Lineup> localTeam) {
        this.localTeam = localTeam;
    }

    public List<Lineup> getVisitorTeam() {
        return visitorTeam;
    }

    public void setVisitorTeam(List<Lineup> visitorTeam) {
        this.visitorTeam = visitorTeam;
    }
}
