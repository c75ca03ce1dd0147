/*
 * Shows an upcoming match from the MatchData in the launching intent, which is kept in matchData
 * for the calendar action. The info fragment is added only on first creation, and the countdown is
 * worked out once in onCreate. The calendar button writes the event at once when write access is
 * held. Otherwise it asks for calendar permissions and writes the event when the answer comes back
 * with write access granted. The boolean from CalenderUtil.insertUpdateEvent picks the toast text.
 */
package com.evtanor.totalfootball.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.CalenderUtil;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.common.DateTimeUtils;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.ui.fragments.MatchInfoFragment;

import java.util.concurrent.TimeUnit;

/**
 * A match still to be played: its info, the time left to kick-off, and a button that puts it into
 * the device calendar.
 */
public class NextMatchActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = NextMatchActivity.class.getSimpleName();
    /**
     * Ties the permission request to its result callback.
     */
    private static final int REQUEST_CALENDAR = 1;

    private MatchData matchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationController.getInstance().logScreen(TAG);
        setContentView(R.layout.activity_next_match);

        matchData = (MatchData) getIntent().getSerializableExtra(Constants.KEY_MATCH);
        setTitle(matchData.getLocalTeamName() + " vs " + matchData.getVisitorTeamName());

        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(Constants.KEY_MATCH, matchData);
            Fragment fragment = MatchInfoFragment.newInstance();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

        // The feed time is UTC; the timer counts to the kick-off in the device's zone.
        String kickOff = DateTimeUtils.convertToLocalTimezone(matchData.getFormattedDate() + " " + matchData.getTime());
        long millis = DateTimeUtils.getTimerInLongs(kickOff);
        TextView tvTimeLeft = (TextView) findViewById(R.id.tv_time_left);
        if (millis > 0) {
            // Each unit is taken modulo the next larger one. 93,780,000 ms is 1,563 minutes, which
            // gives 1 day, 26 % 24 = 2 hours and 1,563 % 60 = 3 minutes, with the seconds dropped.
            tvTimeLeft.setText(getString(R.string.time_left, TimeUnit.MILLISECONDS.toDays(millis),
                    TimeUnit.MILLISECONDS.toHours(millis) % 24, TimeUnit.MILLISECONDS.toMinutes(millis) % 60));
        } else {
            // Zero or less means kick-off is due or past, so the line is hidden instead of showing
            // a negative time.
            tvTimeLeft.setVisibility(View.GONE);
        }

        findViewById(R.id.btn_calendar).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED) {
            addToCalendar();
        } else {
            // Both read and write are asked for, but only write access is checked before
            // inserting.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR}, REQUEST_CALENDAR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The current permission state is checked rather than grantResults; a refusal does nothing
        // and shows no toast.
        if (requestCode == REQUEST_CALENDAR && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            addToCalendar();
        }
    }

    private void addToCalendar() {
        ApplicationController.getInstance().logEvent("Adding to calendar " + matchData.getLocalTeamName() + " vs " + matchData.getVisitorTeamName());
        boolean added = CalenderUtil.insertUpdateEvent(this, matchData);
        Toast.makeText(this, added ? R.string.calendar_added : R.string.calendar_failed, Toast.LENGTH_SHORT).show();
    }
}
