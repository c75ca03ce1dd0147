package com.evtanor.totalfootball.model.repository.standings;

import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Data Source class for standings
 */

public class StandingDataSource extends DataSource implements StandingRepository {

    /**
     * No constructor arguments; networkApi is set by member injection after construction.
     */
    @Inject
    public StandingDataSource() {

    }

    /**
     * Function used to query API for all the league tables
     */
    @Override
    public Observable<List<StandingsData>> getAllStandings() {

        // Takes no filter, so the response holds every table the network call returns, as one
        // list.
        return networkApi.getAllStandings();
    }

    /**
     * Function used to query API for country's league table
     */
    @Override
    public Observable<List<StandingsData>> getStandingsByCountry(String country) {

        // Passes the country string through unchanged; any check on null or empty input is left to
        // the network call.
        return networkApi.getStandingsByCountry(country);
    }

    /**
     * Function used to query API for team league standings
     */
    @Override
    public Observable<List<StandingsData>> getStandingsByTeamId(int id) {

        // Each subscription issues a separate request, and this class keeps no cache.
        return networkApi.getStandingsByTeamId(id);
    }
}
