/*
 * Holds a match id, a player id, a PlayerMatchStatsRepository and two schedulers from the
 * constructor; buildObservable asks the repository for that player's figures in that match and
 * sets the threads for subscription and delivery.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads what one player did in one match.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class PlayerMatchStatUseCase extends UseCase<PlayerMatchStatsData> {

    private final int mMatchId;
    private final int mPlayerId;
    private final PlayerMatchStatsRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public PlayerMatchStatUseCase(int matchId, int playerId, PlayerMatchStatsRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mMatchId = matchId;
        mPlayerId = playerId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<PlayerMatchStatsData> buildObservable() {
        // The arguments go in the order match id, then player id, so swapping the constructor's
        // first two arguments would query the wrong pair; the subscription runs on the executor
        // scheduler and results arrive on the UI scheduler.
        return mRepository.getPlayerMatchStats(mMatchId, mPlayerId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
