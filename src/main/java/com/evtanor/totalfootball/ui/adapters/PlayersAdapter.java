/*
 * Binds a list of SquadData players into RecyclerView rows built from layout_players_item, showing
 * each player's position, squad number and common name. onCreateViewHolder inflates a row, and the
 * ViewHolder looks up its three TextViews once; onBindViewHolder then fills them for each
 * position. An optional jersey color string, given only through the three-argument constructor,
 * tints the squad number's background and can switch its text color.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.SquadData;

import java.util.List;

public class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.ViewHolder> {

    private final Context mContext;
    private final List<SquadData> playersList;
    /**
     * Color string handed to Color.parseColor at bind time; it stays null with the two-argument
     * constructor, which skips the tinting step entirely.
     */
    private String mJerseyColor;

    public PlayersAdapter(Context context, List<SquadData> players) {
        this.playersList = players;
        mContext = context;
    }

    public PlayersAdapter(Context context, List<SquadData> players, String jerseyColor) {
        this.playersList = players;
        mContext = context;
        mJerseyColor = jerseyColor;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which is held by reference, so
        // later changes to that list show up here.
        return playersList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SquadData player = playersList.get(position);
        holder.tvPosition.setText(player.getPosition());

        // The number is shown only when present and not "0"; otherwise it is cleared, so a recycled
        // row never keeps the previous player's number.
        if (player.getNumber() != null && !player.getNumber().isEmpty() && !player.getNumber().equalsIgnoreCase("0")) {
            holder.tvSquadNo.setText(player.getNumber());
        } else {
            holder.tvSquadNo.setText("");
        }

        // SRC_IN paints the jersey color over the background's existing shape. When
        // ApplicationController reports the color as not dark, the number text switches to the
        // tab_unselection color list.
        if (mJerseyColor != null && !mJerseyColor.isEmpty()) {
            holder.tvSquadNo.getBackground().setColorFilter(Color.parseColor(mJerseyColor), PorterDuff.Mode.SRC_IN);
            if (!ApplicationController.getInstance().isColorDark(Color.parseColor(mJerseyColor)))
                holder.tvSquadNo.setTextColor(ContextCompat.getColorStateList(mContext, R.color.tab_unselection));
        }

        holder.tvName.setText(playersList.get(position).getCommonName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_players_item, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvSquadNo;
        private final TextView tvName;
        private final TextView tvPosition;

        public ViewHolder(View view) {
            super(view);
            tvSquadNo = (TextView) view.findViewById(R.id.tv_squad_no);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPosition = (TextView) view.findViewById(R.id.tv_position);
        }
    }

}
