/*
 * Shows the selected team's fixtures and results as a list and opens a detail screen for a tapped
 * match. The team comes from the KEY_TEAM argument. When the page is both visible and resumed,
 * initializeDagger builds a MatchComponent for that team id and injects a fresh MatchPresenter,
 * which initializePresenter attaches and starts. The presenter then drives the view through
 * showLoadingView, bindList and hideLoadingView, and progressType picks which loading indicator
 * those calls use. onPause pauses the current presenter, and onRefresh stops and restarts it.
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
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.di.components.DaggerMatchComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchModule;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.presenter.MatchPresenter;
import com.evtanor.totalfootball.mvp.view.MatchView;
import com.evtanor.totalfootball.ui.activities.MatchInfoActivity;
import com.evtanor.totalfootball.ui.activities.NextMatchActivity;
import com.evtanor.totalfootball.ui.adapters.MatchAdapter;
import com.evtanor.totalfootball.ui.custom.RecycleViewItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class TeamMatchFragment extends Fragment
        implements MatchView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = TeamMatchFragment.class.getSimpleName();

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private MatchAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Team read from the KEY_TEAM argument; its id picks which matches the injected presenter
     * loads, so it must be set before initializeDagger runs.
     */
    private TeamsData teamsData;

    /**
     * Injected by initializeDagger rather than at construction, so it stays null until the page is
     * first shown while resumed; onPause checks for that.
     */
    @Inject
    MatchPresenter mPresenter;

    private int progressType = 0; // 0 for progress loader; 1 for swipe refresh

    /**
     * Same list the adapter shows, set in bindList; the item click handler indexes it by adapter
     * position, so it must stay the list handed to the current adapter.
     */
    private List<MatchData> matchList;

    /**
     * Creates the fragment without arguments; the caller must supply a bundle holding KEY_TEAM
     * before it is added, because initializeDagger reads the team id.
     */
    public static Fragment newInstance() {
        return new TeamMatchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);

        // Without a KEY_TEAM entry teamsData stays null, and the first presenter setup would then
        // fail on the team id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            teamsData = (TeamsData) bundle.getSerializable(Constants.KEY_TEAM);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Dagger and the presenter are set up only when this page becomes visible, so pages that
        // are built but not shown make no request. The pager may mark the page visible before it
        // is attached; onResume then does the first load.
        if (isVisibleToUser && isResumed()) {
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The team is read again here so teamsData matches the current arguments before a new
        // presenter is built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            teamsData = (TeamsData) bundle.getSerializable(Constants.KEY_TEAM);
        }
        // Covers a page that was marked visible before it was resumed; each resume of a visible
        // page builds a new component and presenter in place of the one paused in onPause.
        if (getUserVisibleHint()) {
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_fixtures);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecycleViewItemClickListener(getActivity(),
                new RecycleViewItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Matches with status FT, AET or penalties open MatchInfoActivity only
                        // when at least one of stats, events, commentary or lineup is flagged, and
                        // show a toast otherwise; every other status opens NextMatchActivity.
                        if (matchList.get(position).getStatus().equals(Constants.MATCH_FT) ||
                                matchList.get(position).getStatus().equals(Constants.MATCH_AET) ||
                                matchList.get(position).getStatus().equals(Constants.MATCH_PENALTY)) {

                            if (matchList.get(position).isStats() ||
                                    matchList.get(position).isEvents() ||
                                    matchList.get(position).isCommentary() ||
                                    matchList.get(position).isLineup()) {

                                ApplicationController.getInstance().logEvent("Visiting MatchInfoActivity of " + matchList.get(position).getLocalTeamName() + " vs " + matchList.get(position).getVisitorTeamName());
                                Intent intent = new Intent(getActivity(), MatchInfoActivity.class);
                                intent.putExtra(Constants.KEY_MATCH, matchList.get(position));
                                startActivity(intent);
                            } else {
                                Toast.makeText(getActivity(), "Sorry, statistics are not available for this match.", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            ApplicationController.getInstance().logEvent("Visiting NextMatchActivity of " + matchList.get(position).getLocalTeamName() + " vs " + matchList.get(position).getVisitorTeamName());
                            Intent intent = new Intent(getActivity(), NextMatchActivity.class);
                            intent.putExtra(Constants.KEY_MATCH, matchList.get(position));
                            startActivity(intent);
                        }
                    }
                }));

        return view;
    }

    private void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    private void initializeDagger() {
        // The presenter this one replaces stops its load first, so only the newest one binds.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        ApplicationController app = (ApplicationController) getActivity().getApplication();

        // Each call builds a new component, and inject overwrites mPresenter; the module gets the
        // by-team request type and the team id, so teamsData must be non-null here.
        DaggerMatchComponent
                .builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(app.getApplicationComponent())
                .matchModule(new MatchModule(RequestConstants.MATCH_GET_BY_TEAM_ID, teamsData.getTeamId()))
                .build()
                .inject(this);

    }

    @Override
    public void onPause() {
        super.onPause();

        // mPresenter is null when the page was never shown while resumed.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onRefresh() {
        // Setting 1 makes the reload's loading calls drive the swipe spinner instead of the
        // progress bar; nothing in this class sets it back to 0, so later loads use the spinner
        // too.
        progressType = 1;
        // The same presenter is stopped and started again rather than rebuilt, so the team and the
        // attached view stay the same.
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindList(List<MatchData> matches) {
        matchList = matches;
        // A new adapter is made on each bind instead of updating the old one.
        adapter = new MatchAdapter(getActivity(), matches);
        recyclerView.setAdapter(adapter);
        // Scrolls to the first match for which DateTimeUtils.checkMatchTime returns false, one row
        // earlier so the match before it stays in view. Example: if that is index 3, row 2 goes to
        // the top; at index 0 the list scrolls to row 0. If every match passes the check, no
        // scroll is done.
        for (int i = 0; i < matchList.size(); i++) {
            if (!DateTimeUtils.checkMatchTime(matchList.get(i).getFormattedDate() + " " + matchList.get(i).getTime())) {
                if (i > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(i - 1, 0);
                } else {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }
    }

    @Override
    public void showLoadingView() {
        // 0 uses the centre progress bar and any other value the swipe spinner; hideLoadingView
        // takes the same branch, so the indicator shown is the one hidden.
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
