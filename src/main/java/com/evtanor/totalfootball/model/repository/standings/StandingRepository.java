/*
 * Contract for league standings with three lookups (all tables, by country string, and by team
 * id), each returned as an Observable list of StandingsData.
 */
package com.evtanor.totalfootball.model.repository.standings;

import com.evtanor.totalfootball.model.data.StandingsData;

import java.util.List;

import rx.Observable;

/**
 * Interface for StandingsRepository
 */

public interface StandingRepository {

    Observable<List<StandingsData>> getAllStandings ();

    Observable<List<StandingsData>> getStandingsByCountry (String countryId);

    Observable<List<StandingsData>> getStandingsByTeamId (int teamId);


}
