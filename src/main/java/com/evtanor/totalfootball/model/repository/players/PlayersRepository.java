/*
 * Contract for loading a team's squad as an Observable emitting a list of SquadData.
 */
package com.evtanor.totalfootball.model.repository.players;

import com.evtanor.totalfootball.model.data.SquadData;

import java.util.List;

import rx.Observable;

/**
 * Player Repository Data source interface
 */

public interface PlayersRepository {

    Observable<List<SquadData>> getSquadByTeamId (int teamId);
}
