/*
 * Fills one detail row per StandingsData entry: a header naming the team, competition and
 * position, then played, won, drawn, lost, goals for, goals against, goal difference and points.
 * Goal difference and points are computed here from the overall counts, and every number is
 * printed with at least two digits. The ViewHolder looks up its nine TextViews once for each
 * inflated layout_standings_info_item row.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.StandingsData;

import java.util.List;
import java.util.Locale;

public class StandingsInfoAdapter extends RecyclerView.Adapter<StandingsInfoAdapter.ViewHolder> {

    private final Context context;
    private final List<StandingsData> mStandingsList;

    public StandingsInfoAdapter(Context mContext, List<StandingsData> standingsList) {
        context = mContext;
        mStandingsList = standingsList;
    }

    @Override
    public int getItemCount() {
        return mStandingsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int iTotalPlayed = mStandingsList.get(position).getOverallGp();
        int iTotalWon = mStandingsList.get(position).getOverallWin();
        int iTotalDrawn = mStandingsList.get(position).getOverallDraw();
        int iTotalLost = mStandingsList.get(position).getOverallLoss();
        int iTotalGf = mStandingsList.get(position).getOverallGoalScored();
        int iTotalGa = mStandingsList.get(position).getOverallGoalAgainst();

        // Team name, competition name and position fill the standing_info_header format in that
        // order, so the resource's specifiers must match that order and those types.
        String standingHeader = String.format(context.getResources().getString(R.string.standing_info_header), mStandingsList.get(position).getTeamName(), mStandingsList.get(position).getCompetitionName(), mStandingsList.get(position).getPosition());
        holder.tvCompetition.setText(standingHeader);
        // Locale.US keeps the digits ASCII whatever the device locale is. %02d zero-pads to a
        // width of two, so 7 prints as "07" and 112 stays "112".
        holder.tvTotalPlayed.setText(String.format(Locale.US, "%02d", iTotalPlayed));
        holder.tvTotalWon.setText(String.format(Locale.US, "%02d", iTotalWon));
        holder.tvTotalDrawn.setText(String.format(Locale.US, "%02d", iTotalDrawn));
        holder.tvTotalLost.setText(String.format(Locale.US, "%02d", iTotalLost));
        holder.tvTotalGf.setText(String.format(Locale.US, "%02d", iTotalGf));
        holder.tvTotalGa.setText(String.format(Locale.US, "%02d", iTotalGa));

        // Goal difference can be negative: 20 scored and 25 conceded give -5, which %02d prints as
        // "-5" because the sign counts toward the width.
        int totalGd = iTotalGf - iTotalGa;
        holder.tvTotalGd.setText(String.format(Locale.US, "%02d", totalGd));

        // This uses the same rule as StandingsAdapter, three points per win and one per draw: 12
        // wins and 4 draws print as "40".
        int totalPoints = (iTotalWon * 3) + iTotalDrawn;
        holder.tvTotalPoints.setText(String.format(Locale.US, "%02d", totalPoints));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_standings_info_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The view ids must all exist in layout_standings_info_item, since each field is bound on
     * every call to onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCompetition;
        private final TextView tvTotalPlayed;
        private final TextView tvTotalWon;
        private final TextView tvTotalDrawn;
        private final TextView tvTotalLost;
        private final TextView tvTotalGf;
        private final TextView tvTotalGa;
        private final TextView tvTotalGd;
        private final TextView tvTotalPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCompetition = (TextView) itemView.findViewById(R.id.tv_competition);
            tvTotalPlayed = (TextView) itemView.findViewById(R.id.tv_total_played);
            tvTotalWon = (TextView) itemView.findViewById(R.id.tv_total_won);
            tvTotalDrawn = (TextView) itemView.findViewById(R.id.tv_total_drawn);
            tvTotalLost = (TextView) itemView.findViewById(R.id.tv_total_lost);
            tvTotalGf = (TextView) itemView.findViewById(R.id.tv_total_gf);
            tvTotalGa = (TextView) itemView.findViewById(R.id.tv_total_ga);
            tvTotalGd = (TextView) itemView.findViewById(R.id.tv_total_gd);
            tvTotalPoints = (TextView) itemView.findViewById(R.id.tv_total_points);
        }
    }
}
