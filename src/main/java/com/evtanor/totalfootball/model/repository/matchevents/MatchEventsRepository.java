/*
 * Contract for loading a match's event list as an RxJava Observable, keyed by match id.
 */
package com.evtanor.totalfootball.model.repository.matchevents;

import com.evtanor.totalfootball.model.data.EventsData;

import java.util.List;

import rx.Observable;

public interface MatchEventsRepository {

    Observable<List<EventsData>> getEventsByMatchId(int matchId);
}
