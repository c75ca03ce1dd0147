/*
 * Implements player stats lookup through the networkApi inherited from DataSource.
 */
package com.evtanor.totalfootball.model.repository.playerstats;

import com.evtanor.totalfootball.model.data.PlayerStatsData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data source for player stats Data Source
 */

public class PlayerStatsDataSource extends DataSource implements PlayerStatsRepository {

    @Inject
    public PlayerStatsDataSource() {
    }

    @Override
    public Observable<List<PlayerStatsData>> getPlayerStats(int playerId) {
        // The second argument is fixed at 2016 here, so callers choose only the player id and can
        // never change this value.
        return networkApi.getPlayerStatsByPlayerId(playerId,2016);
    }
}
