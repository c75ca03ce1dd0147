/*
 * Starts the about screen and expects its visible text to be just the app name and version, one
 * per line.
 */
package com.evtanor.totalfootball;

import com.evtanor.totalfootball.ui.activities.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class AboutTest extends FeedTest {

    @Test
    public void showsNameAndVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Total Football\nVersion 0.3\n", text(activity.findViewById(android.R.id.content)));
    }
}
