/*
 * Chooses one of three MatchRepository queries from the type given to the constructor, then puts
 * that query's Observable on the executor scheduler for subscription and on the UI scheduler for
 * delivery. Only the fields the chosen query needs are read; the rest are ignored.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads matches: all of them, those between two dates or those of one team, as the type says
 * (RequestConstants 1 to 3). The request runs on the executor thread and its result arrives on the
 * UI thread.
 */
public class MatchUseCase extends UseCase<List<MatchData>> {

    /**
     * Selects the query in buildObservable; it is compared with RequestConstants values, so those
     * must stay compile-time constants for the switch to compile.
     */
    private final int mType;
    private final int mTeamId;
    private final String mStartDate;
    private final String mEndDate;
    private final MatchRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public MatchUseCase(int type, int teamId, String startDate, String endDate, MatchRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mType = type;
        mTeamId = teamId;
        mStartDate = startDate;
        mEndDate = endDate;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<MatchData>> buildObservable() {
        Observable<List<MatchData>> observable;
        // For example, with the type MATCH_GET_BY_TEAM_ID and team id 42, getMatchesByTeamId(42)
        // runs and both dates are left unused.
        switch (mType) {
            case RequestConstants.MATCH_GET_BY_DATE:
                observable = mRepository.getMatchesByDate(mStartDate, mEndDate);
                break;
            case RequestConstants.MATCH_GET_BY_TEAM_ID:
                observable = mRepository.getMatchesByTeamId(mTeamId);
                break;
            // Any type matching neither constant, including an unknown value, falls through to
            // loading all matches.
            default:
                observable = mRepository.getAllMatches();
                break;
        }
        // The threading is applied after the switch, so every branch gets the same
        // executor-then-UI scheduling.
        return observable
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
