/*
 * Contract for fetching one match's lineup by its id as an RxJava Observable.
 */
package com.evtanor.totalfootball.model.repository.matchlineup;

import com.evtanor.totalfootball.model.data.LineupData;

import rx.Observable;

/**
 * Lineup Repository interface
 */

public interface MatchLineupRepository {

    Observable<LineupData> getLineupByMatchId (int matchId);
}
