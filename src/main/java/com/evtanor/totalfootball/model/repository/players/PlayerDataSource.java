/*
 * Implements squad lookup by passing the team id to the networkApi inherited from DataSource.
 */
package com.evtanor.totalfootball.model.repository.players;

import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data Source class for Player Data
 */

public class PlayerDataSource extends DataSource implements PlayersRepository {

    @Inject
    public PlayerDataSource() {
    }

    @Override
    public Observable<List<SquadData>> getSquadByTeamId(int teamId) {

        // Returns the API's Observable of the whole squad list for the team, unchanged.
        return networkApi.getSquadByTeamId(teamId);
    }
}
