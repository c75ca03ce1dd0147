/*
 * Lists the live text commentary of one match, with pull-to-refresh. The match from the fragment
 * arguments supplies the id for the Dagger component that injects MatchCommentsPresenter. The
 * presenter is attached and started in onCreateView, then follows the fragment's start, pause and
 * stop. Each bindList call replaces the adapter with a new one over the received list.
 * progressType decides whether loading is shown by the progress bar or, after a manual refresh, by
 * the swipe spinner.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.di.components.DaggerMatchCommentsComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchCommentsModule;
import com.evtanor.totalfootball.model.data.CommentaryData;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.mvp.presenter.MatchCommentsPresenter;
import com.evtanor.totalfootball.mvp.view.MatchCommentsView;
import com.evtanor.totalfootball.ui.adapters.CommentaryAdapter;

import java.util.List;

import javax.inject.Inject;

public class LiveActionFragment extends Fragment implements MatchCommentsView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = LiveActionFragment.class.getSimpleName();
    @Inject
    MatchCommentsPresenter mPresenter;
    private RecyclerView recyclerView;
    private List<CommentaryData> mCommentsList;
    private MatchData mMatchData;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 0 uses the progress bar for the first load; onRefresh sets 1 and leaves it there, so all
     * later loads use the swipe spinner.
     */
    private int progressType = 0;

    public static Fragment newInstance() {
        return new LiveActionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);
        // Throws if the fragment was created without arguments; the match read here must be
        // present before onCreateView builds the injector from its id.
        mMatchData = (MatchData) getArguments().getSerializable(Constants.KEY_MATCH);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_match_action, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_commentary);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);


        // The layout manager is built from the activity's base context, so getActivity must be
        // non-null here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that item changes do not resize it, so it can skip measuring itself
        // again.
        recyclerView.setHasFixedSize(true);
        // Must run before initializePresenter, since mPresenter is null until injection.
        initializeDependencyInjector();
        initializePresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the first onCreateView the presenter has already been started by
        // initializePresenter, so this is a second start on initial display.
        mPresenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    private void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    private void initializeDependencyInjector() {
        ApplicationController applicationController = (ApplicationController) getActivity().getApplication();
        DaggerMatchCommentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .matchCommentsModule(new MatchCommentsModule(mMatchData.getMatchId()))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // The user's pull already shows the swipe spinner, so the loading callbacks must drive
        // that spinner and not the progress bar.
        progressType = 1;
        // Stop followed by start restarts loading for the same match.
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindList(List<CommentaryData> comments) {
        // No null or empty check is made: whatever list arrives is handed to a fresh adapter,
        // replacing the previous one.
        mCommentsList = comments;
        CommentaryAdapter adapter = new CommentaryAdapter(mCommentsList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadingView() {
        // Shows the progress bar only before the first manual refresh.
        if (progressType == 0)
            progressBar.setVisibility(View.VISIBLE);
        else
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingView() {
        if (progressType == 0)
            progressBar.setVisibility(View.GONE);
        else
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void hideErrorView() {

    }
}
