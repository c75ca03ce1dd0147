/*
 * Screen contract receiving one LineupData through bindData, plus View's indicator toggles.
 */
package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.LineupData;

public interface MatchLineupView extends View {
    void bindData(LineupData data);
}
