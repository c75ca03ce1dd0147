/*
 * Keeps a team id, a PlayersRepository and two schedulers from the constructor; buildObservable
 * asks the repository for that team's squad and fixes the schedulers for the work and for the
 * results.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the squad of one team.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class PlayerUseCase extends UseCase<List<SquadData>> {

    private final int mTeamId;
    private final PlayersRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public PlayerUseCase(int teamId, PlayersRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mTeamId = teamId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<SquadData>> buildObservable() {
        // A fresh chain is made on every call; subscribeOn puts the subscription on the executor
        // scheduler and observeOn delivers the squad list and any error on the UI scheduler.
        return mRepository.getSquadByTeamId(mTeamId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
