package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchLineupUseCase;
import com.evtanor.totalfootball.model.data.LineupData;
import com.evtanor.totalfootball.mvp.view.MatchLineupView;
import com.evtanor.totalfootball.mvp.view.View;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Drives the lineup screen; a single lineup object is bound rather than a list.
 */
public class MatchLineupPresenter implements Presenter {

    private final MatchLineupUseCase mUseCase;
    private MatchLineupView mListView;
    private Subscription mSubscription;

    @Inject
    public MatchLineupPresenter(MatchLineupUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mListView.hideErrorView();
        mListView.showLoadingView();
        // Stored so onPause can cancel the request and stop updates to a paused view.
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<LineupData>() {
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
                    public void onNext(LineupData lineup) {
                        mListView.bindData(lineup);
                    }
                });
    }


    @Override
    public void attachView(View view) {
        mListView = (MatchLineupView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
