/*
 * Contract for match queries that return RxJava Observables of match lists: all matches, a
 * start-to-end date range given as strings, or one team's matches.
 */
package com.evtanor.totalfootball.model.repository.matches;

import com.evtanor.totalfootball.model.data.MatchData;

import java.util.List;

import rx.Observable;

public interface MatchRepository {

    Observable<List<MatchData>> getAllMatches() ;

    Observable<List<MatchData>> getMatchesByDate(String startDate, String endDate) ;

    Observable<List<MatchData>> getMatchesByTeamId(int teamId);

}
