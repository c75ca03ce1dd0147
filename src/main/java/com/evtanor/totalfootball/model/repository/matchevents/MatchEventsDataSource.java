/*
 * Loads a match's event list through NetworkApi by match id; like the other data sources, each
 * instance sets up its own client through the DataSource constructor.
 */
package com.evtanor.totalfootball.model.repository.matchevents;

import com.evtanor.totalfootball.model.data.EventsData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MatchEventsDataSource extends DataSource implements MatchEventsRepository {

    @Inject
    public MatchEventsDataSource(){}

    @Override
    public Observable<List<EventsData>> getEventsByMatchId(int matchId) {
        return networkApi.getEventsByMatchId(matchId);
    }
}
