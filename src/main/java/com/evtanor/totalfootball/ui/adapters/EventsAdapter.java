/*
 * Renders match events as a two-sided timeline. Each row shows the player's name on the home or
 * away side, chosen from the event's team field. An icon is picked from the event type, and the
 * minute sits in its own text view. A connecting line view is hidden on the first row only. The
 * constructor's context loads the icon drawables, and the events list is read by reference on
 * every bind.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.EventsData;

import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    /**
     * Holds the line layout, the home and away name views and the minute view of one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layoutLine;
        private final TextView tvHome;
        private final TextView tvAway;
        private final TextView tvMinute;

        public ViewHolder(View view) {
            super(view);

            layoutLine = (LinearLayout) view.findViewById(R.id.layout_line);
            tvHome = (TextView) view.findViewById(R.id.tv_home);
            tvAway = (TextView) view.findViewById(R.id.tv_away);
            tvMinute = (TextView) view.findViewById(R.id.tv_minute);
        }
    }

    /**
     * Needed by ContextCompat.getDrawable when onBindViewHolder picks an icon.
     */
    private Context context = null;
    private final List<EventsData> mEventsList;

    /**
     * Instantiates a new Events adapter.
     *
     * @param eventsList the events list
     */
    public EventsAdapter(Context context, List<EventsData> eventsList) {
        this.context = context;
        mEventsList = eventsList;
    }

    @Override
    public int getItemCount() {
        return mEventsList.size();
    }

    /**
     * This method updates each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The first row uses INVISIBLE, which keeps the line's space. Every other row sets VISIBLE
        // explicitly, because a recycled holder may still carry the hidden state from position 0.
        if (position == 0) {
            holder.layoutLine.setVisibility(View.INVISIBLE);
        } else {
            holder.layoutLine.setVisibility(View.VISIBLE);
        }

        EventsData ed = mEventsList.get(position);

        // Team is matched against "localteam" and "visitorteam" without regard to case. The unused
        // side is hidden, emptied and stripped of its icon, so a recycled row shows nothing from
        // an earlier event there.
        if (ed.getTeam().equalsIgnoreCase("localteam")) {
            holder.tvHome.setVisibility(View.VISIBLE);
            holder.tvAway.setVisibility(View.INVISIBLE);

            holder.tvHome.setText(ed.getPlayer());
            holder.tvAway.setText("");

            // Clears an icon a recycled row may have left on the away side.
            holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            // The own-goal test must come before the plain "goal" test; otherwise a goal whose
            // player text contains "(o.g.)" would get the ordinary goal icon. Home icons go in the
            // right slot of setCompoundDrawablesWithIntrinsicBounds.
            if (ed.getType().equalsIgnoreCase("goal") && ed.getPlayer().contains("(o.g.)")) {
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_matchevents_goal_own), null);
            } else if (ed.getType().equalsIgnoreCase("goal")) {
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_matchevents_goal), null);
            } else if (ed.getType().equalsIgnoreCase("yellowcard")) {
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_matchevents_yellow), null);
            } else if (ed.getType().contains("penalty")) {
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_matchevents_penalty_goal), null);
            } else if (ed.getType().equalsIgnoreCase("redcard")) {
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_matchevents_red), null);
            } else if (ed.getType().equalsIgnoreCase("yellowred")) {
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_matchevents_yellow_red), null);
            } else {
                // Any other type has no icon, so a recycled row's icon is removed.
                holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        } else if (ed.getTeam().equalsIgnoreCase("visitorteam")) {
            holder.tvHome.setVisibility(View.INVISIBLE);
            holder.tvAway.setVisibility(View.VISIBLE);

            holder.tvHome.setText("");
            holder.tvAway.setText(ed.getPlayer());

            // Clears an icon a recycled row may have left on the home side.
            holder.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            if (ed.getType().equalsIgnoreCase("goal") && ed.getPlayer().contains("(o.g.)")) {
                // Away icons use the left slot, mirroring the right slot used for home names. The
                // own-goal check again precedes the plain goal check.
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_matchevents_goal_own), null, null, null);
            } else if (ed.getType().equalsIgnoreCase("goal")) {
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_matchevents_goal), null, null, null);
            } else if (ed.getType().equalsIgnoreCase("yellowcard")) {
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_matchevents_yellow), null, null, null);
            } else if (ed.getType().contains("penalty")) {
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_matchevents_penalty_goal), null, null, null);
            } else if (ed.getType().equalsIgnoreCase("redcard")) {
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_matchevents_red), null, null, null);
            } else if (ed.getType().equalsIgnoreCase("yellowred")) {
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_matchevents_yellow_red), null, null, null);
            } else {
                // Any other type shows no icon, which removes one left by a recycled row.
                holder.tvAway.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Set outside both team branches, so every row gets its minute whatever its team value.
        holder.tvMinute.setText(String.valueOf(ed.getMinute()));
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
        // As in the other adapters, attachToRoot is false so the RecyclerView attaches the row
        // itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_events_item, parent, false);
        return new ViewHolder(v);
    }
}
