/*
 * Screen contract receiving a list of match events via bindList, alongside View's indicator
 * toggles.
 */
package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.EventsData;

import java.util.List;

public interface MatchEventsView extends View {
    void bindList(List<EventsData> events);
}
