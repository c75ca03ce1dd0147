/*
 * Contract for fetching a season overview for a given id as an Observable.
 */
package com.evtanor.totalfootball.model.repository.season;

import com.evtanor.totalfootball.model.data.SeasonOverviewData;

import rx.Observable;

/**
 * Season repository interface
 */

public interface SeasonRepository {

    Observable<SeasonOverviewData> getSeasonOverview(int teamId);
}
