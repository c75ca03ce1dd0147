package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.SquadData;

import java.util.List;

/**
 * Screen contract receiving a list of SquadData through bindList, plus View's indicator toggles.
 */
public interface PlayerView extends View {
    void bindList(List<SquadData> squads);
}
