/*
 * Follows a player from a team's squad page to the player screen. The test opens team 101,
 * switches to the squad page, taps a row, then builds PlayerInfoActivity from the intent the tap
 * recorded. The squad list is taken from the third fragment, so fragment order must match the
 * pager's pages. Details come from the extra at once, while the season stats list fills in later
 * and is awaited before it is read.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.data.TeamsData;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity;
import com.evtanor.totalfootball.ui.activities.TeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PlayerTest extends FeedTest {

    @Test
    public void squadRowOpensThePlayersDetailsAndSeason() throws Exception {
        Intent teamIntent = new Intent().putExtra("team", feedItem("teams", "teamId", 101, TeamsData.class));
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class, teamIntent).setup().get();
        ((ViewPager) team.findViewById(R.id.pager)).setCurrentItem(2);
        // Fragment index 2 is taken to be the page just selected, and the squad list reuses the
        // rv_fixtures id.
        final RecyclerView squad = (RecyclerView) team.getSupportFragmentManager().getFragments().get(2).getView()
                .findViewById(R.id.rv_fixtures);
        waitFor(() -> squad.getAdapter() != null);

        tap(squad, 3);
        Intent intent = shadowOf(team).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("J. Carver", ((SquadData) intent.getSerializableExtra("player")).getCommonName());

        PlayerInfoActivity activity = Robolectric.buildActivity(PlayerInfoActivity.class, intent).setup().get();
        assertEquals("Northbridge United", activity.getTitle());
        assertEquals("James Carver", ((TextView) activity.findViewById(R.id.tv_name)).getText());
        assertEquals("09-01-1992", ((TextView) activity.findViewById(R.id.tv_birth_date)).getText());
        final RecyclerView stats = (RecyclerView) activity.findViewById(R.id.rv_player_stats);
        // getChildCount counts laid-out rows, so this waits until rows have views, not just an
        // adapter, before row 0's text is read.
        waitFor(() -> stats.getChildCount() > 0);
        // Only the 2016 season: the league and the cup.
        assertEquals(2, stats.getAdapter().getItemCount());
        assertEquals("PREMIER LEAGUE", ((TextView) stats.getChildAt(0).findViewById(R.id.tv_competition)).getText());
        assertEquals("12", ((TextView) stats.getChildAt(0).findViewById(R.id.tv_goals)).getText());
    }
}
