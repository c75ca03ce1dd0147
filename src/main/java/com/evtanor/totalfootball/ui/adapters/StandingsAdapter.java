/*
 * Shows one RecyclerView row per StandingsData entry, with the team name, its formatted table
 * position and its points. Rows come from layout_standings_item; the ViewHolder caches the four
 * views, and onBindViewHolder fills them. Points are derived here from wins and draws rather than
 * read from a stored total.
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

public class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.ViewHolder> {

    private final Context context;
    private final List<StandingsData> mStandingsList;

    public StandingsAdapter(Context mContext, List<StandingsData> standingsList) {
        context = mContext;
        mStandingsList = standingsList;
    }

    @Override
    public int getItemCount() {
        return mStandingsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StandingsData sd = mStandingsList.get(position);
        // The view_start view is hidden only on the first row and shown on every other row. Both
        // branches set it because rows are recycled between positions.
        if (position == 0) {
            holder.viewStart.setVisibility(View.GONE);
        } else {
            holder.viewStart.setVisibility(View.VISIBLE);
        }
        holder.tvTeam.setText(sd.getTeamName());
        // The position is formatted into the standing_position resource string, so that string's
        // format specifier must accept the type getPosition returns.
        String teamPosition = String.format(context.getResources().getString(R.string.standing_position), sd.getPosition());
        holder.tvPosition.setText(teamPosition);

        int iWon = sd.getOverallWin();
        int iDrawn = sd.getOverallDraw();

        // A win is worth three points, a draw one and a loss none: 10 wins and 5 draws give 35.
        int points = (iWon * 3 + iDrawn);
        holder.tvPoints.setText(String.valueOf(points));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_standings_item, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final View viewStart;
        private final TextView tvPosition;
        private final TextView tvTeam;
        private final TextView tvPoints;

        public ViewHolder(View view) {
            super(view);
            viewStart = view.findViewById(R.id.view_start);
            tvPosition = (TextView) view.findViewById(R.id.tv_position);
            tvTeam = (TextView) view.findViewById(R.id.tv_team);
            tvPoints = (TextView) view.findViewById(R.id.tv_points);
        }
    }
}
