/*
 * Shows a player's statistics, one row per entry, with appearances, minutes, lineups,
 * substitutions, goals and cards as text. The competition heading is upper-cased and shown only
 * when a name is present. Every text view is reset to black on each bind.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.PlayerStatsData;

import java.util.List;
import java.util.Locale;

public class PlayerStatsAdapter extends RecyclerView.Adapter<PlayerStatsAdapter.ViewHolder> {

    /**
     * Ten text views per row: the competition heading plus one for each figure.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCompetition;
        private final TextView tvAppearances;
        private final TextView tvMinutes;
        private final TextView tvLineups;
        private final TextView tvSubsIn;
        private final TextView tvSubsOut;
        private final TextView tvSubsOnBench;
        private final TextView tvGoals;
        private final TextView tvYellowCards;
        private final TextView tvReds;

        public ViewHolder(View view) {
            super(view);

            tvCompetition = (TextView) view.findViewById(R.id.tv_competition);
            tvAppearances = (TextView) view.findViewById(R.id.tv_appearances);
            tvMinutes = (TextView) view.findViewById(R.id.tv_minutes);
            tvLineups = (TextView) view.findViewById(R.id.tv_lineups);
            tvSubsIn = (TextView) view.findViewById(R.id.tv_subs_in);
            tvSubsOut = (TextView) view.findViewById(R.id.tv_subs_out);
            tvSubsOnBench = (TextView) view.findViewById(R.id.tv_subs_on_bench);
            tvGoals = (TextView) view.findViewById(R.id.tv_goals);
            tvYellowCards = (TextView) view.findViewById(R.id.tv_yellow_cards);
            tvReds = (TextView) view.findViewById(R.id.tv_red_cards);
        }
    }

    private final Context mContext;
    private final List<PlayerStatsData> playerStatsList;
    private String mJerseyColor;

    /**
     * Instantiates a new Player stats adapter.
     *
     * @param context         the context
     * @param playerStatsList the player stats list
     */
    public PlayerStatsAdapter(Context context, List<PlayerStatsData> playerStatsList) {
        this.playerStatsList = playerStatsList;
        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        return playerStatsList.size();
    }

    /**
     * This method updates each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PlayerStatsData ps = playerStatsList.get(position);

        // Null and empty names both hide the heading with GONE, which removes its space; the
        // VISIBLE branch restores it on recycled rows.
        if (ps.getCompetitionName() != null && !ps.getCompetitionName().isEmpty()) {
            holder.tvCompetition.setVisibility(View.VISIBLE);
            // Locale.US makes upper-casing independent of the device language. In a Turkish
            // locale, for example, "i" would otherwise become a dotted capital.
            holder.tvCompetition.setText(ps.getCompetitionName().toUpperCase(Locale.US));
        } else {
            holder.tvCompetition.setVisibility(View.GONE);
        }

        // If these getters return int, passing the raw value to setText would be read as a string
        // resource id, which String.valueOf avoids.
        holder.tvAppearances.setText(String.valueOf(ps.getAppearances()));
        holder.tvMinutes.setText(String.valueOf(ps.getMinutes()));
        holder.tvLineups.setText(String.valueOf(ps.getLineups()));
        holder.tvSubsIn.setText(String.valueOf(ps.getSubstituteIn()));
        holder.tvSubsOut.setText(String.valueOf(ps.getSubstituteOut()));
        holder.tvSubsOnBench.setText(String.valueOf(ps.getSubstituteOnBench()));
        holder.tvGoals.setText(String.valueOf(ps.getGoals()));
        holder.tvYellowCards.setText(String.valueOf(ps.getYellowCards()));
        holder.tvReds.setText(String.valueOf(ps.getRedCards()));

        // Colours are reset on every bind, so a recycled row always shows black text whatever
        // colour it had before.
        holder.tvCompetition.setTextColor(Color.BLACK);
        holder.tvAppearances.setTextColor(Color.BLACK);
        holder.tvMinutes.setTextColor(Color.BLACK);
        holder.tvLineups.setTextColor(Color.BLACK);
        holder.tvSubsIn.setTextColor(Color.BLACK);
        holder.tvSubsOut.setTextColor(Color.BLACK);
        holder.tvSubsOnBench.setTextColor(Color.BLACK);
        holder.tvGoals.setTextColor(Color.BLACK);
        holder.tvYellowCards.setTextColor(Color.BLACK);
        holder.tvReds.setTextColor(Color.BLACK);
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
        // attachToRoot is false so the parent's layout params apply while the RecyclerView
        // attaches the row.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_player_stats_item, parent, false);
        return new ViewHolder(v);
    }
}
