/*
 * Fills a PlayerView with the squad list from PlayerUseCase. attachView supplies the view, then
 * onStart hides errors, shows loading and subscribes, binding each emitted list of SquadData.
 * Completion hides loading, and an error hides it and shows the error view. onPause unsubscribes
 * the subscription created by onStart, so the two calls must come in that order.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.PlayerUseCase;
import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.mvp.view.PlayerView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/** To control player view and its actions*/
public class PlayerPresenter implements Presenter {

    private final PlayerUseCase mUseCase;
    private PlayerView mListView;
    /**
     * Holds only the latest subscription. Calling onStart twice without onPause replaces the
     * earlier handle, so onPause then cancels only the newer one.
     */
    private Subscription mSubscription;

    @Inject
    public PlayerPresenter(PlayerUseCase useCase) {
        mUseCase = useCase;
    }

    @Override
    public void onStart() {
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute().
                subscribe(new Subscriber<List<SquadData>>() {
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
                    public void onNext(List<SquadData> squadList) {
                        mListView.bindList(squadList);
                    }
                });
    }

    @Override
    public void attachView(View view) {
        mListView = (PlayerView) view;
    }

    @Override
    public void onPause() {
        mSubscription.unsubscribe();
    }

    @Override
    public void onStop() {
    }
}
