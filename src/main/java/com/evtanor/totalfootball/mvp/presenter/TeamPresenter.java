/*
 * Loads team lists through the injected use case and shows them in a TeamView. The view set by
 * attachView is needed before onStart subscribes. Emitted lists are bound as they arrive, and
 * onPause unsubscribes to stop further callbacks.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.TeamUseCase;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.view.TeamView;
import com.evtanor.totalfootball.mvp.view.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class TeamPresenter implements Presenter {
    private final TeamUseCase mUseCase;

    /**
     * Only onStart assigns this, and onPause unsubscribes it, so onPause depends on an earlier
     * onStart.
     */
    private Subscription mSubscription;

    private TeamView mListView;

    @Inject
    public TeamPresenter(TeamUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }

    @Override
    public void onStart() {
        // Clears a previous error before showing the loading indicator.
        mListView.hideErrorView();
        mListView.showLoadingView();
        mSubscription = mUseCase.execute()
                .subscribe(new Subscriber<List<TeamsData>>() {
                    @Override
                    public void onCompleted() {
                        mListView.hideLoadingView();
                        mListView.hideErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading indicator gives way to the error view; the
                        // exception is ignored.
                        mListView.hideLoadingView();
                        mListView.showErrorView();
                    }

                    @Override
                    public void onNext(List<TeamsData> teamList) {
                        mListView.bindList(teamList);
                    }
                });
    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(View view) {
        // The cast requires the attached view to implement TeamView.
        mListView = (TeamView) view;
    }

    @Override
    public void onPause() {
        this.mSubscription.unsubscribe();
    }
}
