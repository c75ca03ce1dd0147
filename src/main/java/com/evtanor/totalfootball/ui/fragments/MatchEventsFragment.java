/*
 * Lists the events of one match with pull-to-refresh. The fragment arguments supply the match, and
 * its id configures the Dagger component that injects MatchEventsPresenter. onCreateView inflates
 * the views, injects, attaches the view and starts the presenter. The lifecycle callbacks then
 * forward start, pause and stop. The presenter calls bindList with the events, and each call
 * installs a new EventsAdapter. Loading feedback switches from the progress bar to the swipe
 * spinner once the user has refreshed.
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
import com.evtanor.totalfootball.di.components.DaggerMatchEventsComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchEventsModule;
import com.evtanor.totalfootball.model.data.EventsData;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.mvp.presenter.MatchEventsPresenter;
import com.evtanor.totalfootball.mvp.view.MatchEventsView;
import com.evtanor.totalfootball.ui.adapters.EventsAdapter;

import java.util.List;

import javax.inject.Inject;

public class MatchEventsFragment extends Fragment implements MatchEventsView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = MatchEventsFragment.class.getSimpleName();
    @Inject
    MatchEventsPresenter mPresenter;
    private RecyclerView recyclerView;
    private List<EventsData> mEventsList;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MatchData matchData;
    /**
     * Loading indicator selector: 0 for the progress bar, 1 for the swipe spinner; only onRefresh
     * changes it, and it does not change back.
     */
    private int progressType = 0;

    public static Fragment newInstance() {
        return new MatchEventsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);
        // The match must be passed in the arguments under KEY_MATCH; its id is read when the
        // injector is built in onCreateView.
        matchData = (MatchData) getArguments().getSerializable(Constants.KEY_MATCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_match_events, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_fixtures);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        // Uses the activity's base context to build the vertical layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Declares that content changes do not alter the list's size, letting RecyclerView avoid
        // measuring itself again when the adapter is swapped.
        recyclerView.setHasFixedSize(true);
        // The order matters: injection fills mPresenter, and only then can initializePresenter
        // attach this view.
        initializeDependencyInjector();
        initializePresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first display the presenter was already started from onCreateView, so it receives
        // start twice.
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
        DaggerMatchEventsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .matchEventsModule(new MatchEventsModule(matchData.getMatchId()))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // The pull gesture has already shown the swipe spinner; setting 1 makes hideLoadingView
        // stop that spinner rather than hide the progress bar.
        progressType = 1;
        // Restarting the presenter requests the events again for the same match.
        mPresenter.onStop();
        mPresenter.onStart();
    }


    @Override
    public void bindList(List<EventsData> events) {
        // Whatever list arrives, even an empty one, replaces the previous adapter.
        mEventsList = events;
        EventsAdapter adapter = new EventsAdapter(getActivity(), mEventsList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadingView() {
        // Before any manual refresh the centred progress bar shows loading.
        if (progressType == 0)
            progressBar.setVisibility(View.VISIBLE);
        else
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingView() {
        // Hides whichever indicator showLoadingView showed, since both use the same progressType.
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
