/*
 * Loads player statistics through the injected use case and pushes them into a PlayerStatsView.
 * attachView must run before onStart, which sets the loading state and subscribes. The subscriber
 * binds each emitted list, and onPause cancels the subscription.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.PlayerStatUseCase;
import com.evtanor.totalfootball.model.data.PlayerStatsData;
import com.evtanor.totalfootball.mvp.view.PlayerStatsView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class PlayerStatsPresenter implements Presenter {
    private final PlayerStatUseCase mUseCase;

    /**
     * Assigned only in onStart; onPause reads it, so onPause expects onStart to have run first.
     */
    private Subscription mSubscription;

    private PlayerStatsView mListView;

    @Inject
    public PlayerStatsPresenter(PlayerStatUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }

    @Override
    public void onStart() {
        // Any error view left from an earlier failed run is hidden before loading starts, so the
        // two never show together.
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute()
                .subscribe(new Subscriber<List<PlayerStatsData>>() {
                    @Override
                    public void onCompleted() {
                        mListView.hideLoadingView();
                        mListView.hideErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A terminal failure swaps the loading indicator for the error view; the
                        // Throwable itself is not inspected.
                        mListView.hideLoadingView();
                        mListView.showErrorView();
                    }

                    @Override
                    public void onNext(List<PlayerStatsData> playerStats) {
                        mListView.bindList(playerStats);
                    }
                });
    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(View view) {
        mListView = (PlayerStatsView) view;
    }

    @Override
    public void onPause() {
        // After unsubscribing, no further onNext, onCompleted or onError calls reach the view
        // while paused.
        this.mSubscription.unsubscribe();
    }
}
