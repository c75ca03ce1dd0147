/*
 * Shows the matches from MatchUseCase on a MatchView. Once attachView has stored the view, onStart
 * switches it to loading and subscribes to the use case's Observable, binding each emitted match
 * list in full. The terminal event hides loading and, on failure, also shows the error view.
 * onPause releases the subscription kept in mSubscription, so it must follow onStart.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchUseCase;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.mvp.view.MatchView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/** To control matches view and its actions */
public class MatchPresenter implements Presenter {

    private final MatchUseCase mUseCase;
    private MatchView mListView;
    private Subscription mSubscription;

    @Inject
    public MatchPresenter(MatchUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        // Clearing the error first means a retry through onStart after a failure starts from the
        // loading state alone.
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<List<MatchData>>() {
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
                    public void onNext(List<MatchData> matchList) {
                        mListView.bindList(matchList);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        mListView = (MatchView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
