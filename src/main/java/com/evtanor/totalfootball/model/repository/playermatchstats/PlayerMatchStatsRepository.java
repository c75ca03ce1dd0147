/*
 * Contract for one player's statistics within one match, keyed by match id then player id,
 * delivered as an Observable.
 */
package com.evtanor.totalfootball.model.repository.playermatchstats;

import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;

import rx.Observable;

/**
 * Player match stat repository
 */

public interface PlayerMatchStatsRepository {

    Observable<PlayerMatchStatsData> getPlayerMatchStats (int matchId, int playerId);
}
