/*
 * Combines a player id, a PlayerStatsRepository and two schedulers, all fixed at construction,
 * into an Observable of that player's statistics list whose subscription and delivery threads are
 * set in buildObservable.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.PlayerStatsData;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the season statistics of one player.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class PlayerStatUseCase extends UseCase<List<PlayerStatsData>> {

    private final int mPlayerId;
    private final PlayerStatsRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public PlayerStatUseCase(int playerId, PlayerStatsRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mPlayerId = playerId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<PlayerStatsData>> buildObservable() {
        // getPlayerStats is called on the thread that calls buildObservable and again on every
        // call; only subscribing is moved to the executor scheduler, and the list reaches
        // subscribers on the UI scheduler.
        return mRepository.getPlayerStats(mPlayerId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
