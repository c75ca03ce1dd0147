/*
 * Keeps a match id, a MatchEventsRepository and two schedulers from the constructor, and in
 * buildObservable combines them into an Observable of that match's events with subscription and
 * delivery threads already chosen.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.EventsData;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the events of one match.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class MatchEventUseCase extends UseCase<List<EventsData>> {

    private final int mMatchId;
    private final MatchEventsRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public MatchEventUseCase(int matchId, MatchEventsRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mMatchId = matchId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<EventsData>> buildObservable() {
        // Each call of buildObservable calls the repository again and builds a new chain; the
        // subscription moves to the executor scheduler and results reach subscribers on the UI
        // scheduler.
        return mRepository.getEventsByMatchId(mMatchId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
