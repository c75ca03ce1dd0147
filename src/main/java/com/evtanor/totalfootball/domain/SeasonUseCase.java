package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.SeasonOverviewData;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the season overview of one team.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class SeasonUseCase extends UseCase<SeasonOverviewData> {

    /**
     * The team id is fixed for this instance. Another team needs a new use case.
     */
    private final int mTeamId;
    private final SeasonRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public SeasonUseCase(int teamId, SeasonRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mTeamId = teamId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<SeasonOverviewData> buildObservable() {
        // Work starts on the executor scheduler and results move to the UI scheduler. Operators
        // chained after observeOn would run on the UI thread.
        return mRepository.getSeasonOverview(mTeamId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
