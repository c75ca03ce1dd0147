/*
 * Loads league standings through the injected use case and binds them to a StandingView. Call
 * attachView first, then onStart, which subscribes and flips the loading and error indicators as
 * results or failures arrive. onPause ends the subscription so the view stops receiving updates.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.StandingUseCase;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.mvp.view.StandingView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class StandingPresenter implements Presenter {
    private final StandingUseCase mUseCase;

    /**
     * Set by onStart and cancelled by onPause; a second onStart replaces it without unsubscribing
     * the previous one.
     */
    private Subscription mSubscription;

    private StandingView mListView;

    @Inject
    public StandingPresenter(StandingUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }

    @Override
    public void onStart() {
        // The error view is hidden before showing the loading state, so a retry after a failure
        // does not display both at once.
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute()
                .subscribe(new Subscriber<List<StandingsData>>() {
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
                    public void onNext(List<StandingsData> standings) {
                        // Each emitted standings list is passed straight to the view; no filtering
                        // or ordering happens here.
                        mListView.bindList(standings);
                    }
                });
    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(View view) {
        // Throws ClassCastException if the supplied view is not a StandingView.
        mListView = (StandingView) view;
    }

    @Override
    public void onPause() {
        this.mSubscription.unsubscribe();
    }
}
