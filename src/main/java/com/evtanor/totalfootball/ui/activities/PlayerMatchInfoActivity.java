/*
 * Shows what one line-up player did in one match. The launching intent must carry both the
 * MatchData and the Lineup player; the title comes from the match and the name from the player. A
 * Dagger component built with the match id and the player id supplies the presenter. The presenter
 * is attached as this view, started in onStart, paused in onPause, and hands the figures back
 * through bindData.
 */
package com.evtanor.totalfootball.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.di.components.DaggerPlayerMatchStatsComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.PlayerMatchStatsModule;
import com.evtanor.totalfootball.model.data.Lineup;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;
import com.evtanor.totalfootball.mvp.presenter.PlayerMatchStatsPresenter;
import com.evtanor.totalfootball.mvp.view.PlayerMatchStatsView;

import javax.inject.Inject;

/**
 * What one player of a line-up did in that match.
 */
public class PlayerMatchInfoActivity extends AppCompatActivity implements PlayerMatchStatsView {

    private static final String TAG = PlayerMatchInfoActivity.class.getSimpleName();

    /**
     * Set by inject() in onCreate, before attachView uses it.
     */
    @Inject
    PlayerMatchStatsPresenter mPresenter;

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_player_match_info);

        MatchData matchData = (MatchData) getIntent().getSerializableExtra(Constants.KEY_MATCH);
        // Read as Lineup, not SquadData, because the player comes from a match line-up.
        Lineup player = (Lineup) getIntent().getSerializableExtra(Constants.KEY_PLAYER);
        setTitle(matchData.getLocalTeamName() + " vs " + matchData.getVisitorTeamName());
        ((TextView) findViewById(R.id.tv_name)).setText(player.getName());
        progressBar = (ProgressBar) findViewById(R.id.progress);

        // Both the match id and the player id go into PlayerMatchStatsModule, and inject() must
        // finish before attachView below.
        DaggerPlayerMatchStatsComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(ApplicationController.getInstance().getApplicationComponent())
                .playerMatchStatsModule(new PlayerMatchStatsModule(matchData.getMatchId(), player.getPlayerId()))
                .build().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the same start and pause pairing as the season statistics screen.
        mPresenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void bindData(PlayerMatchStatsData stats) {
        // Nine counters fill nine text views; a player with 2 goals shows "2" in tv_goals.
        setStat(R.id.tv_minutes_played, stats.getMinutesPlayed());
        setStat(R.id.tv_goals, stats.getGoals());
        setStat(R.id.tv_assists, stats.getAssists());
        setStat(R.id.tv_shots_total, stats.getShotsTotal());
        setStat(R.id.tv_shots_on_goal, stats.getShotsOnGoal());
        setStat(R.id.tv_passes, stats.getPasses());
        setStat(R.id.tv_fouls_committed, stats.getFoulsCommitted());
        setStat(R.id.tv_yellow_cards, stats.getYellowCards());
        setStat(R.id.tv_red_cards, stats.getRedCards());
    }

    /**
     * String.valueOf is needed because TextView.setText(int) treats an int as a string resource
     * id, so a raw count would be looked up as a resource.
     */
    private void setStat(int viewId, int value) {
        ((TextView) findViewById(viewId)).setText(String.valueOf(value));
    }

    @Override
    public void showLoadingView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void hideErrorView() {
    }
}
