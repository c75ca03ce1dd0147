/*
 * Dagger module that captures a team id at construction and supplies a PlayerUseCase built from
 * that id, a PlayersRepository and the schedulers qualified as ui_thread and executor_thread.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.PlayerUseCase;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;

import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@dagger.Module
public class PlayerModule {

    /**
     * Set once by the constructor and passed unchanged into every PlayerUseCase this module
     * creates.
     */
    private int mTeamId;

    public PlayerModule(int teamId) {
        this.mTeamId = teamId;
    }

    @Activity
    @Provides
    PlayerUseCase providePlayerUseCase(PlayersRepository repository,
                                 @Named("ui_thread") Scheduler uiThread,
                                 @Named("executor_thread") Scheduler executorThread) {
        return new PlayerUseCase(mTeamId, repository, uiThread, executorThread);
    }
}
