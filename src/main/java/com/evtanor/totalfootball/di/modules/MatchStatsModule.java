/*
 * Builds a MatchStatUseCase for a single match from the id fixed at construction, the stats
 * repository, and both named schedulers. With @Activity on the provider, one component hands out a
 * single stats use case.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.MatchStatUseCase;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@Module
public class MatchStatsModule {

    /**
     * Written only by the constructor; another match needs a new module and component.
     */
    private int mMatchId;

    public MatchStatsModule(int id){
        mMatchId = id;
    }

    @Activity
    @Provides
    MatchStatUseCase provideMatchStatUseCase(MatchStatsRepository matchStatsRepository,
                                      @Named("ui_thread") Scheduler uiThread, @Named
                                              ("executor_thread") Scheduler executorThread){
        return new MatchStatUseCase(mMatchId, matchStatsRepository, uiThread, executorThread);
    }
}
