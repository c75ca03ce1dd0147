package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.StandingsData;

import java.util.List;

/**
 * Screen contract that StandingPresenter feeds each emitted StandingsData list through bindList.
 */
public interface StandingView extends View {
    void bindList(List<StandingsData> standings);
}
