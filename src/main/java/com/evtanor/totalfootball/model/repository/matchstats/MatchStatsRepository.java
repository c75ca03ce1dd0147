/*
 * Contract for fetching one match's statistics by match id as an Observable.
 */
package com.evtanor.totalfootball.model.repository.matchstats;

import com.evtanor.totalfootball.model.data.MatchStatsData;

import rx.Observable;

/**
 * Stat repository interface
 */

public interface MatchStatsRepository {

    Observable<MatchStatsData> getStatsByMatchId(int matchId);
}
