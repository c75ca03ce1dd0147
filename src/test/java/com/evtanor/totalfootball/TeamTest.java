/*
 * Covers the team screen for a feed team: the header figures, recent form, the season pages and
 * how two of its page fragments load. open builds TeamActivity with the team in the "team" extra
 * and waits until the standings block is shown, which marks the team data as loaded. page selects
 * a pager position and reads rv_fixtures from the fragment at that same index, so both helpers
 * rely on fragments being kept in pager order. The last tests drive PlayersAdapter by hand and
 * count bindList calls on two fragment subclasses.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.activities.AboutActivity;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity;
import com.evtanor.totalfootball.ui.activities.TeamActivity;
import com.evtanor.totalfootball.ui.adapters.PlayersAdapter;
import com.evtanor.totalfootball.ui.fragments.PlayersFragment;
import com.evtanor.totalfootball.ui.fragments.TeamMatchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends FeedTest {

    private TeamActivity open(int teamId) throws Exception {
        Intent intent = new Intent().putExtra("team", feedItem("teams", "teamId", teamId, TeamsData.class));
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class, intent).setup().get();
        final View standings = activity.findViewById(R.id.layout_standings);
        // Every test reads header values, so open waits here once until the standings block is
        // shown.
        waitFor(() -> standings.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static RecyclerView page(TeamActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(position).getView()
                .findViewById(R.id.rv_fixtures);
    }

    @Test
    public void seasonFixturesSquadAndStandingPages() throws Exception {
        TeamActivity activity = open(101);
        assertEquals("Northbridge United", activity.getTitle());
        assertEquals("ASHFORD VALE", ((TextView) activity.findViewById(R.id.tv_opposition)).getText());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_position)).getText());
        assertEquals("83", ((TextView) activity.findViewById(R.id.tv_points)).getText());
        assertEquals("Top scorer\nJames Carver\n14 goals\n", text(activity.findViewById(R.id.layout_top_scorer)));

        activity.findViewById(R.id.layout_top_scorer).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10110, ((SquadData) intent.getSerializableExtra("player")).getPlayerId());

        final RecyclerView fixtures = page(activity, 1);
        waitFor(() -> fixtures.getAdapter() != null);
        assertEquals(8, fixtures.getAdapter().getItemCount());
        final RecyclerView squad = page(activity, 2);
        waitFor(() -> squad.getAdapter() != null);
        assertEquals(5, squad.getAdapter().getItemCount());
        final RecyclerView standing = page(activity, 3);
        // The standing page holds a single row for this team, so one laid-out child means it is
        // drawn.
        waitFor(() -> standing.getChildCount() == 1);
        assertEquals("83", ((TextView) standing.findViewById(R.id.tv_total_points)).getText());
        // The team's own settings page has no favourites entry.
        assertEquals(View.GONE, activity.getSupportFragmentManager().getFragments().get(4).getView()
                .findViewById(R.id.layout_favourites).getVisibility());
    }

    @Test
    public void recentFormIsWonDrawnOrLostForThisTeam() throws Exception {
        // Newest first: an AET home win, a home defeat, an away draw, a home win, an away draw.
        assertEquals("W\n2 - 1\nL\n0 - 1\nD\n2 - 2\nW\n3 - 0\nD\n1 - 1\n",
                text(open(101).findViewById(R.id.layout_recent_form_list)));

        // Team 102 won a shoot-out 4-3 after 1-1 and an away match 0-1; it lost 1-3 at home and 2-1 away.
        TeamActivity activity = open(102);
        // The letter is this team's result while the score keeps home-away order, so the away win
        // reads W with 0 - 1.
        assertEquals("W\n4 - 3\nW\n0 - 1\nL\n1 - 3\nL\n2 - 1\n",
                text(activity.findViewById(R.id.layout_recent_form_list)));
        assertEquals("KINGSPORT ATHLETIC", ((TextView) activity.findViewById(R.id.tv_opposition)).getText());
        assertNotNull(activity.findViewById(R.id.layout_top_scorer));
    }

    @Test
    public void aRecycledSquadRowClearsTheNumberOfAPlayerWithoutOne() {
        SquadData numbered = new SquadData();
        numbered.setNumber("9");
        ApplicationController app = ApplicationController.getInstance();
        // A numbered player followed by one with no number set, both bound into the same row.
        RecyclerView.Adapter adapter = new PlayersAdapter(app, Arrays.asList(numbered, new SquadData()));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // The second bind must clear the "9" left by the first bind, which leaves the text empty.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_squad_no)).getText().toString());
    }

    /**
     * Counts each time the fixtures page binds a list, then binds it as usual.
     */
    public static class CountedFixtures extends TeamMatchFragment {
        int binds;

        @Override
        public void bindList(List<MatchData> matches) {
            binds++;
            super.bindList(matches);
        }
    }

    /**
     * The same counter for the squad page.
     */
    public static class CountedSquad extends PlayersFragment {
        int binds;

        @Override
        public void bindList(List<SquadData> squad) {
            binds++;
            super.bindList(squad);
        }
    }

    @Test
    public void aPageMarkedVisibleBeforeItIsAttachedBindsOnlyItsNewestLoad() throws Exception {
        // The activity only hosts the pages; its fragment manager is what the pages are added to.
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        final CountedFixtures fixtures = new CountedFixtures();
        final CountedSquad squad = new CountedSquad();
        for (Fragment page : new Fragment[]{fixtures, squad}) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("team", feedItem("teams", "teamId", 101, TeamsData.class));
            page.setArguments(arguments);
            // The pager marks its primary page visible before it attaches the page.
            page.setUserVisibleHint(true);
            // commitNow attaches the page at once, so the next hint reaches an attached page whose
            // first load may still be pending.
            host.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
            // Shown again while its first load is still on its way.
            page.setUserVisibleHint(true);
        }
        // Waits for the first bind of each page, then keeps running the main looper for about 250
        // ms, ten rounds of 25 ms, so a second, later load would also be bound and counted.
        waitFor(() -> fixtures.binds > 0 && squad.binds > 0);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two visible hints must still lead to a single bind per page, the one for the newest
        // load.
        assertEquals(1, fixtures.binds);
        assertEquals(1, squad.binds);
    }
}
