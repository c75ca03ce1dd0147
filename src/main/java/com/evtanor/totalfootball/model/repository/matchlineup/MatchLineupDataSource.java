/*
 * Implements the lineup repository by forwarding each request to the networkApi inherited from
 * DataSource.
 */
package com.evtanor.totalfootball.model.repository.matchlineup;

import com.evtanor.totalfootball.model.data.LineupData;
import com.evtanor.totalfootball.model.repository.DataSource;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data Source class for lineup repository
 */

public class MatchLineupDataSource extends DataSource implements MatchLineupRepository {

    @Inject
    public MatchLineupDataSource() {

    }

    @Override
    public Observable<LineupData> getLineupByMatchId(int matchId) {
        // The API's Observable is returned as is, so no caching or mapping sits between caller and
        // API.
        return networkApi.getLineupByMatchId(matchId);
    }
}
