/*
 * Loads match events through MatchEventUseCase and shows them on a MatchEventsView. onStart uses
 * the view set by attachView straight away, so attachView comes first. onStart then shows loading,
 * subscribes and binds every emitted events list. onPause cancels the stored subscription, which
 * requires a prior onStart.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchEventUseCase;
import com.evtanor.totalfootball.model.data.EventsData;
import com.evtanor.totalfootball.mvp.view.MatchEventsView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class MatchEventsPresenter implements Presenter {

    private final MatchEventUseCase mUseCase;
    private MatchEventsView mListView;
    private Subscription mSubscription;

    @Inject
    public MatchEventsPresenter(MatchEventUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<List<EventsData>>() {
                    // RxJava ends a subscription with at most one of onCompleted and onError,
                    // after all onNext calls, so loading is hidden once per finished request.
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
                    public void onNext(List<EventsData> eventsList) {
                        mListView.bindList(eventsList);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        mListView = (MatchEventsView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {

    }
}
