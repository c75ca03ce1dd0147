package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchStatUseCase;
import com.evtanor.totalfootball.model.data.MatchStatsData;
import com.evtanor.totalfootball.mvp.view.MatchStatView;
import com.evtanor.totalfootball.mvp.view.View;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Drives the match stats screen, binding one stats object per emission.
 */
public class MatchStatsPresenter implements Presenter {

    private final MatchStatUseCase mUseCase;
    private MatchStatView mListView;
    private Subscription mSubscription;

    @Inject
    public MatchStatsPresenter(MatchStatUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mListView.hideErrorView();
        mListView.showLoadingView();
        // Held so onPause can cancel the request and stop late callbacks.
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<MatchStatsData>() {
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
                    public void onNext(MatchStatsData matchStats) {
                        mListView.bindData(matchStats);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        mListView = (MatchStatView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
