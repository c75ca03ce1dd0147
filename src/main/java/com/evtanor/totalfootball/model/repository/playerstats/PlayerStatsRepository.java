/*
 * Contract for fetching a list of statistics for one player, keyed only by player id.
 */
package com.evtanor.totalfootball.model.repository.playerstats;

import com.evtanor.totalfootball.model.data.PlayerStatsData;

import java.util.List;

import rx.Observable;

/**
 * Player stats interface
 */

public interface PlayerStatsRepository {

    Observable<List<PlayerStatsData>> getPlayerStats(int playerId);
}
