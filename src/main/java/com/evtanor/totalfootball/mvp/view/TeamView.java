package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.TeamsData;

import java.util.List;

/**
 * Screen contract that TeamPresenter feeds each emitted TeamsData list through bindList.
 */
public interface TeamView extends View {
    void bindList(List<TeamsData> teams);
}
