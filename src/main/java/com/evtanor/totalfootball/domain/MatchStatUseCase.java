/*
 * Fixes a match id, a MatchStatsRepository and two schedulers at construction; buildObservable
 * turns them into an Observable of that match's statistics that subscribes on one scheduler and
 * emits on the other.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.MatchStatsData;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the statistics of one match.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class MatchStatUseCase extends UseCase<MatchStatsData> {

    private final int mMatchId;
    private final MatchStatsRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public MatchStatUseCase(int matchId, MatchStatsRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mMatchId = matchId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<MatchStatsData> buildObservable() {
        // A new chain is built on every call; subscribeOn sends the subscription to the executor
        // scheduler, and observeOn moves the MatchStatsData and any error to the UI scheduler.
        return mRepository.getStatsByMatchId(mMatchId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
