/*
 * Shows the squad of one team in a pull-to-refresh list, using the TeamsData passed in the
 * arguments under Constants.KEY_TEAM. Whenever the page is both visible and resumed,
 * initializeDagger builds a new PlayerComponent for that team's id and injects a fresh
 * PlayerPresenter. initializePresenter then attaches this view and starts the load. The PlayerView
 * methods take the results: the loading pair toggles either the progress bar or the swipe
 * indicator depending on progressType, and bindList stores the squad and installs a new adapter.
 * Tapping a row opens PlayerInfoActivity with the team and the tapped player.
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

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.di.components.DaggerPlayerComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.PlayerModule;
import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.presenter.PlayerPresenter;
import com.evtanor.totalfootball.mvp.view.PlayerView;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity;
import com.evtanor.totalfootball.ui.adapters.PlayersAdapter;
import com.evtanor.totalfootball.ui.custom.RecycleViewItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class PlayersFragment extends Fragment implements PlayerView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = PlayersFragment.class.getSimpleName();

    @Inject
    PlayerPresenter mPresenter;

    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Picks the loading indicator: 0 uses the centred progress bar and 1 uses the swipe spinner.
     * Only onRefresh changes it, setting it to 1, and nothing resets it. After the first pull,
     * every later load on this instance uses the swipe spinner, including reloads when the page
     * becomes visible.
     */
    private int progressType = 0;
    private RecyclerView recyclerView;
    /**
     * The team whose squad is shown. Its id keys the PlayerModule and its jersey colour goes to
     * the adapter, so it must be set before initializeDagger or bindList runs.
     */
    private TeamsData teamsData;
    /**
     * The list last passed to bindList. Row clicks index into it by adapter position, so it has to
     * be the same list the adapter holds.
     */
    private List<SquadData> mSquadList;

    public static Fragment newInstance() {
        return new PlayersFragment();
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

        // A new component and a new presenter are injected on every visible callback, so each show
        // starts a fresh load. The pager may mark the page visible before it is attached; onResume
        // then does the first load.
        if (isVisibleToUser && isResumed()) {
            // fragment is visible: (re)load the squad
            initializeDagger();
            initializePresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are read again here, before the load below, so teamsData is in place
        // whenever onResume triggers initializeDagger.
        Bundle bundle = getArguments();

        if (bundle != null) {
            teamsData = (TeamsData) bundle.getSerializable(Constants.KEY_TEAM);
        }

        // Covers a page that was marked visible before it resumed; in that case the
        // setUserVisibleHint path skipped the load because isResumed was false.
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecycleViewItemClickListener(getActivity(), new RecycleViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position comes from the touch listener and indexes mSquadList directly. For
                // example, tapping the third row reads mSquadList.get(2) for both the logged text
                // and the player extra.
                ApplicationController.getInstance().logEvent("Visiting PlayerInfoActivity of " + mSquadList.get(position).getTeam() + "'s " + mSquadList.get(position).getCommonName());
                Intent intent = new Intent(getActivity(), PlayerInfoActivity.class);
                intent.putExtra(Constants.KEY_TEAM, teamsData);
                intent.putExtra(Constants.KEY_PLAYER, mSquadList.get(position));
                startActivity(intent);
            }
        }));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // mPresenter stays null until the page has been visible while resumed, because injection
        // happens only then.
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
     * Must run after initializeDagger, since it uses the presenter that injection has just set.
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
        ApplicationController applicationController = (ApplicationController) getActivity().getApplication();

        // Each call builds a whole new component, and the team id given to PlayerModule selects
        // whose squad the injected presenter loads.
        DaggerPlayerComponent.builder().activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .playerModule(new PlayerModule(teamsData.getTeamId())).build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Set before the restart so that showLoadingView shows the swipe spinner rather than the
        // progress bar.
        progressType = 1;
        // Restarts the current presenter with onStop then onStart instead of injecting a new one,
        // so the same team is reloaded.
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void bindList(List<SquadData> squad) {
        mSquadList = squad;
        // A new adapter is built on every bind rather than updating the old one, so the list
        // always shows the latest squad.
        PlayersAdapter adapter = new PlayersAdapter(getActivity(), mSquadList, teamsData.getJerseyColor());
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
