/*
 * Builds a MatchLineupUseCase for a single match from the id fixed at construction, the lineup
 * repository, and both named schedulers. Since the provider carries @Activity, one component
 * reuses a single lineup use case.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.MatchLineupUseCase;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@Module
public class MatchLineupModule {

    /**
     * Set once by the constructor; no setter exists, so each match needs a fresh module and
     * component.
     */
    private int mMatchId;

    public MatchLineupModule(int id){
        mMatchId = id;
    }

    @Activity
    @Provides
    MatchLineupUseCase provideMatchLineupUseCase(MatchLineupRepository matchLineupRepository,
                                                 @Named("ui_thread") Scheduler uiThread, @Named
                                                         ("executor_thread") Scheduler executorThread){
        return new MatchLineupUseCase(mMatchId, matchLineupRepository, uiThread, executorThread);
    }
}
