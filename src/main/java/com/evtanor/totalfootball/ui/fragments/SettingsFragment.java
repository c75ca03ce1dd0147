/*
 * Builds the settings screen: a set of option rows whose clicks all go through onClick, plus a
 * checkbox that stores the 12 or 24 hour time preference in the shared preferences held by
 * ApplicationController. The boolean argument "isTeam", read in onCreate, decides in onCreateView
 * whether the favourites row is shown. A click either opens another activity, starts a feedback
 * email, shares or views the app's link, or opens the publisher link. Each action logs an event
 * first. sendFeedback falls back to an alert dialog when no app can take the email intent.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.ui.activities.AboutActivity;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity;

public class SettingsFragment extends Fragment implements View.OnClickListener{

    private static final String TAG = SettingsFragment.class.getSimpleName();
    private TextView tvHourFormat;
    /**
     * False when the arguments are missing or lack "isTeam", and false leaves the favourites row
     * visible.
     */
    private boolean isTeam;

    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ApplicationController.getInstance().logScreen(TAG);

        Bundle bundle = getArguments();

        if (bundle != null) {
            isTeam = bundle.getBoolean("isTeam");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        LinearLayout layoutFavourite  = view.findViewById(R.id.layout_favourites);
        AppCompatCheckBox chkHourFormat = view.findViewById(R.id.chk_hour_format);
        tvHourFormat = view.findViewById(R.id.tv_hour_format);
        LinearLayout layoutFeedback = view.findViewById(R.id.layout_feedback);
        LinearLayout layoutShareApp = view.findViewById(R.id.layout_share_app);
        LinearLayout layoutRateApp = view.findViewById(R.id.layout_rate_app);
        LinearLayout layoutGetMoreApps = view.findViewById(R.id.layout_get_more_apps);
        LinearLayout layoutAbout = view.findViewById(R.id.layout_about);
        // The checkbox and its label start from the stored "key_hour_format" value, which is false
        // (12 hour) when not set.
        chkHourFormat.setChecked(ApplicationController.getInstance().getPrefs().getBoolean(Constants.KEY_HOUR_FORMAT, false));
        tvHourFormat.setText(chkHourFormat.isChecked() ? "24 hour" : "12 hour");

        // With isTeam set, the favourites row is hidden and the feedback row gets new layout
        // params: wrap-content width, match-parent height and a top margin of 15. The margin is
        // raw pixels because setMargins takes pixels. These params replace whatever the layout
        // file gave the row.
        if (isTeam){
            layoutFavourite.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            params.setMargins(0, 15, 0, 0);
            layoutFeedback.setLayoutParams(params);
        }else {
            layoutFavourite.setVisibility(View.VISIBLE);
        }

        // The favourites row is wired even when hidden, but a GONE view receives no clicks.
        layoutFavourite.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);
        layoutShareApp.setOnClickListener(this);
        layoutRateApp.setOnClickListener(this);
        layoutGetMoreApps.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);

        // The listener is added after setChecked above, so setting the starting state does not
        // write the preference back.
        chkHourFormat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change writes the new value with apply(), which saves in the background,
                // and updates the label to match.
                if (isChecked) {
                    ApplicationController.getInstance().getPrefs().edit().putBoolean(Constants.KEY_HOUR_FORMAT, true).apply();
                    tvHourFormat.setText("24 hour");
                } else {
                    ApplicationController.getInstance().getPrefs().edit().putBoolean(Constants.KEY_HOUR_FORMAT, false).apply();
                    tvHourFormat.setText("12 hour");
                }
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked row; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.layout_favourites:
                ApplicationController.getInstance().logEvent("Visiting FavouriteActivity to change favourites");
                startActivity(new Intent(getActivity(), FavouriteActivity.class));
                // The hosting activity is finished right after the start, so backing out of
                // FavouriteActivity does not return to this screen.
                getActivity().finish();
                break;
            case R.id.layout_feedback:
                ApplicationController.getInstance().logEvent("Sending feedback about " + getResources().getString(R.string.app_name_short));
                // The subject is the feedback_about string, a space, then the full app name.
                sendFeedback(getResources().getString(R.string.feedback_about) + " " + getResources().getString(R.string.app_name));
                break;
            case R.id.layout_share_app:
                ApplicationController.getInstance().logEvent("Sharing app " + getResources().getString(R.string.app_name_short));
                shareApp(getResources().getString(R.string.app_name), getResources().getString(R.string.web_link));
                break;
            case R.id.layout_rate_app:
                ApplicationController.getInstance().logEvent("Rating the app " + getResources().getString(R.string.app_name_short));
                // Opens web_link in whichever app handles viewing that URI.
                Intent intentRateUs = new Intent(Intent.ACTION_VIEW);
                intentRateUs.setData(Uri.parse(getResources().getString(R.string.web_link)));
                startActivity(intentRateUs);
                break;
            case R.id.layout_get_more_apps:
                ApplicationController.getInstance().logEvent("Visiting more apps from developer");
                Intent intentGetApps = new Intent(Intent.ACTION_VIEW);
                intentGetApps.setData(Uri.parse(getResources().getString(R.string.publisher_link)));
                startActivity(intentGetApps);
                break;
            case R.id.layout_about:
                ApplicationController.getInstance().logEvent("Visiting about developer");
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void sendFeedback(String pSubject) {
        Intent lIntent = new Intent();
        lIntent.setAction(Intent.ACTION_SEND);
        lIntent.putExtra(Intent.EXTRA_SUBJECT, pSubject);
        lIntent.setType("text/plain");
        lIntent.putExtra(Intent.EXTRA_EMAIL, Constants.MAIL_TO);
        lIntent.putExtra(Intent.EXTRA_CC, new String[]{""});
        // This second setType replaces the text/plain set above, so the intent goes out as
        // message/rfc822 and only apps that accept that type are offered.
        lIntent.setType("message/rfc822");
        try {
            startActivity(lIntent);
        } catch (ActivityNotFoundException e) {
            alertDialog(getResources().getString(R.string.email_configured), getResources().getString(R.string.email_setup));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareApp(String pAppName, String pMessage) {
        Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.putExtra(android.content.Intent.EXTRA_SUBJECT, pAppName);
        intentShare.putExtra(android.content.Intent.EXTRA_TEXT, pMessage);
        // Wrapping the intent in a chooser shows the share_message picker every time instead of
        // going to a saved default app.
        startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.share_message)));
    }

    /**
     * Shows a dialog whose single positive button has no listener, so pressing it only dismisses
     * the dialog.
     */
    private void alertDialog(String pTitle, String pMessage) {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity());
        alertBox.setIcon(android.R.drawable.ic_dialog_alert);
        alertBox.setTitle(pTitle);
        alertBox.setMessage(pMessage);
        alertBox.setPositiveButton(getResources().getString(R.string.ok),
                null);
        alertBox.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The back stack is popped at once, and the call still falls through to super, whose
            // result is returned.
            case android.R.id.home: {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
