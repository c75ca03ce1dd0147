/*
 * Implements the player match stats repository by handing both ids straight to the networkApi
 * inherited from DataSource.
 */
package com.evtanor.totalfootball.model.repository.playermatchstats;

import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;
import com.evtanor.totalfootball.model.repository.DataSource;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data Source for player match stats
 */

public class PlayerMatchStatsDataSource extends DataSource implements PlayerMatchStatsRepository {

    @Inject
    public PlayerMatchStatsDataSource() {
    }

    @Override
    public Observable<PlayerMatchStatsData> getPlayerMatchStats(int matchId, int playerId) {
        // Argument order follows the interface, match id first and then player id; swapping them
        // would query a different pairing.
        return networkApi.getPlayerMatchStatsByPlayerId(matchId, playerId);
    }
}
