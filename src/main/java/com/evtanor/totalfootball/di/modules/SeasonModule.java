/*
 * Dagger module that stores a team id and supplies a SeasonUseCase built from it together with a
 * SeasonRepository and the ui_thread and executor_thread schedulers.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.SeasonUseCase;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;

import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@dagger.Module
public class SeasonModule {

    /**
     * Only read by provideSeasonUseCase; set once in the constructor.
     */
    private int mTeamId;

    public SeasonModule(int teamId) {
        this.mTeamId = teamId;
    }

    @Activity
    @Provides
    SeasonUseCase provideSeasonUseCase(SeasonRepository repository,
                                 @Named("ui_thread") Scheduler uiThread,
                                 @Named("executor_thread") Scheduler executorThread) {
        return new SeasonUseCase(mTeamId, repository, uiThread, executorThread);
    }
}
