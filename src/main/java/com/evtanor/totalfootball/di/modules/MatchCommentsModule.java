/*
 * Builds a MatchCommentUseCase for a single match by combining the match id fixed at construction
 * with the comments repository and both named schedulers taken from the graph. Because the
 * provider carries the @Activity annotation of the component, one component reuses that single use
 * case.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.MatchCommentUseCase;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@Module
public class MatchCommentsModule {

    /**
     * Written only by the constructor, so showing another match needs a new module instance and a
     * new component.
     */
    private int mMatchId;

    public MatchCommentsModule(int id){
        mMatchId = id;
    }

    @Activity
    @Provides
    MatchCommentUseCase provideMatchCommentUseCase(MatchCommentsRepository matchCommentRepository,
                                                   @Named("ui_thread") Scheduler uiThread, @Named
                                                               ("executor_thread") Scheduler executorThread){
        return new MatchCommentUseCase(mMatchId, matchCommentRepository, uiThread, executorThread);
    }
}
