package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.SeasonOverviewData;

/**
 * Screen contract that SeasonPresenter feeds each emitted SeasonOverviewData through bindData.
 */
public interface SeasonView extends View {
    void bindData(SeasonOverviewData data);
}
