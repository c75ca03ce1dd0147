/*
 * Picks one of three StandingRepository queries from the type given to the constructor and sets
 * its Observable to subscribe on the executor scheduler and emit on the UI scheduler. The team id
 * is read only for the team query, the country only for the country query.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads league tables: all of them, one team's or one country's, as the type says
 * (RequestConstants 21 to 23). The request runs on the executor thread and its result arrives on
 * the UI thread.
 */
public class StandingUseCase extends UseCase<List<StandingsData>> {

    private final int mType;
    private final int mTeamId;
    private final String mCountry;
    private final StandingRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public StandingUseCase(int type, int teamId, String country, StandingRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mType = type;
        mTeamId = teamId;
        mCountry = country;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<StandingsData>> buildObservable() {
        Observable<List<StandingsData>> observable;
        // The case labels are RequestConstants values, which must be compile-time constants for
        // this switch to compile.
        switch (mType) {
            case RequestConstants.STANDING_GET_BY_TEAM_ID:
                observable = mRepository.getStandingsByTeamId(mTeamId);
                break;
            case RequestConstants.STANDING_GET_BY_COUNTRY:
                observable = mRepository.getStandingsByCountry(mCountry);
                break;
            // Every type other than the two above, including unknown values, loads all standings;
            // for example, the type STANDING_GET_BY_COUNTRY with country "Spain" reaches
            // getStandingsByCountry("Spain") instead, and the team id is ignored.
            default:
                observable = mRepository.getAllStandings();
                break;
        }
        // Scheduling is added once after the switch, so each branch ends up with the same
        // executor-then-UI threading.
        return observable
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
