/*
 * Screen contract receiving a list of MatchData through bindList, plus View's indicator toggles.
 */
package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.MatchData;

import java.util.List;

public interface MatchView extends View {
    void bindList(List<MatchData> matches);
}
