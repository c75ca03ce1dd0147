package com.evtanor.totalfootball.model.repository.teams;

import com.evtanor.totalfootball.model.data.TeamsData;

import java.util.List;

import rx.Observable;

/**
 * Team repository is the actual interface used by use cases which would come from
 * the respective data source.
 */
public interface TeamRepository {

    /**
     * Emits the teams whose country matches the given value, as one list.
     */
    Observable<List<TeamsData>> getTeamsByCountry(String country);
}
