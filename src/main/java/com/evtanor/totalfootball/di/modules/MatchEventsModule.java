/*
 * Builds a MatchEventUseCase for a single match from the match id given at construction, the
 * events repository, and both named schedulers. The @Activity annotation on the provider makes one
 * component reuse the use case it first built.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.MatchEventUseCase;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@Module
public class MatchEventsModule {

    /**
     * Set only in the constructor; a different match needs a new module and component.
     */
    private int mMatchId;

    public MatchEventsModule(int id){
        mMatchId = id;
    }

    @Activity
    @Provides
    MatchEventUseCase provideMatchEventUseCase(MatchEventsRepository matchEventRepository,
                                               @Named("ui_thread") Scheduler uiThread, @Named
                                                       ("executor_thread") Scheduler executorThread){
        return new MatchEventUseCase(mMatchId, matchEventRepository, uiThread, executorThread);
    }
}
