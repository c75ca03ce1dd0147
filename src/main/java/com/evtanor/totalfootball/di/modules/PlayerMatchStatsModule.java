/*
 * Builds a PlayerMatchStatUseCase for one player in one match, combining both ids fixed at
 * construction with the player match stats repository and both named schedulers. The @Activity
 * annotation on the provider makes one component reuse the same use case.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.PlayerMatchStatUseCase;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@Module
public class PlayerMatchStatsModule {

    /**
     * Both ids are set only by the constructor, so looking at another player or match needs a new
     * module and component.
     */
    private int mMatchId;
    private int mPlayerId;

    public PlayerMatchStatsModule(int matchId, int playerId){
        mMatchId = matchId;
        mPlayerId = playerId;
    }

    @Activity
    @Provides
    PlayerMatchStatUseCase providePlayerMatchStatUseCase(PlayerMatchStatsRepository playerMatchStatRepository,
                                                         @Named("ui_thread") Scheduler uiThread, @Named
                                                                 ("executor_thread") Scheduler executorThread){
        // The match id comes before the player id here; both are int, so swapping them would still
        // compile while querying the wrong stats.
        return new PlayerMatchStatUseCase(mMatchId, mPlayerId, playerMatchStatRepository, uiThread,
                executorThread);
    }
}
