/*
 * Loads a season overview through the injected use case and hands it to a SeasonView. attachView
 * must set the view before onStart subscribes. Results arrive as single SeasonOverviewData objects
 * bound with bindData, and onPause drops the subscription.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.SeasonUseCase;
import com.evtanor.totalfootball.model.data.SeasonOverviewData;
import com.evtanor.totalfootball.mvp.view.SeasonView;
import com.evtanor.totalfootball.mvp.view.View;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SeasonPresenter implements Presenter {
    private final SeasonUseCase mUseCase;

    /**
     * Holds the subscription created by the latest onStart; onPause unsubscribes it, so it must
     * already be set.
     */
    private Subscription mSubscription;

    private SeasonView mView;

    @Inject
    public SeasonPresenter(SeasonUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }

    @Override
    public void onStart() {
        // Hiding a stale error first means a restart shows only the loading indicator.
        mView.hideErrorView();
        mView.showLoadingView();
        mSubscription = mUseCase.execute()
                .subscribe(new Subscriber<SeasonOverviewData>() {
                    @Override
                    public void onCompleted() {
                        // Completion follows the last onNext, so by then the data is bound and
                        // both indicators are hidden.
                        mView.hideLoadingView();
                        mView.hideErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        mView.showErrorView();
                    }

                    @Override
                    public void onNext(SeasonOverviewData seasonOverviewData) {
                        mView.bindData(seasonOverviewData);
                    }
                });
    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(View view) {
        // The cast fails with ClassCastException unless the attached view implements SeasonView.
        mView = (SeasonView) view;
    }

    @Override
    public void onPause() {
        this.mSubscription.unsubscribe();
    }
}
