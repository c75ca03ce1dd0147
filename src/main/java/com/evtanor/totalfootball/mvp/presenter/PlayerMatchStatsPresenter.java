/*
 * Connects PlayerMatchStatUseCase to a PlayerMatchStatsView. The view must be attached before
 * onStart, which hides the error view, shows loading and subscribes, binding each emitted
 * PlayerMatchStatsData. When the stream ends, loading is hidden, and on error the error view
 * appears. onPause cancels the subscription that onStart stored, so it needs a prior onStart.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.PlayerMatchStatUseCase;
import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;
import com.evtanor.totalfootball.mvp.view.PlayerMatchStatsView;
import com.evtanor.totalfootball.mvp.view.View;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class PlayerMatchStatsPresenter implements Presenter {

    private final PlayerMatchStatUseCase mUseCase;
    private PlayerMatchStatsView mView;
    private Subscription mSubscription;

    @Inject
    public PlayerMatchStatsPresenter(PlayerMatchStatUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mView.hideErrorView();
        mView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<PlayerMatchStatsData>() {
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

                    // onNext can fire while loading is still shown, because hiding it is left to
                    // onCompleted or onError.
                    @Override
                    public void onNext(PlayerMatchStatsData playerMatchStats) {
                        mView.bindData(playerMatchStats);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        mView = (PlayerMatchStatsView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
