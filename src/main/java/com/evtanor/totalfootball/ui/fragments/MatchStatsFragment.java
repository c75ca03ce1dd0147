/*
 * Shows side-by-side statistics for one match: a number per team for each stat, plus a bar giving
 * the home side's share. The match comes from the fragment arguments in onCreate. Its id is passed
 * to MatchStatsModule when the Dagger component injects the presenter in onCreateView. The
 * presenter calls back through showLoadingView, hideLoadingView and bindData, and bindData keeps
 * both teams' MatchStats and runs updateUI only when both are present. Pull-to-refresh restarts
 * the presenter and switches the loading indicator from the centered bar to the swipe spinner.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.di.components.DaggerMatchStatsComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchStatsModule;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.MatchStats;
import com.evtanor.totalfootball.model.data.MatchStatsData;
import com.evtanor.totalfootball.mvp.presenter.MatchStatsPresenter;
import com.evtanor.totalfootball.mvp.view.MatchStatView;

import javax.inject.Inject;

public class MatchStatsFragment extends Fragment implements MatchStatView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = MatchStatsFragment.class.getSimpleName();

    @Inject
    MatchStatsPresenter mPresenter;

    private TextView tvHomePosession, tvHomeShots, tvHomeTarget, tvHomeCorner, tvHomeFoul, tvHomeOffside, tvHomeYellows, tvHomeReds, tvHomeSaves;
    private TextView tvAwayPosession, tvAwayShots, tvAwayTarget, tvAwayCorner, tvAwayFoul, tvAwayOffside, tvAwayYellows, tvAwayReds, tvAwaySaves;
    /**
     * Nine bars, one per stat, each set to the home side's percentage by getPercentage;
     * progressBar is the separate first-load spinner.
     */
    private ProgressBar pbPosession, pbShots, pbTarget, pbCorner, pbFoul, pbOffside, pbYellows, pbReds, pbSaves, progressBar;
    private LinearLayout layoutMatchStats;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read in onCreate and needed by initializeDependencyInjector for the match id, so it must be
     * set before onCreateView runs.
     */
    private MatchData matchData;
    /**
     * Written by bindData on each bind and read only by updateUI, which runs only when both are
     * non-null.
     */
    private MatchStats localTeam, visitorTeam;
    /**
     * Stays 0 until the first pull-to-refresh, then stays 1; it picks which spinner the loading
     * callbacks toggle.
     */
    private int progressType = 0;

    public static Fragment newInstance() {
        return new MatchStatsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        ApplicationController.getInstance().logScreen(TAG);
        // Requires arguments holding a MatchData under Constants.KEY_MATCH before onCreate, since
        // newInstance adds none; initializeDependencyInjector later dereferences this value.
        matchData = (MatchData) getArguments().getSerializable(Constants.KEY_MATCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_stats, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        layoutMatchStats = (LinearLayout) view.findViewById(R.id.layout_match_stats);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        tvHomePosession = (TextView) view.findViewById(R.id.tv_home_posession);
        tvAwayPosession = (TextView) view.findViewById(R.id.tv_away_posession);

        tvHomeShots = (TextView) view.findViewById(R.id.tv_home_shots);
        tvAwayShots = (TextView) view.findViewById(R.id.tv_away_shots);

        tvHomeTarget = (TextView) view.findViewById(R.id.tv_home_shots_target);
        tvAwayTarget = (TextView) view.findViewById(R.id.tv_away_shots_target);

        tvHomeCorner = (TextView) view.findViewById(R.id.tv_home_corners);
        tvAwayCorner = (TextView) view.findViewById(R.id.tv_away_corners);

        tvHomeFoul = (TextView) view.findViewById(R.id.tv_home_fouls);
        tvAwayFoul = (TextView) view.findViewById(R.id.tv_away_fouls);

        tvHomeOffside = (TextView) view.findViewById(R.id.tv_home_offsides);
        tvAwayOffside = (TextView) view.findViewById(R.id.tv_away_offsides);

        tvHomeYellows = (TextView) view.findViewById(R.id.tv_home_yellows);
        tvAwayYellows = (TextView) view.findViewById(R.id.tv_away_yellows);

        tvHomeReds = (TextView) view.findViewById(R.id.tv_home_reds);
        tvAwayReds = (TextView) view.findViewById(R.id.tv_away_reds);

        tvHomeSaves = (TextView) view.findViewById(R.id.tv_home_saves);
        tvAwaySaves = (TextView) view.findViewById(R.id.tv_away_saves);

        pbPosession = (ProgressBar) view.findViewById(R.id.pb_posession);
        pbShots = (ProgressBar) view.findViewById(R.id.pb_shots);
        pbTarget = (ProgressBar) view.findViewById(R.id.pb_shots_target);
        pbCorner = (ProgressBar) view.findViewById(R.id.pb_corners);
        pbFoul = (ProgressBar) view.findViewById(R.id.pb_fouls);
        pbOffside = (ProgressBar) view.findViewById(R.id.pb_offsides);
        pbYellows = (ProgressBar) view.findViewById(R.id.pb_yellows);
        pbReds = (ProgressBar) view.findViewById(R.id.pb_reds);
        pbSaves = (ProgressBar) view.findViewById(R.id.pb_saves);

        // Injection has to precede initializePresenter because mPresenter is null until
        // inject(this) runs. Both follow the view lookups because presenter callbacks touch
        // progressBar, swipeRefreshLayout and the stat views.
        initializeDependencyInjector();
        initializePresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each fragment start starts the presenter again, pairing with the presenter onStop call
        // in onStop below.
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
        DaggerMatchStatsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(applicationController.getApplicationComponent())
                .matchStatsModule(new MatchStatsModule(matchData.getMatchId()))
                .build().inject(this);
    }

    private void updateUI() {
        // This is the only place the stats layout is made visible; a bind missing either team
        // leaves it as it was.
        layoutMatchStats.setVisibility(View.VISIBLE);

        // Each count is shown as String.valueOf its number, and the bars further down read the
        // same getters.
        tvHomeShots.setText(String.valueOf(localTeam.getShotsTotal()));
        tvAwayShots.setText(String.valueOf(visitorTeam.getShotsTotal()));

        tvHomeTarget.setText(String.valueOf(localTeam.getShotsOngoal()));
        tvAwayTarget.setText(String.valueOf(visitorTeam.getShotsOngoal()));

        tvHomeCorner.setText(String.valueOf(localTeam.getCorners()));
        tvAwayCorner.setText(String.valueOf(visitorTeam.getCorners()));

        tvHomeFoul.setText(String.valueOf(localTeam.getFouls()));
        tvAwayFoul.setText(String.valueOf(visitorTeam.getFouls()));

        tvHomeOffside.setText(String.valueOf(localTeam.getOffsides()));
        tvAwayOffside.setText(String.valueOf(visitorTeam.getOffsides()));

        tvHomeYellows.setText(String.valueOf(localTeam.getYellowCards()));
        tvAwayYellows.setText(String.valueOf(visitorTeam.getYellowCards()));

        tvHomeReds.setText(String.valueOf(localTeam.getRedCards()));
        tvAwayReds.setText(String.valueOf(visitorTeam.getRedCards()));

        tvHomeSaves.setText(String.valueOf(localTeam.getSaves()));
        tvAwaySaves.setText(String.valueOf(visitorTeam.getSaves()));

        // Possession is the one stat that arrives as text, for example "55%". If either side's
        // value is null or empty, the row and its bar are hidden, because parsing needs both
        // values; a later bind with both values shows them again.
        if (localTeam.getPossesionTime() == null || localTeam.getPossesionTime().isEmpty()
                || visitorTeam.getPossesionTime() == null || visitorTeam.getPossesionTime().isEmpty()) {
            tvHomePosession.setVisibility(View.GONE);
            tvAwayPosession.setVisibility(View.GONE);
            pbPosession.setVisibility(View.GONE);
        } else {
            tvHomePosession.setVisibility(View.VISIBLE);
            tvAwayPosession.setVisibility(View.VISIBLE);
            pbPosession.setVisibility(View.VISIBLE);
            tvHomePosession.setText(String.valueOf(localTeam.getPossesionTime()));
            tvAwayPosession.setText(String.valueOf(visitorTeam.getPossesionTime()));

            // Stripping "%" turns "55%" into 55 and "45%" into 45, so getPercentage gets 55 of 100
            // and the bar shows 55. Any other non-digit character left in the text, such as a
            // decimal point, makes parseInt throw NumberFormatException.
            int ltPosession = Integer.parseInt(localTeam.getPossesionTime().replace("%", ""));
            int vtPosession = Integer.parseInt(visitorTeam.getPossesionTime().replace("%", ""));

            pbPosession.setProgress(getPercentage(ltPosession, vtPosession));
        }

        pbShots.setProgress(getPercentage(localTeam.getShotsTotal(), visitorTeam.getShotsTotal()));
        pbTarget.setProgress(getPercentage(localTeam.getShotsOngoal(), visitorTeam.getShotsOngoal()));
        pbCorner.setProgress(getPercentage(localTeam.getCorners(), visitorTeam.getCorners()));
        pbFoul.setProgress(getPercentage(localTeam.getFouls(), visitorTeam.getFouls()));
        pbOffside.setProgress(getPercentage(localTeam.getOffsides(), visitorTeam.getOffsides()));
        pbYellows.setProgress(getPercentage(localTeam.getYellowCards(), visitorTeam.getYellowCards()));
        pbReds.setProgress(getPercentage(localTeam.getRedCards(), visitorTeam.getRedCards()));
        pbSaves.setProgress(getPercentage(localTeam.getSaves(), visitorTeam.getSaves()));
    }

    @Override
    public void onRefresh() {
        // Setting progressType before restarting makes the restarted load's loading callbacks
        // drive the swipe spinner. The presenter is then restarted with onStop followed by
        // onStart.
        progressType = 1;
        mPresenter.onStop();
        mPresenter.onStart();
    }

    @Override
    public void showLoadingView() {
        // With progressType 0 the centered bar is shown; after any refresh, the swipe layout's own
        // spinner is used instead.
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
        } else  {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns the home value's share of home plus away in whole percent, truncated toward zero.
     * For example, 6 and 2 give 6/8*100 = 75, and 1 and 2 give 33.3, which becomes 33. When both
     * are 0, 0f/0f is NaN and the int cast of NaN is 0, so the bar reads 0. The float parameters
     * keep the division from truncating to 0, as int division would for any home value below the
     * total.
     */
    private int getPercentage(float home, float away){
        float total = home + away;
        float result = (home / total) * 100;
        return (int) result;
    }

    @Override
    public void bindData(MatchStatsData matchStats) {
        localTeam = matchStats.getLocalTeam();
        visitorTeam = matchStats.getVisitorTeam();

        // If either team is missing, this bind changes nothing on screen.
        if (localTeam != null && visitorTeam != null) {
            updateUI();
        }
    }
}
