/*
 * Implements season overview lookup by forwarding the id to the networkApi inherited from
 * DataSource.
 */
package com.evtanor.totalfootball.model.repository.season;

import com.evtanor.totalfootball.model.data.SeasonOverviewData;
import com.evtanor.totalfootball.model.repository.DataSource;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data Source class for season repository
 */

public class SeasonDataSource extends DataSource implements SeasonRepository {

    @Inject
    public SeasonDataSource() {}

    @Override
    public Observable<SeasonOverviewData> getSeasonOverview(int id) {
        // The id is passed through unchanged; the interface names this same parameter teamId.
        return networkApi.getSeasonOverview(id);
    }
}
