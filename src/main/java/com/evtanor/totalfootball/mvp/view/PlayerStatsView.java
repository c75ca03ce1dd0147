package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.PlayerStatsData;

import java.util.List;

/**
 * Screen contract that PlayerStatsPresenter feeds each emitted PlayerStatsData list through
 * bindList.
 */
public interface PlayerStatsView extends View {
    void bindList(List<PlayerStatsData> playerStats);
}
