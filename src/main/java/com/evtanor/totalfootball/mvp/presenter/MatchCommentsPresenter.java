/*
 * Runs a MatchCommentsView from MatchCommentUseCase. attachView must be called first, since
 * onStart uses the view at once: it clears any error, shows loading and subscribes to the use
 * case's Observable, binding each emitted comment list. Completion hides loading, while failure
 * hides loading and shows the error view. onPause cancels the subscription that onStart stored, so
 * it needs onStart to have run, and onStop does nothing.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchCommentUseCase;
import com.evtanor.totalfootball.model.data.CommentaryData;
import com.evtanor.totalfootball.mvp.view.MatchCommentsView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * To control match comments view and its actions
 */
public class MatchCommentsPresenter implements Presenter {

    private final MatchCommentUseCase mUseCase;
    private MatchCommentsView mListView;
    private Subscription mSubscription;

    @Inject
    public MatchCommentsPresenter(MatchCommentUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<List<CommentaryData>>() {
                    @Override
                    public void onCompleted() {
                        mListView.hideLoadingView();
                        mListView.hideErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mListView.hideLoadingView();
                        mListView.showErrorView();
                    }

                    @Override
                    public void onNext(List<CommentaryData> commentsList) {
                        mListView.bindList(commentsList);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException unless the view is a MatchCommentsView.
        mListView = (MatchCommentsView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {
    }
}
