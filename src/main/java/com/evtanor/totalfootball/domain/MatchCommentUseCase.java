/*
 * Holds a match id, a MatchCommentsRepository and two schedulers, all fixed by the constructor,
 * and turns them in buildObservable into one commentary stream for that match with its threading
 * already set.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.data.CommentaryData;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Loads the live commentary of one match.
 * The request runs on the executor thread and its result arrives on the UI thread.
 */
public class MatchCommentUseCase extends UseCase<List<CommentaryData>> {

    private final int mMatchId;
    private final MatchCommentsRepository mRepository;
    private final Scheduler mUiThread;
    private final Scheduler mExecutorThread;

    @Inject
    public MatchCommentUseCase(int matchId, MatchCommentsRepository repository,
            @Named("ui_thread") Scheduler uiThread,
            @Named("executor_thread") Scheduler executorThread) {
        mMatchId = matchId;
        mRepository = repository;
        mUiThread = uiThread;
        mExecutorThread = executorThread;
    }

    @Override
    public Observable<List<CommentaryData>> buildObservable() {
        // getCommentsByMatchId itself runs on the thread that calls buildObservable; subscribeOn
        // moves only the subscription to the executor scheduler, and observeOn passes the emitted
        // list and any error on to the UI scheduler.
        return mRepository.getCommentsByMatchId(mMatchId)
                .subscribeOn(mExecutorThread)
                .observeOn(mUiThread);
    }
}
