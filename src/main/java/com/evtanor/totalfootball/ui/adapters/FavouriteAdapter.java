/*
 * Lists teams, each with a check box marking it as a favourite. Tapping a row flips the mark on
 * both the model object and the check box, then writes the team back through DatabaseHelper. The
 * helper is created once per adapter from the constructor's context and is shared by every row's
 * click listener.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.db.DatabaseHelper;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layoutTeam;
        private final TextView tvName;
        private final ImageView ivIcon;
        private final CheckBox chkArrow;

        public ViewHolder(View view) {
            super(view);

            layoutTeam = (LinearLayout) view.findViewById(R.id.layout_team);
            tvName = (TextView) view.findViewById(R.id.tv_title);
            ivIcon = (ImageView) view.findViewById(R.id.iv_image);
            // The layout's iv_arrow_favourite view must be a CheckBox, or this cast throws a
            // ClassCastException when a row is created.
            chkArrow = (CheckBox) view.findViewById(R.id.iv_arrow_favourite);
        }
    }

    /**
     * One helper for the whole adapter, used by each click listener to store the toggled favourite
     * flag.
     */
    private  final DatabaseHelper dbHelper;
    private final Context mContext;
    private final List<TeamsData> list;

    /**
     * Instantiates a new Favourite adapter.
     *
     * @param context the context
     * @param list    the list
     */
    public FavouriteAdapter(Context context, List<TeamsData> list) {

        this.mContext = context;
        this.list = list;
        dbHelper = new DatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This method updates each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final TeamsData teamsData = list.get(position);

        holder.tvName.setText(teamsData.getTeamName());
        // Set from the model on every bind, so a recycled row shows this team's state, not the
        // previous team's.
        holder.chkArrow.setChecked(teamsData.isFavourite());
        // A new listener replaces any left on a recycled row. It closes over this bind's teamsData
        // and holder.
        holder.layoutTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check box, not the model, decides the new value, and both are set to the
                // opposite. For example, a checked row becomes unchecked and its team's favourite
                // flag becomes false.
                if (holder.chkArrow.isChecked()) {
                    teamsData.setFavourite(false);
                    holder.chkArrow.setChecked(false);
                } else {
                    teamsData.setFavourite(true);
                    holder.chkArrow.setChecked(true);
                }

                // Called after the flag changes, so the stored record receives the new value on
                // each tap.
                dbHelper.updateFavourite(teamsData);
            }
        });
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
                .inflate(R.layout.layout_team_item, parent, false);

        return new ViewHolder(v);
    }
}
