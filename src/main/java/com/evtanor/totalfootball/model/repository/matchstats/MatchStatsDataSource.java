/*
 * Implements the stats repository by forwarding the match id to the networkApi inherited from
 * DataSource.
 */
package com.evtanor.totalfootball.model.repository.matchstats;

import com.evtanor.totalfootball.model.data.MatchStatsData;
import com.evtanor.totalfootball.model.repository.DataSource;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data Source used for stats repository
 */

public class MatchStatsDataSource extends DataSource implements MatchStatsRepository {

    @Inject
    public MatchStatsDataSource() {
    }

    @Override
    public Observable<MatchStatsData> getStatsByMatchId(int matchId) {
        // Returns the API's Observable unchanged, so the request runs on whatever scheduler the
        // caller subscribes with.
        return networkApi.getStatsByMatchId(matchId);
    }
}
