/*
 * Wraps the repository's teams-by-country request as this use case's stream. The work is moved to
 * one scheduler and the results are delivered on another.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the teams of one country.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class TeamUseCase extends UseCase<List<TeamsData>> {

    private final String mCountry;
    private final TeamRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    /**
     * The country is fixed for the life of the instance, so loading another country needs a new
     * use case.
     */
    @Inject
    public TeamUseCase(String country, TeamRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mCountry = country;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<TeamsData>> buildObservable() {
        // subscribeOn decides where getTeamsByCountry is subscribed, and observeOn moves
        // downstream delivery to mUiThread. Subscribers get the list there, whatever thread they
        // subscribe from.
        return mRepository.getTeamsByCountry(mCountry)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
