/*
 * Requests match statistics through MatchStatUseCase and shows them on a MatchStatView. onStart
 * relies on attachView having set the view, shows loading and then subscribes, passing each
 * emitted MatchStatsData to bindData. Ending the stream, normally or by error, hides loading, and
 * only the error case shows the error view. onPause unsubscribes the handle that onStart saved.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchStatUseCase;
import com.evtanor.totalfootball.model.data.MatchStatsData;
import com.evtanor.totalfootball.mvp.view.MatchStatView;
import com.evtanor.totalfootball.mvp.view.View;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class MatchStatsPresenter implements Presenter {

    private final MatchStatUseCase mUseCase;
    private MatchStatView mView;
    private Subscription mSubscription;

    @Inject
    public MatchStatsPresenter(MatchStatUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mView.hideErrorView();
        mView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<MatchStatsData>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                        mView.hideErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        mView.showErrorView();
                    }

                    @Override
                    public void onNext(MatchStatsData matchStats) {
                        mView.bindData(matchStats);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        mView = (MatchStatView) view;
    }

    @Override
    public void onPause() {
        // Once this runs, results that arrive later are not delivered to the view.
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
