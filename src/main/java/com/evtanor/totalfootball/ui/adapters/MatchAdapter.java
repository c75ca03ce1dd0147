/*
 * Lists fixtures and results. Each row shows both team names, the competition, a date label and
 * either the score or a time label. Date and time come from DateTimeUtils applied to the match's
 * date and time. Status strings are compared without case against the full-time, extra-time and
 * penalty constants. Those statuses show a score, and any other status shows a time formatted
 * according to the hour-format preference.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.model.data.MatchData;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCompetition;
        private final TextView tvHome;
        private final TextView tvAway;
        private final TextView tvDate;
        private final TextView tvTime;

        public ViewHolder(View view) {
            super(view);

            tvCompetition = (TextView) view.findViewById(R.id.tv_competition);
            tvHome = (TextView) view.findViewById(R.id.tv_home);
            tvAway = (TextView) view.findViewById(R.id.tv_away);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Used to read the string resources that format statuses and scores.
     */
    private final Context context;
    private final List<MatchData> mMatchList;

    /**
     * Instantiates a new Match adapter.
     *
     * @param fixturesList the fixtures list
     */
    public MatchAdapter(Context context, List<MatchData> fixturesList) {

        this.context = context;
        mMatchList = fixturesList;
    }

    @Override
    public int getItemCount() {
        return mMatchList.size();
    }

    /**
     * This method updates each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        MatchData md = mMatchList.get(position);

        String homeTeam = md.getLocalTeamName();
        String awayTeam = md.getVisitorTeamName();
        // The formatted date and time are joined with one space, so DateTimeUtils gets a single
        // string. Its result feeds both the date label and, for unfinished matches, the time
        // label.
        String matchTime = md.getFormattedDate() + " " + md.getTime();
        String dateTime = DateTimeUtils.convertToLocalTimezone(matchTime);
        String strDate = DateTimeUtils.formatMonthDate(dateTime);

        holder.tvHome.setText(homeTeam);
        holder.tvAway.setText(awayTeam);

        // For extra-time and penalty results, the status is added after the competition name
        // through the match_status format. Other statuses show the name alone.
        if (md.getStatus().equalsIgnoreCase(Constants.MATCH_AET) || md.getStatus().equalsIgnoreCase(Constants.MATCH_PENALTY)) {
            String text = String.format(context.getResources().getString(R.string.match_status), md.getCompetitionName(), md.getStatus());
            holder.tvCompetition.setText(text);
        } else {
            holder.tvCompetition.setText(md.getCompetitionName());
        }

        holder.tvDate.setText(strDate);

        // These three statuses show a score in the time view; any other status shows the time
        // instead.
        if (md.getStatus().equalsIgnoreCase(Constants.MATCH_FT) || md.getStatus().equalsIgnoreCase(Constants.MATCH_AET)
                || md.getStatus().equalsIgnoreCase(Constants.MATCH_PENALTY)) {

            if (md.getStatus().equalsIgnoreCase(Constants.MATCH_PENALTY)) {
                // Each side's text combines its penalty count and score, in mirrored argument
                // order: local passes penalty then score, visitor passes score then penalty. The
                // two pieces are then joined with the same match_status format used for the
                // competition line.
                String localText = String.format(context.getResources().getString(R.string.penalty_local), md.getPenaltyLocal(), md.getLocalTeamScore());
                String visitorText = String.format(context.getResources().getString(R.string.penalty_visitor), md.getVisitorTeamScore(), md.getPenaltyVisitor());
                holder.tvTime.setText(String.format(context.getResources().getString(R.string.match_status), localText, visitorText));
            } else {
                // Scores go through String.valueOf so they fill the format's slots as text.
                holder.tvTime.setText(String.format(context.getResources().getString(R.string.match_status), String.valueOf(md.getLocalTeamScore()), String.valueOf(md.getVisitorTeamScore())));
            }

            holder.tvTime.setGravity(Gravity.CENTER);
            holder.tvTime.setGravity(Gravity.CENTER);
        } else {
            // Read on every bind, so a change to the hour-format preference shows on rows bound
            // afterwards. An unset preference gives false.
            boolean isFormat24Hr = ApplicationController.getInstance().getPrefs().getBoolean(Constants.KEY_HOUR_FORMAT, false);
            String time = DateTimeUtils.getTime(dateTime, isFormat24Hr);
            holder.tvTime.setText(time);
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
                .inflate(R.layout.layout_match_item, parent, false);
        return new ViewHolder(v);
    }
}
