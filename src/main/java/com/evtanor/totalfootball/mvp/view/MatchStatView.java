/*
 * Screen contract receiving one MatchStatsData through bindData, plus View's indicator toggles.
 */
package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.MatchStatsData;

public interface MatchStatView extends View {
    void bindData(MatchStatsData data);
}
