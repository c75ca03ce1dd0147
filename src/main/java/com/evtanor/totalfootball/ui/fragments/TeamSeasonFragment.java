/*
 * Builds a team's season summary page with sections for the next fixture, recent form, league
 * standing and top scorer, each hidden when its data is absent. onCreateView finds the views, then
 * builds a SeasonComponent for the team id from the KEY_TEAM argument and attaches and starts the
 * injected SeasonPresenter. The presenter hands back a SeasonOverviewData through bindData, which
 * keeps it for click handling and runs updateUI to fill or hide each section. Taps on the next
 * match, the top scorer or a recent-form result open the matching detail screen with that item as
 * an extra. onPause and onStop are forwarded to the presenter.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.di.components.DaggerSeasonComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.SeasonModule;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.SeasonOverviewData;
import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.mvp.presenter.SeasonPresenter;
import com.evtanor.totalfootball.mvp.view.SeasonView;
import com.evtanor.totalfootball.ui.activities.MatchInfoActivity;
import com.evtanor.totalfootball.ui.activities.NextMatchActivity;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity;

import java.util.List;

import javax.inject.Inject;

public class TeamSeasonFragment extends Fragment
        implements SeasonView, SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    private static final String TAG = TeamSeasonFragment.class.getSimpleName();

    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    /**
     * layoutRecentForm is the section that is shown or hidden; layoutRecentFormList is the row
     * inside it that updateRecentForm refills with one view per match.
     */
    private LinearLayout layoutNext, layoutRecentForm, layoutRecentFormList, layoutStandings, layoutTopScorer;
    private TextView tvCompetition, tvOpposition, tvDate, tvVenue,
            tvStandingsCompetitions, tvPosition, tvPoints, tvWon, tvDrawn, tvLost,
            tvScorerName, tvScorerGoals;

    /**
     * Injected in onCreateView, so onPause and onStop, which call it without a null check, rely on
     * the view having been created first.
     */
    @Inject
    SeasonPresenter mPresenter;

    private int progressType = 0; // 0 for progress loader; 1 for swipe refresh

    private TeamsData teamsData;
    /**
     * Last value from bindData; onClick reads it, so before the first bind both clickable sections
     * do nothing.
     */
    private SeasonOverviewData mSeasonOverviewData;

    /**
     * Creates the fragment without arguments; teamsData comes from a KEY_TEAM bundle the caller
     * must set, and initializeDependencyInjector needs its team id.
     */
    public static Fragment newInstance() {
        return new TeamSeasonFragment();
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

    /**
     * Only delegates to super, so visibility plays no part in loading here; loading starts from
     * onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        layoutNext = (LinearLayout) view.findViewById(R.id.layout_next_match);
        layoutRecentForm = (LinearLayout) view.findViewById(R.id.layout_recent_form);
        layoutRecentFormList = (LinearLayout) view.findViewById(R.id.layout_recent_form_list);
        layoutStandings = (LinearLayout) view.findViewById(R.id.layout_standings);
        layoutTopScorer = (LinearLayout) view.findViewById(R.id.layout_top_scorer);

        tvCompetition = (TextView) view.findViewById(R.id.tv_competition);
        tvOpposition = (TextView) view.findViewById(R.id.tv_opposition);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvVenue = (TextView) view.findViewById(R.id.tv_venue);
        tvStandingsCompetitions = (TextView) view.findViewById(R.id.tv_standing_competition);
        tvPosition = (TextView) view.findViewById(R.id.tv_position);
        tvPoints = (TextView) view.findViewById(R.id.tv_points);
        tvWon = (TextView) view.findViewById(R.id.tv_won);
        tvDrawn = (TextView) view.findViewById(R.id.tv_drawn);
        tvLost = (TextView) view.findViewById(R.id.tv_lost);
        tvScorerName = (TextView) view.findViewById(R.id.tv_scorer_name);
        tvScorerGoals = (TextView) view.findViewById(R.id.tv_scorer_goals);

        // Only these two sections take clicks at this level; each recent-form result gets its own
        // listener in updateRecentForm.
        layoutNext.setOnClickListener(this);
        layoutTopScorer.setOnClickListener(this);

        // Injection and presenter start come after every view is found, so a loading or bind
        // callback made while the presenter starts finds the views in place; injection must come
        // first because initializePresenter uses mPresenter.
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

    private void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    /**
     * SeasonModule gets the team id, so teamsData must be non-null here, which needs the KEY_TEAM
     * argument.
     */
    private void initializeDependencyInjector() {
        ApplicationController app = (ApplicationController) getActivity().getApplication();

        DaggerSeasonComponent
                .builder()
                .activityModule(new ActivityModule(getActivity()))
                .applicationComponent(app.getApplicationComponent())
                .seasonModule(new SeasonModule(teamsData.getTeamId()))
                .build()
                .inject(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_next_match) {
            // mSeasonOverviewData is assigned only in bindData, so a click before the first bind
            // does nothing.
            if (mSeasonOverviewData != null && mSeasonOverviewData.getNextMatch() != null) {
                // Both targets take the item straight from the stored data, and the logged event
                // names this team, not the opponent.
                ApplicationController.getInstance().logEvent("Visiting NextMatchActivity of " + teamsData.getTeamName());
                Intent intent = new Intent(getActivity(), NextMatchActivity.class);
                intent.putExtra(Constants.KEY_MATCH, mSeasonOverviewData.getNextMatch());
                startActivity(intent);
            }
        } else if (v.getId() == R.id.layout_top_scorer) {
            if (mSeasonOverviewData != null && mSeasonOverviewData.getTopScorer() != null) {
                ApplicationController.getInstance().logEvent("Visiting top scorer of " + teamsData.getTeamName());
                Intent intent = new Intent(getActivity(), PlayerInfoActivity.class);
                intent.putExtra(Constants.KEY_PLAYER, mSeasonOverviewData.getTopScorer());
                startActivity(intent);
            }
        }

    }

    @Override
    public void onRefresh() {
        // The pull gesture only stops the spinner; it leaves progressType at 0 and asks the
        // presenter for nothing.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void bindData(SeasonOverviewData seasonOverviewData) {
        // Stored even when null, which clears the data onClick uses; the sections then keep
        // whatever they last showed.
        mSeasonOverviewData = seasonOverviewData;
        if (mSeasonOverviewData != null) {
            updateUI();
        }
    }

    @Override
    public void showLoadingView() {
        // Picks the indicator by progressType; hideLoadingView takes the same branch, so the one
        // shown is the one hidden.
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

    /**
     * Each section is made visible only when its data is present and hidden otherwise; recent form
     * is the one section whose visible state is set inside its update method.
     */
    private void updateUI() {
        if (mSeasonOverviewData.getNextMatch()!= null) {
            layoutNext.setVisibility(View.VISIBLE);
            updateNextMatch(mSeasonOverviewData.getNextMatch());
        } else {
            layoutNext.setVisibility(View.GONE);
        }

        if (mSeasonOverviewData.getRecentForm() != null &&
                !mSeasonOverviewData.getRecentForm().isEmpty()) {
            updateRecentForm(mSeasonOverviewData.getRecentForm());
        } else {
            layoutRecentForm.setVisibility(View.GONE);
        }

        if (mSeasonOverviewData.getStanding() != null) {
            layoutStandings.setVisibility(View.VISIBLE);
            updateStandings(mSeasonOverviewData.getStanding());
        } else {
            layoutStandings.setVisibility(View.GONE);
        }

        if (mSeasonOverviewData.getTopScorer() != null) {
            layoutTopScorer.setVisibility(View.VISIBLE);
            updateTopScorer(mSeasonOverviewData.getTopScorer());
        } else {
            layoutTopScorer.setVisibility(View.GONE);
        }
    }

    private void updateNextMatch(MatchData matchData) {
        String home = matchData.getLocalTeamName();
        String away = matchData.getVisitorTeamName();
        String dt = matchData.getFormattedDate() + " " + matchData.getTime();
        // The combined date and time string is converted to the local zone once, and the date and
        // both time forms for R.string.match_date_time are taken from that single converted value,
        // with getTime called once with true and once with false.
        String localDateTime = DateTimeUtils.convertToLocalTimezone(dt);

        String dateTimeText = String.format(getActivity().getResources().getString(R.string.match_date_time),
                DateTimeUtils.getDate(localDateTime), DateTimeUtils.getTime(localDateTime, true), DateTimeUtils.getTime(localDateTime, false));
        tvDate.setText(dateTimeText);

        // The opposition is whichever side is not this team, upper-cased; if the team id matches
        // neither side, tvOpposition keeps its previous text.
        if (matchData.getLocalTeamId() == teamsData.getTeamId()) {
            tvOpposition.setText(away.toUpperCase());
        } else if (matchData.getVisitorTeamId() == teamsData.getTeamId()) {
            tvOpposition.setText(home.toUpperCase());
        }

        tvCompetition.setText(matchData.getCompetitionName());

        // A null or empty venue hides the venue line.
        if (matchData.getVenue() != null && !matchData.getVenue().isEmpty()) {
            tvVenue.setVisibility(View.VISIBLE);
            tvVenue.setText(matchData.getVenue());
        } else {
            tvVenue.setVisibility(View.GONE);
        }
    }

    private void updateRecentForm(final List<MatchData> matchList) {
        if (matchList.size() > 0) {
            layoutRecentForm.setVisibility(View.VISIBLE);
            // Each result view gets zero width and weight 0.2, so widths come from the weights and
            // not the content; five views add up to a weight of 1.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
            layoutParams.gravity = Gravity.CENTER;

            // Cleared first so a repeated bind replaces the row instead of adding to it.
            layoutRecentFormList.removeAllViews();

            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            int count = 0;
            // The loop walks the whole list, but once count reaches 5 it adds nothing more, so the
            // first five entries in list order are shown.
            for (int i=0; i<matchList.size(); i++) {
                // only the five most recent matches are shown
                if (count<5) {
                    final MatchData recentMatch = matchList.get(i);
                    // The view is inflated with a null parent, so layout attributes set in the XML
                    // root are not applied; layoutParams is passed to addView instead.
                    View view = layoutInflater.inflate(R.layout.layout_match_status, null, false);
                    TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                    TextView tvResult = (TextView) view.findViewById(R.id.tv_result);

                    // A null or empty status leaves tvStatus with its layout defaults; a status
                    // other than won, drawn or lost is shown as text without a coloured circle.
                    String status = getMatchStatus(recentMatch);
                    if (status != null && !status.isEmpty()) {
                        if (status.equalsIgnoreCase(Constants.MATCH_WON)) {
                            tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.transparent_circle_green));
                        } else if (status.equalsIgnoreCase(Constants.MATCH_DRAWN)) {
                            tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.transparent_circle_orange));
                        } else if (status.equalsIgnoreCase(Constants.MATCH_LOST)) {
                            tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.transparent_circle_red));
                        }
                        tvStatus.setText(status);
                        // Text sizes are set in sp in code: 14 for the status, 12 for the score
                        // below it.
                        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }

                    // FT and AET show the match score, a penalty result shows the shoot-out scores
                    // instead, and any other status leaves the result text empty.
                    String finalScore = "";

                    if (recentMatch.getStatus().equalsIgnoreCase(Constants.MATCH_FT)  ||
                            recentMatch.getStatus().equalsIgnoreCase(Constants.MATCH_AET)) {
                        finalScore = String.format(getActivity().getResources().getString(R.string.match_status),
                                recentMatch.getLocalTeamScore(), recentMatch.getVisitorTeamScore());
                    } else if (recentMatch.getStatus().equalsIgnoreCase(Constants.MATCH_PENALTY)) {
                        finalScore = String.format(getActivity().getResources().getString(R.string.match_status),
                                recentMatch.getPenaltyLocal(), recentMatch.getPenaltyVisitor());
                    }

                    tvResult.setText(finalScore);
                    tvResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    // Opens MatchInfoActivity for any recent result, without checking the status
                    // or the stats, events, commentary and lineup flags first.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MatchInfoActivity.class);
                            intent.putExtra(Constants.KEY_MATCH, recentMatch);
                            startActivity(intent);
                        }
                    });

                    layoutRecentFormList.addView(view, layoutParams);

                    count++;
                }
            }
        }
    }

    /**
     * Turns a match into won, drawn or lost from this team's side. FT and AET use the match score,
     * and a penalty result uses the shoot-out scores parsed from strings. Both scores start at -1,
     * so any case that sets no score gives an empty result. Example: FT 2-1 gives MATCH_WON when
     * the team is home and MATCH_LOST when it is away; a shoot-out of 3-4 gives MATCH_WON for the
     * away side.
     */
    private String getMatchStatus(MatchData recentMatch) {
        int localScore = -1;
        int visitorScore = -1;

        String status = recentMatch.getStatus();
        if (status.equalsIgnoreCase(Constants.MATCH_FT)) {
            localScore = recentMatch.getLocalTeamScore();
            visitorScore = recentMatch.getVisitorTeamScore();

        } else if (status.equalsIgnoreCase(Constants.MATCH_AET)) {
            localScore = recentMatch.getLocalTeamScore();
            visitorScore = recentMatch.getVisitorTeamScore();

        } else if (status.equalsIgnoreCase(Constants.MATCH_PENALTY)) {
            String localTeamPenalty = recentMatch.getPenaltyLocal();
            String visitorTeamPenalty = recentMatch.getPenaltyVisitor();

            // A null or empty penalty score returns null rather than the empty string;
            // updateRecentForm treats both alike and leaves tvStatus unstyled.
            if (localTeamPenalty == null || localTeamPenalty.isEmpty() ||
                    visitorTeamPenalty == null || visitorTeamPenalty.isEmpty()) {
                return null;
            }

            // "?" marks an unknown penalty score
            if (!localTeamPenalty.equalsIgnoreCase("?") &&
                    !visitorTeamPenalty.equalsIgnoreCase("?")) {
                // Any value here that is not a plain integer makes parseInt throw
                // NumberFormatException.
                localScore = Integer.parseInt(localTeamPenalty);
                visitorScore = Integer.parseInt(visitorTeamPenalty);
            }
        }

        // The result is an empty string when the team is neither the home nor the away side, or
        // when no score is known: the status is not FT, AET or Pen., or a penalty score is "?".
        String teamStatus = "";
        if (localScore < 0 || visitorScore < 0) {
            return teamStatus;
        }
        if (teamsData.getTeamId() == recentMatch.getLocalTeamId()) {
            if (localScore > visitorScore) {
                teamStatus = Constants.MATCH_WON;
            } else if (localScore < visitorScore) {
                teamStatus = Constants.MATCH_LOST;
            } else if (localScore == visitorScore) {
                teamStatus = Constants.MATCH_DRAWN;
            }

        } else if (teamsData.getTeamId() == recentMatch.getVisitorTeamId()) {
            // For the away side the comparison is mirrored, so a higher home score is a loss.
            if (localScore > visitorScore) {
                teamStatus = Constants.MATCH_LOST;
            } else if (localScore < visitorScore) {
                teamStatus = Constants.MATCH_WON;
            } else if (localScore == visitorScore) {
                teamStatus = Constants.MATCH_DRAWN;
            }
        }

        return teamStatus;
    }

    private void updateStandings(StandingsData sd) {
        // Points are worked out here as 3 per win and 1 per draw from the overall record; 10 wins
        // and 4 draws give 34.
        int points = ((sd.getOverallWin()* 3) + sd.getOverallDraw());

        tvStandingsCompetitions.setText(sd.getCompetitionName());
        tvPosition.setText(String.valueOf(sd.getPosition()));
        tvPoints.setText(String.valueOf(points));
        tvWon.setText(String.valueOf(sd.getOverallWin()));
        tvDrawn.setText(String.valueOf(sd.getOverallDraw()));
        tvLost.setText(String.valueOf(sd.getOverallLoss()));
    }

    private void updateTopScorer(SquadData squadData) {
        tvScorerName.setText(squadData.getName());

        // The goal count both chooses the plural form of R.plurals.goals and fills its format
        // argument, so 1 and 5 can give different wording.
        String goals = getResources().getQuantityString(R.plurals.goals, squadData.getGoals(), squadData.getGoals());
        tvScorerGoals.setText(goals);
    }

}
