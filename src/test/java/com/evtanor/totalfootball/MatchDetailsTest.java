/*
 * Drives the match screen from a feed match: which pages it shows, the numbers on the stats page,
 * how a lineup row leads to one player's match figures, and how an event row is rebound. open puts
 * a feed match in the "match" extra and builds MatchInfoActivity through its full start-up. Each
 * test then waits for the views that fill in after data arrives before reading them. The event-row
 * test skips the activity and drives EventsAdapter by hand, reusing one ViewHolder so that a later
 * bind must undo what an earlier one drew.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanor.totalfootball.model.data.EventsData;
import com.evtanor.totalfootball.model.data.Lineup;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.ui.activities.MatchInfoActivity;
import com.evtanor.totalfootball.ui.activities.PlayerMatchInfoActivity;
import com.evtanor.totalfootball.ui.adapters.EventsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatchDetailsTest extends FeedTest {

    /**
     * Builds and fully starts the activity, so its views exist but loaded data may still be on its
     * way; callers wait for the views they read.
     */
    private MatchInfoActivity open(int matchId) throws Exception {
        Intent intent = new Intent().putExtra("match", feedItem("matches", "matchId", matchId, MatchData.class));
        return Robolectric.buildActivity(MatchInfoActivity.class, intent).setup().get();
    }

    /**
     * Joins every page title with one space and trims the trailing one, so five pages give "Info
     * Stats Events Commentary Lineup" and an empty adapter gives "".
     */
    private static String pageTitles(ViewPager pager) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(pager.getAdapter().getPageTitle(i)).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void pagesFollowTheMatchFlags() throws Exception {
        MatchInfoActivity activity = open(1001);
        assertEquals("Northbridge United 2 - 1 Eastholm Rovers", activity.getTitle());
        assertEquals("Info Stats Events Commentary Lineup", pageTitles((ViewPager) activity.findViewById(R.id.pager)));

        final View stats = activity.findViewById(R.id.layout_match_stats);
        final RecyclerView events = (RecyclerView) activity.findViewById(R.id.rv_fixtures);
        final RecyclerView commentary = (RecyclerView) activity.findViewById(R.id.rv_commentary);
        final RecyclerView lineup = (RecyclerView) activity.findViewById(R.id.rv_lineup);
        // The stats block stays hidden until its data is bound, and the three lists get adapters
        // only after loading, so all four must be ready before any count is read.
        waitFor(() -> stats.getVisibility() == View.VISIBLE && events.getAdapter() != null
                && commentary.getAdapter() != null && lineup.getAdapter() != null);
        assertEquals("14", ((TextView) activity.findViewById(R.id.tv_home_shots)).getText());
        assertEquals(5, events.getAdapter().getItemCount());
        assertEquals(6, commentary.getAdapter().getItemCount());
        // 14 home players, 11 of them starters: two section headers around them.
        assertEquals(16, lineup.getAdapter().getItemCount());

        // Match 1009 carries fewer flags, so a fresh activity for it builds only the Info and
        // Events pages.
        assertEquals("Info Events", pageTitles((ViewPager) open(1009).findViewById(R.id.pager)));
    }

    @Test
    public void statBarsShowTheHomeShare() throws Exception {
        MatchInfoActivity activity = open(1001);
        final View stats = activity.findViewById(R.id.layout_match_stats);
        waitFor(() -> stats.getVisibility() == View.VISIBLE);
        // 55% to 45% possession, 14 to 9 shots, 0 to 2 yellow cards, 2 to 4 saves.
        assertEquals(55, ((ProgressBar) activity.findViewById(R.id.pb_posession)).getProgress());
        // Each bar is the home share cut to a whole percent: 14 of 23 shots is 60.8, shown as 60;
        // 2 of 6 saves is 33.3, shown as 33; 0 of 2 yellows is 0.
        assertEquals(60, ((ProgressBar) activity.findViewById(R.id.pb_shots)).getProgress());
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.pb_yellows)).getProgress());
        assertEquals(33, ((ProgressBar) activity.findViewById(R.id.pb_saves)).getProgress());
    }

    @Test
    public void lineupRowOpensThePlayersMatch() throws Exception {
        MatchInfoActivity activity = open(1001);
        final RecyclerView lineup = (RecyclerView) activity.findViewById(R.id.rv_lineup);
        waitFor(() -> lineup.getAdapter() != null);
        // Row 0 is the "Lineup" header; row 10 is the tenth home starter.
        row(lineup, 10).findViewById(R.id.layout_home_line_up).performClick();
        // The click only records the intent and does not start the screen, so the player activity
        // is built by hand from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerMatchInfoActivity.class.getName(), intent.getComponent().getClassName());
        Lineup player = (Lineup) intent.getSerializableExtra("player");
        assertEquals(10110, player.getPlayerId());

        PlayerMatchInfoActivity playerActivity = Robolectric.buildActivity(PlayerMatchInfoActivity.class, intent).setup().get();
        final TextView passes = (TextView) playerActivity.findViewById(R.id.tv_passes);
        // Passes are filled in only after the player's match data loads, so non-empty text marks
        // the screen as ready.
        waitFor(() -> passes.getText().length() > 0);
        assertEquals("J. Carver", ((TextView) playerActivity.findViewById(R.id.tv_name)).getText());
        assertEquals("21", passes.getText());
        assertEquals("90", ((TextView) playerActivity.findViewById(R.id.tv_minutes_played)).getText());
        assertTrue(playerActivity.getTitle().toString().contains("Northbridge United"));
    }

    /**
     * Builds a bare event with only team, type and player set, which is enough for the adapter to
     * pick the side and the icon.
     */
    private static EventsData event(String team, String type) {
        EventsData event = new EventsData();
        event.setTeam(team);
        event.setType(type);
        event.setPlayer("L. Osei");
        return event;
    }

    @Test
    public void aRecycledEventRowShowsNoIconForATypeWithoutOne() {
        ApplicationController app = ApplicationController.getInstance();
        RecyclerView.Adapter adapter = new EventsAdapter(app, Arrays.asList(
                event("localteam", "goal"), event("localteam", "subst"),
                event("visitorteam", "redcard"), event("visitorteam", "subst")));
        // One ViewHolder is bound again and again, the way a RecyclerView reuses a row that
        // scrolled off.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // Four nulls mean no left, top, right or bottom drawable, so the substitution bind must
        // clear the goal icon the previous bind set.
        assertArrayEquals(new Drawable[4], ((TextView) row.itemView.findViewById(R.id.tv_home)).getCompoundDrawables());
        adapter.onBindViewHolder(row, 2);
        // The same check on the away side: the following away substitution must remove the
        // red-card icon.
        adapter.onBindViewHolder(row, 3);
        assertArrayEquals(new Drawable[4], ((TextView) row.itemView.findViewById(R.id.tv_away)).getCompoundDrawables());
    }
}
