/*
 * Serves match lists by forwarding each query to NetworkApi: all matches, matches between two date
 * strings, or one team's matches. The date strings pass through as given, with no parsing or
 * validation here.
 */
package com.evtanor.totalfootball.model.repository.matches;

import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MatchDataSource extends DataSource implements MatchRepository {

    @Inject
    public MatchDataSource(){}

    @Override
    public Observable<List<MatchData>> getAllMatches() {
        return networkApi.getAllMatches();
    }

    @Override
    public Observable<List<MatchData>> getMatchesByDate(String startDate, String endDate) {
        return networkApi.getMatchesByDate(startDate, endDate);
    }

    @Override
    public Observable<List<MatchData>> getMatchesByTeamId(int teamId) {
        return networkApi.getMatchesByTeamId(teamId);
    }
}
