/*
 * Dagger module that keeps a country string and supplies a TeamUseCase built from it, a
 * TeamRepository and the ui_thread and executor_thread schedulers.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.TeamUseCase;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@dagger.Module
public class TeamModule {

    /**
     * Passed as given, including null, straight into each TeamUseCase.
     */
    private String mCountry;

    public TeamModule(String country) {
        this.mCountry = country;
    }

    @Activity
    @Provides
    TeamUseCase provideTeamUseCase(TeamRepository repository,
                                 @Named("ui_thread") Scheduler uiThread,
                                 @Named("executor_thread") Scheduler executorThread) {
        return new TeamUseCase(mCountry, repository, uiThread, executorThread);
    }
}
