/*
 * Binds four MatchAdapter rows under Robolectric and reads back their text views to check how the
 * displayed fields depend on match status. Finished matches (FT, AET, Pen.) show a score. For
 * extra time and penalties, the status is appended to the competition, and penalty counts wrap the
 * score. An unplayed match shows its kick-off converted two hours ahead under the DeviceZone(2)
 * rule. Turning on the hour-format preference and binding again switches that time from 12-hour to
 * 24-hour.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.DeviceZone;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.MatchData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MatchAdapterTest {

    @Rule
    public final DeviceZone deviceZone = new DeviceZone(2);

    /**
     * Fixed team names, so the rows differ only in competition, date, time, status and score.
     */
    private static MatchData match(String competition, String date, String time, String status,
                                   int localScore, int visitorScore) {
        MatchData m = new MatchData();
        m.setCompetitionName(competition);
        m.setLocalTeamName("Northbridge United");
        m.setVisitorTeamName("Ashford Vale");
        m.setFormattedDate(date);
        m.setTime(time);
        m.setStatus(status);
        m.setLocalTeamScore(localScore);
        m.setVisitorTeamScore(visitorScore);
        return m;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowScoreStatusOrKickOffTime() {
        MatchData pen = match("FA Cup", "08.01.2017", "16:00", "Pen.", 1, 1);
        pen.setPenaltyLocal("4");
        pen.setPenaltyVisitor("3");
        ApplicationController app = ApplicationController.getInstance();
        MatchAdapter adapter = new MatchAdapter(app, Arrays.asList(
                match("Premier League", "13.08.2016", "14:00", "FT", 2, 1),
                match("FA Cup", "07.01.2017", "15:00", "AET", 2, 1),
                pen,
                match("Premier League", "10.08.2030", "22:30", "", 0, 0)));
        assertEquals(4, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(app);
        MatchAdapter.ViewHolder[] rows = new MatchAdapter.ViewHolder[4];
        // A separate holder per position, all created with view type 0, so binding one row leaves
        // the other rows' text alone.
        for (int i = 0; i < 4; i++) {
            rows[i] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(rows[i], i);
        }

        View ft = rows[0].itemView;
        assertEquals("Premier League", text(ft, R.id.tv_competition));
        assertEquals("Northbridge United", text(ft, R.id.tv_home));
        assertEquals("Ashford Vale", text(ft, R.id.tv_away));
        assertEquals("2 - 1", text(ft, R.id.tv_time));
        // The date is reformatted from dd.MM.yyyy; 14:00 plus two hours stays on the same day.
        assertEquals("13 Aug 2016", text(ft, R.id.tv_date));

        assertEquals("FA Cup - AET", text(rows[1].itemView, R.id.tv_competition));
        assertEquals("2 - 1", text(rows[1].itemView, R.id.tv_time));

        assertEquals("FA Cup - Pen.", text(rows[2].itemView, R.id.tv_competition));
        // The local penalty count comes first and the visitor count last, around the 1 - 1 score.
        assertEquals("(4) 1 - 1 (3)", text(rows[2].itemView, R.id.tv_time));

        // 22:30 UTC is 00:30 the next day at UTC+2: both date and time are converted
        View next = rows[3].itemView;
        assertEquals("Premier League", text(next, R.id.tv_competition));
        assertEquals("11 Aug 2030", text(next, R.id.tv_date));
        // The empty status marks an unplayed match, so the time view shows the kick-off, in
        // 12-hour form while the preference is unset.
        assertEquals("12:30 AM", text(next, R.id.tv_time));

        // commit writes the preference synchronously, but the row shows the new format only after
        // it is bound again.
        app.getPrefs().edit().putBoolean("key_hour_format", true).commit();
        adapter.onBindViewHolder(rows[3], 3);
        assertEquals("00:30", text(next, R.id.tv_time));
    }
}
