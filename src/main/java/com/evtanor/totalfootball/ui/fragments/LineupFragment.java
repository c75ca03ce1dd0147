/*
 * Shows the lineups of one match in a list split into a starting-lineup section and a substitutes
 * section, with pull-to-refresh. The match comes from the fragment arguments in onCreate. Its id
 * configures the Dagger component that injects MatchLineupPresenter. The presenter is attached in
 * onCreateView and then drives the view through bindData and the loading callbacks. onRefresh
 * restarts the presenter and switches progressType, so later loading shows the swipe spinner
 * instead of the centred progress bar. The error callbacks do nothing.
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
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.di.components.DaggerMatchLineupComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchLineupModule;
import com.evtanor.totalfootball.model.data.Lineup;
import com.evtanor.totalfootball.model.data.LineupData;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.mvp.presenter.MatchLineupPresenter;
import com.evtanor.totalfootball.mvp.view.MatchLineupView;
import com.evtanor.totalfootball.ui.adapters.LineupAdapter;
import com.evtanor.totalfootball.ui.adapters.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LineupFragment extends Fragment implements MatchLineupView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = LineupFragment.class.getSimpleName();
    @Inject
    MatchLineupPresenter mPresenter;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the arguments in onCreate; initializeDependencyInjector reads its match id, so it
     * has to be set before onCreateView runs.
     */
    private MatchData matchData;
    private List<Lineup> localLineUp;
    private List<Lineup> visitorLineUp;
    private RecyclerView rvLineup;
    /**
     * 0 shows loading with the progress bar. 1 is set by onRefresh, is not reset in this class,
     * and routes every later loading state to the swipe spinner.
     */
    private int progressType = 0;

    public static Fragment newInstance() {
        return new LineupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);
        // The fragment must be created with arguments holding the match under KEY_MATCH;
        // getArguments returns null when none were set.
        matchData = (MatchData) getArguments().getSerializable(Constants.KEY_MATCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lineup, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        TextView tvHome = (TextView) view.findViewById(R.id.tv_home);
        TextView tvAway = (TextView) view.findViewById(R.id.tv_away);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        rvLineup = (RecyclerView) view.findViewById(R.id.rv_lineup);
        rvLineup.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Team names are filled only when a match was passed.
        if (matchData != null) {
            tvHome.setText(matchData.getLocalTeamName());
            tvAway.setText(matchData.getVisitorTeamName());
        }

        // Injection has to come before initializePresenter, because mPresenter stays null until
        // inject(this) fills it.
        initializeDependencyInjector();
        initializePresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView has already started the presenter through initializePresenter, so on first
        // display onStart is called on it a second time here.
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
        // Builds a component for this fragment from the application component and a module
        // carrying this match's id, then injects mPresenter.
        DaggerMatchLineupComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .matchLineupModule(new MatchLineupModule(matchData.getMatchId()))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // The user's pull has already shown the swipe spinner, so switching to 1 makes the show
        // and hide callbacks control that spinner rather than the progress bar.
        progressType = 1;
        // Stopping and then starting makes the presenter load the same match again.
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindData(LineupData lineup) {
        localLineUp = lineup.getLocalTeam();
        visitorLineUp = lineup.getVisitorTeam();

        // The list is rebuilt only when both teams have players; if either side is null or empty,
        // the previous adapter stays on screen.
        if (localLineUp != null && !localLineUp.isEmpty() && visitorLineUp != null && !visitorLineUp.isEmpty()) {
            updateUI();
        }
    }

    @Override
    public void showLoadingView() {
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

    private void updateUI() {
        // the first eleven players are the starting lineup, the rest are substitutes
        int sectionIndex;
        // Marks where the substitutes header goes, using the home list only. Example: 18 home
        // players puts it at position 11. With 9 players it sits at 9, after all of them, so no
        // home substitutes follow.
        if (localLineUp.size() > 11)
            sectionIndex = 11;
        else
            sectionIndex = localLineUp.size();
        // This adapter is set briefly and then replaced below by the sectioned adapter, which is
        // built around it.
        LineupAdapter adapter = new LineupAdapter(getActivity(), matchData, localLineUp, visitorLineUp);
        rvLineup.setAdapter(adapter);


        List<SectionedRecyclerViewAdapter.Section> sections = new ArrayList<>();

        // The lineup header sits at position 0, before the first player.
        sections.add(new SectionedRecyclerViewAdapter.Section(0, getResources().getString(R.string.lineup)));
        sections.add(new SectionedRecyclerViewAdapter.Section(sectionIndex, getResources().getString(R.string.substitutes)));


        // Sized to the list so toArray fills it and returns a Section[] rather than Object[].
        SectionedRecyclerViewAdapter.Section[] dummy = new SectionedRecyclerViewAdapter.Section[sections.size()];

        SectionedRecyclerViewAdapter mSectionedAdapter;
        mSectionedAdapter = new
                SectionedRecyclerViewAdapter(getActivity(), R.layout.layout_recycler_section, R.id.tv_section_header, adapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        // The adapter set last is the one the list displays.
        rvLineup.setAdapter(mSectionedAdapter);
    }
}
