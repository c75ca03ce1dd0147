package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows a list of strings, such as the country names, in a spinner.
 */
public class BaseSpinnerAdapter extends ArrayAdapter<String> {

    public BaseSpinnerAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        // The closed spinner uses the compact item layout, and the open list uses the dropdown
        // layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
