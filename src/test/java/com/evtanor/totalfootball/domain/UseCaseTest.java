/*
 * Runs the match and standing use cases end to end through Dagger components built on the
 * application's own graph. Each helper builds a fresh component from that graph plus a module
 * carrying the request type and its argument. It then blocks in run until the use case's
 * observable delivers a value or an error. The tests check that the request type chooses the feed
 * call by inspecting what the returned lists contain.
 */
package com.evtanor.totalfootball.domain;

import android.os.Looper;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.FeedTest;
import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.di.components.ApplicationComponent;
import com.evtanor.totalfootball.di.components.DaggerMatchComponent;
import com.evtanor.totalfootball.di.components.DaggerStandingComponent;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.MatchModule;
import com.evtanor.totalfootball.di.modules.StandingModule;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.StandingsData;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UseCaseTest extends FeedTest {

    /**
     * Both fields come from the application singleton, so every component built here shares one
     * graph.
     */
    private final ApplicationController app = ApplicationController.getInstance();
    private final ApplicationComponent graph = app.getApplicationComponent();

    /** Runs the use case and returns its result, checking it arrived on the main thread. */
    private static <T> T run(UseCase<T> useCase) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean onMain = new AtomicBoolean();
        useCase.execute().subscribe(value -> {
            // The main-thread flag is written before the result, so once the wait sees a result
            // the flag already holds its final value.
            onMain.set(Looper.myLooper() == Looper.getMainLooper());
            result.set(value);
        }, error::set);
        // The wait ends on either outcome, so an error is reported by the assertion below instead
        // of being waited on.
        waitFor(() -> result.get() != null || error.get() != null);
        assertNull(error.get());
        assertTrue("delivered off the main thread", onMain.get());
        return result.get();
    }

    private List<MatchData> matches(MatchModule module) throws Exception {
        // A new component per call, so each module's request type and argument apply only to that
        // one use case.
        return run(DaggerMatchComponent.builder().applicationComponent(graph).matchModule(module)
                .activityModule(new ActivityModule(app)).build().getMatchesUseCase());
    }

    private List<StandingsData> standings(StandingModule module) throws Exception {
        return run(DaggerStandingComponent.builder().applicationComponent(graph).standingModule(module)
                .activityModule(new ActivityModule(app)).build().getStandingUseCase());
    }

    @Test
    public void matchUseCasePicksTheCallByType() throws Exception {
        List<MatchData> team = matches(new MatchModule(RequestConstants.MATCH_GET_BY_TEAM_ID, 101));
        assertTrue(team.size() > 0);
        for (MatchData m : team) {
            // Filtering by team 101 must return only matches where 101 plays, at home or away.
            assertTrue("match " + m.getMatchId(), m.getLocalTeamId() == 101 || m.getVisitorTeamId() == 101);
        }
        List<MatchData> all = matches(new MatchModule(RequestConstants.MATCH_GET_ALL, 101));
        // With MATCH_GET_ALL the id is still passed, but the result is the full list of 20
        // matches, larger than the team's list.
        assertEquals(20, all.size());
        assertTrue(all.size() > team.size());
    }

    @Test
    public void standingUseCaseByTeamOrCountry() throws Exception {
        List<StandingsData> team = standings(new StandingModule(RequestConstants.STANDING_GET_BY_TEAM_ID, 101));
        // By team, only team 101's single standings row comes back.
        assertEquals(1, team.size());
        assertEquals("Northbridge United", team.get(0).getTeamName());

        List<StandingsData> spain = standings(new StandingModule(RequestConstants.STANDING_GET_BY_COUNTRY, "Spain"));
        // By country, the three Spanish rows come back, all in La Liga.
        assertEquals(3, spain.size());
        for (StandingsData s : spain) {
            assertEquals("La Liga", s.getCompetitionName());
        }
    }
}
