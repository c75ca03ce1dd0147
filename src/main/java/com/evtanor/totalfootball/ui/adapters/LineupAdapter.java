/*
 * Shows the home and away lineups side by side, one player from each team per row at the same
 * index. Tapping a side opens that player's match details. The row count is the longer lineup's
 * size, and where the shorter list runs out, that half of the row is made invisible. Each click
 * sends the match and the tapped player to PlayerMatchInfoActivity as Intent extras under
 * Constants keys.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.model.data.Lineup;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.ui.activities.PlayerMatchInfoActivity;

import java.util.List;

public class LineupAdapter extends RecyclerView.Adapter<LineupAdapter.ViewHolder> {

    /**
     * Holds both halves of a row: for each team, a clickable layout, a squad number and a name.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layoutHomeLineup;
        private final LinearLayout layoutAwayLineup;
        private final TextView tvHomeSquadNo;
        private final TextView tvHomeName;
        private final TextView tvAwaySquadNo;
        private final TextView tvAwayName;

        public ViewHolder(View view) {
            super(view);

            layoutHomeLineup = (LinearLayout) view.findViewById(R.id.layout_home_line_up);
            layoutAwayLineup = (LinearLayout) view.findViewById(R.id.layout_away_line_up);
            tvHomeSquadNo = (TextView) view.findViewById(R.id.tv_home_squad_no);
            tvHomeName = (TextView) view.findViewById(R.id.tv_home_name);
            tvAwaySquadNo = (TextView) view.findViewById(R.id.tv_away_squad_no);
            tvAwayName = (TextView) view.findViewById(R.id.tv_away_name);
        }
    }

    private final Context context;
    /**
     * Sent with every player click so the details screen receives the match as well as the player.
     */
    private final MatchData matchData;
    private final List<Lineup> homeLineup;
    private final List<Lineup> awayLineup;

    /**
     * Instantiates a new Lineup adapter.
     *
     * @param context    the context
     * @param matchData  the match data
     * @param homeLineup the home lineup
     * @param awayLineup the away lineup
     */
    public LineupAdapter(Context context, MatchData matchData, List<Lineup> homeLineup, List<Lineup> awayLineup) {

        this.context = context;
        this.matchData = matchData;
        this.homeLineup = homeLineup;
        this.awayLineup = awayLineup;
    }

    @Override
    public int getItemCount() {
        // The nested conditionals return the larger of the two sizes. With 11 home and 9 away
        // players the count is 11, and equal sizes return that shared size.
        return homeLineup.size() > awayLineup.size() ? homeLineup.size()
                : homeLineup.size() < awayLineup.size() ? awayLineup.size()
                : homeLineup.size() == awayLineup.size() ? homeLineup.size() : 0;
    }

    /**
     * This method updates each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The index check guards get(position) against a home list shorter than the row count.
        if (position < homeLineup.size()) {
            holder.layoutHomeLineup.setVisibility(View.VISIBLE);
            holder.tvHomeSquadNo.setText(String.valueOf(homeLineup.get(position).getNumber()));
            holder.tvHomeName.setText(homeLineup.get(position).getName());

            // The listener captures position as it was at bind time and reads homeLineup at that
            // index when the row is clicked.
            holder.layoutHomeLineup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlayerMatchInfoActivity.class);
                    intent.putExtra(Constants.KEY_MATCH, matchData);
                    intent.putExtra(Constants.KEY_PLAYER, homeLineup.get(position));
                    // Launched from the constructor's context, which must therefore be able to
                    // start activities.
                    context.startActivity(intent);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty half's space, so the other team's column
            // stays in place.
            holder.layoutHomeLineup.setVisibility(View.INVISIBLE);
        }

        // With 11 home and 9 away players, rows 9 and 10 fail this check, so only their home half
        // is shown.
        if (position < awayLineup.size()) {
            holder.layoutAwayLineup.setVisibility(View.VISIBLE);
            holder.tvAwaySquadNo.setText(String.valueOf(awayLineup.get(position).getNumber()));
            holder.tvAwayName.setText(awayLineup.get(position).getName());

            // Mirrors the home listener, sending the away player at the captured position.
            holder.layoutAwayLineup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlayerMatchInfoActivity.class);
                    intent.putExtra(Constants.KEY_MATCH, matchData);
                    intent.putExtra(Constants.KEY_PLAYER, awayLineup.get(position));
                    context.startActivity(intent);
                }
            });
        } else {
            holder.layoutAwayLineup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On create view holder viewHolder.
     *
     * @param parent  the parent
     * @param viewType the view type
     * @return the viewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_lineup_item, parent, false);
        return new ViewHolder(v);
    }
}
