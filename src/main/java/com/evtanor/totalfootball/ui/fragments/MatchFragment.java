/*
 * Shows a list of matches and routes a tap on a row to one of two detail screens. onCreateView
 * wires up the views and builds the Dagger component that injects the presenter, configured with
 * RequestConstants.MATCH_GET_ALL. It then attaches this fragment as the presenter's view and
 * starts it. The presenter drives the screen through showLoadingView, bindList and
 * hideLoadingView. The list handed to bindList is kept so the touch listener can look up the
 * tapped match by position, and progressType decides which spinner the loading calls toggle.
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
import com.evtanor.totalfootball.mvp.presenter.MatchPresenter;
import com.evtanor.totalfootball.mvp.view.MatchView;
import com.evtanor.totalfootball.ui.activities.MatchInfoActivity;
import com.evtanor.totalfootball.ui.activities.NextMatchActivity;
import com.evtanor.totalfootball.ui.adapters.MatchAdapter;
import com.evtanor.totalfootball.ui.custom.RecycleViewItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class MatchFragment extends Fragment implements MatchView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = MatchFragment.class.getSimpleName();

    @Inject
    MatchPresenter mPresenter;

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set only by bindList and read by the tap handler. It is the same list the adapter shows, so
     * a row's position indexes the match under it.
     */
    private List<MatchData> matchList;
    /**
     * 0 means the first load, shown with the centered progressBar. onRefresh sets it to 1 so later
     * loads use the swipe spinner, and nothing here sets it back to 0.
     */
    private int progressType = 0;

    public static Fragment newInstance() {
        return new MatchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Logs the screen under the class's simple name, "MatchFragment".
        ApplicationController.getInstance().logScreen(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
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

        recyclerView.addOnItemTouchListener(new RecycleViewItemClickListener(getActivity(), new RecycleViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i;
                // Full time, after extra time and penalties count as finished matches here; any
                // other status opens NextMatchActivity instead.
                if (matchList.get(position).getStatus().equals(Constants.MATCH_FT)
                        || matchList.get(position).getStatus().equals(Constants.MATCH_AET) ||
                        matchList.get(position).getStatus().equals(Constants.MATCH_PENALTY)) {
                    // A finished match opens MatchInfoActivity only if at least one of stats,
                    // events, commentary or lineup is flagged; with all four false the user gets a
                    // toast and no screen opens.
                    if (matchList.get(position).isStats() || matchList.get(position).isEvents() || matchList.get(position).isCommentary() || matchList.get(position).isLineup()){
                        ApplicationController.getInstance().logEvent("Visiting MatchInfoActivity of " + matchList.get(position).getLocalTeamName() + " vs " + matchList.get(position).getVisitorTeamName());
                        i = new Intent(getActivity(), MatchInfoActivity.class);
                        // The match is sent under Constants.KEY_MATCH, the key the match fragments
                        // in this package read from their arguments.
                        i.putExtra(Constants.KEY_MATCH, matchList.get(position));
                        startActivity(i);
                    } else {
                        Toast.makeText(getActivity(), "Sorry, statistics are not available for this match.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ApplicationController.getInstance().logEvent("Visiting NextMatchActivity of "
                            + matchList.get(position).getLocalTeamName() + " vs " + matchList.get(position).getVisitorTeamName());
                    i = new Intent(getActivity(), NextMatchActivity.class);
                    i.putExtra(Constants.KEY_MATCH, matchList.get(position));
                    startActivity(i);
                }
            }
        }));

        // Injection must come before initializePresenter because mPresenter stays null until
        // inject(this) runs. Both come after the views are found, because the presenter may call
        // back into showLoadingView or bindList, which use progressBar, swipeRefreshLayout and
        // recyclerView.
        initializeDependencyInjector();
        initializePresenter();

        return view;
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

    @Override
    public void showErrorView() {

    }

    @Override
    public void hideErrorView() {

    }

    private void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    private void initializeDependencyInjector() {
        ApplicationController applicationController = (ApplicationController) getActivity().getApplication();
        // MatchModule gets RequestConstants.MATCH_GET_ALL as its only parameter, where
        // MatchStatsFragment passes a match id to its own module.
        DaggerMatchComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .matchModule(new MatchModule(RequestConstants.MATCH_GET_ALL))
                .build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Switching progressType first makes the restarted load's showLoadingView and
        // hideLoadingView calls toggle swipeRefreshLayout rather than the centered bar.
        progressType = 1;
        // Restarts the presenter with the same onStop then onStart pair that the lifecycle uses.
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindList(final List<MatchData> matches) {
        matchList = matches;
        // A new adapter is built on every bind, so each call replaces the shown list outright.
        MatchAdapter adapter = new MatchAdapter(getActivity(), matches);
        recyclerView.setAdapter(adapter);

        // Scrolls to the first match for which DateTimeUtils.checkMatchTime returns false on its
        // "date time" string, with zero offset. If every match returns true, or the list is empty,
        // the scroll position is left alone. For example, if only index 3 and later return false,
        // row 3 is brought to the top.
        for (int i=0; i<matchList.size(); i++) {
            if (!DateTimeUtils.checkMatchTime(matchList.get(i).getFormattedDate() + " " + matchList.get(i).getTime())) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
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

}
