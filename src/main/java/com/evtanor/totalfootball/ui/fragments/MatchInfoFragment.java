/*
 * Shows the competition, region, local date and time, and stadium of one match handed in through
 * the fragment arguments. onCreate reads the match, and onCreateView finds the views and fills
 * them through updateUI only when a match was found. With no match, the layout stays as inflated.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.model.data.MatchData;

public class MatchInfoFragment extends Fragment {
    private static final String TAG = MatchInfoFragment.class.getSimpleName();

    private MatchData matchData;
    private TextView tvCompetition, tvRegion, tvDate, tvTime, tvStadium;
    private LinearLayout layoutStadium;

    public static Fragment newInstance() {
        return new MatchInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        ApplicationController.getInstance().logScreen(TAG);
        // Requires arguments holding a MatchData under Constants.KEY_MATCH before onCreate runs;
        // newInstance sets none, so the caller has to add them.
        matchData = (MatchData) getArguments().getSerializable(Constants.KEY_MATCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_info, container, false);

        LinearLayout layoutLiveTimer = (LinearLayout) view.findViewById(R.id.layout_timer);

        layoutStadium = (LinearLayout) view.findViewById(R.id.layout_stadium);

        tvCompetition = (TextView) view.findViewById(R.id.tv_competition);
        tvRegion = (TextView) view.findViewById(R.id.tv_region);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        TextView tvTimer = (TextView) view.findViewById(R.id.tv_timer);
        tvStadium = (TextView) view.findViewById(R.id.tv_stadium);

        if (matchData != null) {
            updateUI();
        }

        return view;
    }

    private void updateUI() {
        tvCompetition.setText(matchData.getCompetitionName());
        tvRegion.setText(matchData.getRegion());

        // The date and time fields are joined with a space and converted to the local time zone
        // once. That one string then feeds both the date text and the two time values formatted
        // into R.string.match_date.
        String localDateTime = DateTimeUtils.convertToLocalTimezone(matchData.getFormattedDate() + " " + matchData.getTime());
        tvDate.setText(DateTimeUtils.getDate(localDateTime));

        String timeText = String.format(getActivity().getResources().getString(R.string.match_date)
                , DateTimeUtils.getTime(localDateTime, true), DateTimeUtils.getTime(localDateTime, false));
        tvTime.setText(timeText);

        // A null or empty venue hides the whole stadium row rather than leaving a blank label.
        if (matchData.getVenue() != null && !matchData.getVenue().isEmpty()) {
            tvStadium.setText(matchData.getVenue());
        } else {
            layoutStadium.setVisibility(View.GONE);
        }
    }
}
