package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;

/**
 * Screen contract receiving one PlayerMatchStatsData through bindData, plus View's indicator
 * toggles.
 */
public interface PlayerMatchStatsView extends View {
    void bindData(PlayerMatchStatsData stats);
}
