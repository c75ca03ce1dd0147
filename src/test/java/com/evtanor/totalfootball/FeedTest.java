package com.evtanor.totalfootball;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.totalfootball.stubs.FeedServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the feed stand-in: starts it once, points the app at
 * it, and offers waiting for the data, tapping list rows and reading the screen's text.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedTest {

    /**
     * Started by the first test and kept for the later ones; nothing here stops it.
     */
    protected static FeedServer server;

    @Before
    public void pointAtFeed() throws IOException {
        if (server == null) {
            server = FeedServer.start(new File("stubs/data/feed.json"));
        }
        // Set before every test; once started, the server's addresses stay the same.
        System.setProperty("feed.endpoint", server.feedEndpoint());
        System.setProperty("backend.endpoint", server.backendEndpoint());
    }

    /**
     * One record of the sample feed, as the app reads it: the first of the list whose key has the id.
     */
    public static <T> T feedItem(String list, String key, int id, Class<T> type) throws IOException {
        try (Reader reader = new FileReader("stubs/data/feed.json")) {
            // A missing list, or a record without the key, throws NullPointerException instead of
            // the IllegalArgumentException below.
            for (JsonElement item : new Gson().fromJson(reader, JsonObject.class).getAsJsonArray(list)) {
                // The first matching record wins; later ones with the same id are ignored.
                if (item.getAsJsonObject().get(key).getAsInt() == id) {
                    return new Gson().fromJson(item, type);
                }
            }
        }
        throw new IllegalArgumentException(list + " has no " + key + " " + id);
    }

    /**
     * Runs the main looper until the condition holds; the requests run on other threads.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds with 25 ms sleeps, about 5 seconds plus idling time, before giving
        // up.
        for (int i = 0; i < 200; i++) {
            // Runs the callbacks the request threads posted, so their results reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        // A last check, so the failure carries the message only if the condition still does not
        // hold.
        assertTrue("timed out waiting", condition.call());
    }

    /**
     * Scrolls a list to a row and returns that row's view.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the scroll lay out the row; without it the holder can be null and this
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scrolls a list to a row and taps the middle of it, as a finger would.
     */
    public static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // Coordinates are relative to the list: a row at left 0 and width 1080 gives x = 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up 10 ms apart at one point read as a tap, so a GestureDetector reports
        // onSingleTapUp.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of every shown TextView under the view, one per line.
     */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and check boxes are TextViews too, so their labels count; empty texts add no
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so lines follow the layout order of the views.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
