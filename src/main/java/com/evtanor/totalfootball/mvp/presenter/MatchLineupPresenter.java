/*
 * Fetches a match lineup through MatchLineupUseCase and hands it to a MatchLineupView, which must
 * be attached before onStart. onStart hides the error view, shows loading and subscribes. Each
 * emission is a single LineupData passed to bindData, not a list. onPause cancels the subscription
 * from onStart.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchLineupUseCase;
import com.evtanor.totalfootball.model.data.LineupData;
import com.evtanor.totalfootball.mvp.view.MatchLineupView;
import com.evtanor.totalfootball.mvp.view.View;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class MatchLineupPresenter implements Presenter {

    private final MatchLineupUseCase mUseCase;
    private MatchLineupView mView;
    private Subscription mSubscription;

    @Inject
    public MatchLineupPresenter(MatchLineupUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mView.hideErrorView();
        mView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<LineupData>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                        mView.hideErrorView();
                    }

                    // The throwable is not passed on, so the view only learns that loading failed,
                    // and the presenter does not clear any lineup bound earlier.
                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        mView.showErrorView();
                    }

                    @Override
                    public void onNext(LineupData lineup) {
                        mView.bindData(lineup);
                    }
                });
    }


    @Override
    public void attachView(View view) {
        // Casting to MatchLineupView throws ClassCastException for any other View.
        mView = (MatchLineupView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
