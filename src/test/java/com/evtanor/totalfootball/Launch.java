package com.evtanor.totalfootball;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtanor.totalfootball.stubs.CalendarProvider;
import com.evtanor.totalfootball.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as a new user would, against the feed stand-in, prints the text of
 * the screen it lands on and saves target/launch.png. Run by the README's start command only.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends FeedTest {

    @Test
    public void launch() throws Exception {
        // Registers the calendar provider under the calendar authority, so any calendar query made
        // during launch resolves.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new user is sent on to pick favourites; follow each screen the app starts.
        Intent next;
        // Follows a started screen only while the current one is finishing, that is, when it
        // handed over. On a first run MainActivity finishes and starts FavouriteActivity. A screen
        // that stays open ends the loop.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && activity.isFinishing()) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        final View root = activity.getWindow().getDecorView();
        // Wait until some list has a laid-out row, so the printout and the picture show loaded
        // data.
        waitFor(() -> hasRows(root));

        System.out.println("=== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        System.out.println(text(root));
        // Width and height come from the layout pass done by setup(). PNG is lossless, so the
        // quality value 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target directory must already exist,
        // or the stream fails to open.
        try (OutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/launch.png");
    }

    /**
     * Depth-first search of the view tree. It is true as soon as any RecyclerView has a child
     * view, and it never looks inside a RecyclerView's own children.
     */
    private static boolean hasRows(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount() > 0;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasRows(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
