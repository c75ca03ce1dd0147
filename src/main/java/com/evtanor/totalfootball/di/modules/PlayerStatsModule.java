/*
 * Dagger module holding a player id and supplying a PlayerStatUseCase that combines it with a
 * PlayerStatsRepository and the ui_thread and executor_thread schedulers.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.PlayerStatUseCase;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;

import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@dagger.Module
public class PlayerStatsModule {

    /**
     * Fixed at construction, so a module instance serves one player, and a different player needs
     * a new module.
     */
    private int mPlayerId;

    public PlayerStatsModule(int playerId) {
        this.mPlayerId = playerId;
    }

    /**
     * Returns a PlayerStatUseCase built from the player id.
     */
    @Activity
    @Provides
    PlayerStatUseCase providePlayerStatUseCase(PlayerStatsRepository repository,
                                               @Named("ui_thread") Scheduler uiThread,
                                               @Named("executor_thread") Scheduler executorThread) {
        return new PlayerStatUseCase(mPlayerId, repository, uiThread, executorThread);
    }
}
