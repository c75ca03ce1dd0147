/*
 * Shows league standings for one country chosen from a spinner, in a pull-to-refresh list. The
 * selected country is "England" until the spinner reports a choice. initializeDagger bakes that
 * country into a new StandingComponent, so every change of country rebuilds the component and
 * injects a fresh StandingPresenter, which initializePresenter attaches and starts. A load starts
 * when the page becomes visible while resumed, on resume if the page is already visible, and on
 * each spinner selection while visible. Results come in through the StandingView methods, and
 * tapping a row opens StandingInfoActivity with that team's standing.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.di.components.DaggerStandingComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.StandingModule;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.mvp.presenter.StandingPresenter;
import com.evtanor.totalfootball.mvp.view.StandingView;
import com.evtanor.totalfootball.ui.activities.StandingInfoActivity;
import com.evtanor.totalfootball.ui.adapters.BaseSpinnerAdapter;
import com.evtanor.totalfootball.ui.adapters.StandingsAdapter;
import com.evtanor.totalfootball.ui.custom.RecycleViewItemClickListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class StandingsFragment extends Fragment implements StandingView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = StandingsFragment.class.getSimpleName();

    @Inject
    StandingPresenter mPresenter;

    private ProgressBar progressBar;
    private StandingsAdapter adapter;
    private Spinner spCountry;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Picks the loading indicator: 0 uses the progress bar and 1 uses the swipe spinner. Only
     * onRefresh sets it, to 1, and nothing sets it back.
     */
    private int progressType = 0;
    private RecyclerView recyclerView;
    /**
     * Holds this fragment so the spinner listener can check its visibility hint.
     */
    private Fragment fragment;
    private List<StandingsData> mStandingsList;
    /**
     * The country passed to StandingModule. Only the spinner listener changes it, so it must hold
     * the wanted value before initializeDagger runs.
     */
    private String selectedCountry = "England";

    public static Fragment newInstance() {
        return new StandingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);
        fragment = this;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            // fragment is visible: (re)load the standings
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Handles a page that was marked visible before resuming, when the setUserVisibleHint path
        // skipped the load.
        if (getUserVisibleHint()) {
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spinner_recycler_view, container, false);

        swipeRefreshLayout = view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        spCountry = view.findViewById(R.id.sp_country);
        recyclerView = view.findViewById(R.id.rv_fixtures);
        progressBar = view.findViewById(R.id.progress);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        List<String> countryList = Arrays.asList(getResources().getStringArray(R.array.country_list));
        BaseSpinnerAdapter countryAdapter = new BaseSpinnerAdapter(getActivity(), countryList);
        spCountry.setAdapter(countryAdapter);
        // This second adapter, also built over country_list, replaces the one set just above. The
        // local name shadows the StandingsAdapter field, which this method does not touch.
        BaseSpinnerAdapter adapter = new BaseSpinnerAdapter(getActivity(), countryList);
        spCountry.setAdapter(adapter);

        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                // The selected item's text becomes the country passed to the request module.
                selectedCountry = spCountry.getSelectedItem().toString();
                ApplicationController.getInstance().logEvent("Visiting Standings of " + selectedCountry);
                // Unlike setUserVisibleHint, this checks only visibility and not isResumed. Each
                // qualifying selection replaces the presenter rather than restarting it.
                if (fragment.getUserVisibleHint()) {
                    initializeDagger();
                    initializePresenter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        recyclerView.addOnItemTouchListener(new RecycleViewItemClickListener(getActivity(), new RecycleViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes mStandingsList directly, the list last bound. The same entry
                // supplies both the logged team name and the extra sent under KEY_STANDINGS.
                ApplicationController.getInstance().logEvent("Visiting standing of " + mStandingsList.get(position).getTeamName());
                Intent intent = new Intent(getActivity(), StandingInfoActivity.class);
                intent.putExtra(Constants.KEY_STANDINGS, mStandingsList.get(position));
                startActivity(intent);
            }
        }));
        return view;
    }

    private void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    /**
     * Rebuilds the whole component on each call. The request type and selectedCountry given to
     * StandingModule decide which standings the injected presenter loads.
     */
    private void initializeDagger() {
        // The presenter this one replaces stops its load first, so only the newest one binds.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        ApplicationController applicationController = (ApplicationController) getActivity().getApplication();

        DaggerStandingComponent.builder().activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .standingModule(new StandingModule(RequestConstants.STANDING_GET_BY_COUNTRY, selectedCountry)).build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Switches later loading feedback to the swipe spinner for the rest of this instance's
        // life. It then restarts the current presenter for the same country.
        progressType = 1;
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindList(List<StandingsData> standings) {
        mStandingsList = standings;
        // A new adapter is built on each bind and kept in the adapter field, replacing the
        // previous list outright.
        adapter = new StandingsAdapter(getActivity(), standings);
        recyclerView.setAdapter(adapter);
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
