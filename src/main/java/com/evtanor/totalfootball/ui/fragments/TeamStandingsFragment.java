/*
 * Shows one team's standings rows in a pull-to-refresh list and wires a StandingPresenter only
 * once the page is both resumed and visible. Each time that happens, a new standing component is
 * built for the team id from the arguments and injected, and the presenter is attached and
 * started. The presenter answers through the StandingView methods, which swap the list adapter and
 * toggle the loading indicator; pause and stop are passed on to it.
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
import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.di.components.DaggerStandingComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.StandingModule;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.presenter.StandingPresenter;
import com.evtanor.totalfootball.mvp.view.StandingView;
import com.evtanor.totalfootball.ui.adapters.StandingsInfoAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The full league record of one team, loaded when the page becomes visible to the user.
 */
public class TeamStandingsFragment extends Fragment implements StandingView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = TeamStandingsFragment.class.getSimpleName();

    @Inject
    StandingPresenter mPresenter;

    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read by showLoadingView and hideLoadingView; onRefresh sets it to 1 and nothing here sets it
     * back, so every load after a pull uses the swipe spinner.
     */
    private int progressType = 0; // 0 for progress loader; 1 for swipe refresh
    private RecyclerView recyclerView;
    /**
     * Comes from the arguments; initializeDagger needs it for the team id.
     */
    private TeamsData teamsData;

    /**
     * Sets no arguments, so the caller must add the team under Constants.KEY_TEAM before the page
     * is shown.
     */
    public static Fragment newInstance() {
        return new TeamStandingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);

        Bundle bundle = getArguments();
        if (bundle != null) {
            teamsData = (TeamsData) bundle.getSerializable(Constants.KEY_TEAM);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Covers a page that turns visible after the fragment is already resumed; onResume covers
        // the opposite order, so either order ends with a started presenter.
        if (isVisibleToUser && isResumed()) {
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        swipeRefreshLayout = view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.rv_fixtures);
        progressBar = view.findViewById(R.id.progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        // The list's own size does not depend on its rows, so swapping adapters does not
        // re-measure it.
        recyclerView.setHasFixedSize(true);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The presenter stays null until the page has first become visible, so these hooks guard
        // against that.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    /**
     * Must follow initializeDagger, which puts the new presenter in place.
     */
    private void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    private void initializeDagger() {
        // The presenter this one replaces stops its load first, so only the newest one binds.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        // Needs an attached activity whose application is the ApplicationController.
        ApplicationController applicationController = (ApplicationController) getActivity().getApplication();

        // Builds a component that fetches standings by team id and injects into this fragment,
        // which replaces mPresenter.
        DaggerStandingComponent.builder().activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .standingModule(new StandingModule(RequestConstants.STANDING_GET_BY_TEAM_ID, teamsData.getTeamId()))
                .build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Switches the loading indicator to the swipe spinner before the reload begins.
        progressType = 1;
        // Stopping and starting again reloads through the same presenter; this needs the page to
        // have been shown once, or mPresenter is still null.
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindList(List<StandingsData> standings) {
        // A new adapter for each result replaces the old list instead of updating it.
        recyclerView.setAdapter(new StandingsInfoAdapter(getActivity(), standings));
    }

    @Override
    public void showLoadingView() {
        if (progressType == 0) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoadingView() {
        if (progressType == 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void hideErrorView() {
    }
}
