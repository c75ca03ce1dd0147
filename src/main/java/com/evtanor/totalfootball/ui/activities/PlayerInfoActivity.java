/*
 * Shows one squad player's details from the intent, then loads the player's season statistics
 * through a presenter. The SquadData extra is required; the TeamsData extra is optional and only
 * sets the title. A Dagger component, built per screen with the player id, supplies the presenter.
 * The presenter is attached to this activity as its view and driven by onStart and onPause. It
 * reports back through bindList and the loading-view methods.
 */
package com.evtanor.totalfootball.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.di.components.DaggerPlayerStatsComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.PlayerStatsModule;
import com.evtanor.totalfootball.model.data.PlayerStatsData;
import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.presenter.PlayerStatsPresenter;
import com.evtanor.totalfootball.mvp.view.PlayerStatsView;
import com.evtanor.totalfootball.ui.adapters.PlayerStatsAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * A player's details and season statistics; the title is the player's team when one is given.
 */
public class PlayerInfoActivity extends AppCompatActivity implements PlayerStatsView {

    private static final String TAG = PlayerInfoActivity.class.getSimpleName();

    /**
     * Filled by inject() in onCreate and null before that call.
     */
    @Inject
    PlayerStatsPresenter mPresenter;

    private RecyclerView rvPlayerStats;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_player_info);

        SquadData player = (SquadData) getIntent().getSerializableExtra(Constants.KEY_PLAYER);
        TeamsData team = (TeamsData) getIntent().getSerializableExtra(Constants.KEY_TEAM);
        // Falls back to the team text held on the player when no TeamsData was passed.
        setTitle(team != null ? team.getTeamName() : player.getTeam());

        ((TextView) findViewById(R.id.tv_name)).setText(player.getName());
        ((TextView) findViewById(R.id.tv_position)).setText(player.getPosition());
        ((TextView) findViewById(R.id.tv_number)).setText(player.getNumber());
        ((TextView) findViewById(R.id.tv_nationality)).setText(player.getNationality());
        ((TextView) findViewById(R.id.tv_birth_date)).setText(DateTimeUtils.formatBirthDate(player.getBirthDate()));

        // Views are looked up before the presenter is attached, so any callback from it finds them
        // set.
        progressBar = (ProgressBar) findViewById(R.id.progress);
        rvPlayerStats = (RecyclerView) findViewById(R.id.rv_player_stats);
        rvPlayerStats.setLayoutManager(new LinearLayoutManager(this));

        // The player id enters through PlayerStatsModule. inject() must run before attachView on
        // the next line, or attachView would be called on a null presenter.
        DaggerPlayerStatsComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(ApplicationController.getInstance().getApplicationComponent())
                .playerStatsModule(new PlayerStatsModule(player.getPlayerId()))
                .build().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is started in onStart but told to pause in onPause, not onStop, so a
        // partly covered screen already counts as paused.
        mPresenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void bindList(List<PlayerStatsData> playerStats) {
        // Each call builds a new adapter, replacing whatever list was shown before.
        rvPlayerStats.setAdapter(new PlayerStatsAdapter(this, playerStats));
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
