/*
 * Each spinner selection pauses the current presenter and builds a fresh TeamComponent for the
 * chosen country. That injects a new TeamPresenter, which is attached with this activity as its
 * TeamView and then started. bindList merges the favourite flags saved in DatabaseHelper into the
 * loaded teams before giving them to FavouriteAdapter. The Done button stores a preference flag
 * and replaces this screen with MainActivity.
 */
package com.evtanor.totalfootball.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.di.components.DaggerTeamComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.TeamModule;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.presenter.TeamPresenter;
import com.evtanor.totalfootball.mvp.view.TeamView;
import com.evtanor.totalfootball.ui.adapters.BaseSpinnerAdapter;
import com.evtanor.totalfootball.ui.adapters.FavouriteAdapter;
import com.evtanor.totalfootball.ui.db.DatabaseHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks favourite teams: the teams of the country chosen in the spinner, a tap on a row toggles
 * it, and Done goes on to the main screen.
 */
public class FavouriteActivity extends AppCompatActivity implements TeamView, View.OnClickListener {

    private static final String TAG = FavouriteActivity.class.getSimpleName();

    /**
     * Replaced by loadTeams on every country change and null until the first selection, which is
     * why loadTeams and onPause check it.
     */
    @Inject
    TeamPresenter mPresenter;

    private Spinner spCountry;
    private RecyclerView rvTeams;
    private ProgressBar progressBar;
    private DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_favourite);
        // A helper per activity instance; bindList reads the saved teams from it.
        dbHelper = new DatabaseHelper(this);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        rvTeams = (RecyclerView) findViewById(R.id.rv_teams);
        rvTeams.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btn_done).setOnClickListener(this);

        List<String> countryList = Arrays.asList(getResources().getStringArray(R.array.country_list));
        spCountry = (Spinner) findViewById(R.id.sp_country);
        spCountry.setAdapter(new BaseSpinnerAdapter(this, countryList));
        // A Spinner fires onItemSelected for its initial item after layout, and that call triggers
        // the first load; nothing else in this class calls loadTeams.
        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                loadTeams(spCountry.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    private void loadTeams(String country) {
        // The previous presenter gets the same onPause call the activity makes when pausing, and
        // only then is it replaced.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        // inject overwrites mPresenter with a presenter from a component whose TeamModule carries
        // this country.
        DaggerTeamComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(ApplicationController.getInstance().getApplicationComponent())
                .teamModule(new TeamModule(country))
                .build().inject(this);
        // The fresh presenter is attached to this activity as its view and only then started.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is skipped before the first selection, when no presenter has been injected yet.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onClick(View v) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // MainActivity can read the flag right away.
        ApplicationController.getInstance().getPrefs().edit().putBoolean(Constants.KEY_FAVOURITES_ADDED, true).apply();
        startActivity(new Intent(this, MainActivity.class));
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * Teams already saved as favourites show checked.
     */
    @Override
    public void bindList(List<TeamsData> teams) {
        // Reads saved teams for the country currently selected. A null result skips the merge, and
        // each team keeps its own flag.
        List<TeamsData> saved = dbHelper.getTeamsByCountry(spCountry.getSelectedItem().toString());
        if (saved != null) {
            // Every loaded team is compared with every saved team by teamId, so 20 loaded and 5
            // saved make 100 comparisons. If a teamId is saved twice, the last match wins.
            for (TeamsData team : teams) {
                for (TeamsData savedTeam : saved) {
                    if (savedTeam.getTeamId() == team.getTeamId()) {
                        team.setFavourite(savedTeam.isFavourite());
                    }
                }
            }
        }
        // A new adapter is built on each load, which replaces the previous country's list.
        rvTeams.setAdapter(new FavouriteAdapter(this, teams));
    }

    @Override
    public void showLoadingView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Errors show nothing on this screen because both error callbacks are empty.
     */
    @Override
    public void showErrorView() {
    }

    @Override
    public void hideErrorView() {
    }
}
