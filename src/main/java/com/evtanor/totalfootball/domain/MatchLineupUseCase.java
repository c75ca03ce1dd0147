/*
 * Stores a match id, a MatchLineupRepository and two schedulers given to the constructor;
 * buildObservable asks the repository for that match's line-up and fixes on which schedulers the
 * work and the delivery happen.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.LineupData;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads both line-ups of one match.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class MatchLineupUseCase extends UseCase<LineupData> {

    private final int mMatchId;
    private final MatchLineupRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public MatchLineupUseCase(int matchId, MatchLineupRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mMatchId = matchId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<LineupData> buildObservable() {
        // The repository method is invoked on the caller's thread when the chain is built;
        // subscribing then happens on the executor scheduler and the LineupData arrives on the UI
        // scheduler.
        return mRepository.getLineupByMatchId(mMatchId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
