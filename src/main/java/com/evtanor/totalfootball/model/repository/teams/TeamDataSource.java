package com.evtanor.totalfootball.model.repository.teams;

import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * This is the actual implementation class that defines how the data is going to be fetched for a
 * particular event. Currently we are just fetching the data on the fly and there is no caching
 * happening.
 */
public class TeamDataSource extends DataSource implements TeamRepository {

    /**
     * Built empty because the inherited networkApi is filled in afterwards by member injection, so
     * it is null inside this constructor.
     */
    @Inject
    public TeamDataSource() {
        // This is intended to be empty :-)
    }

    @Override
    public Observable<List<TeamsData>> getTeamsByCountry(String country) {
        // Each call issues a fresh request with no caching, so every subscription hits the server
        // again.
        return networkApi.getTeamsByCountry(country);
    }
}
