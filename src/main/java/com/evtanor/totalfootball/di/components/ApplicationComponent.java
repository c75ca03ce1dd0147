/*
 * Declares the app-wide object graph built from ApplicationModule: an ApplicationController, one
 * repository per data area and two named RxJava Schedulers. Marked Singleton, so scoped bindings
 * live once per component instance. The activity-scoped components that depend on it can only
 * reach the bindings listed here.
 */
package com.evtanor.totalfootball.di.components;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.di.modules.ApplicationModule;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;

@Component(modules = {ApplicationModule.class})
@Singleton
public interface ApplicationComponent {

    ApplicationController applicationController();


    // Repository provision methods; each is what a dependent component's modules can ask for when
    // building their use cases.
    TeamRepository teamRepository();

    SeasonRepository seasonRepository();

    MatchRepository matchRepository();

    StandingRepository standingRepository();

    PlayersRepository playersRepository();

    MatchStatsRepository matchStatsRepository();

    MatchEventsRepository matchEventsRepository();

    MatchCommentsRepository matchCommentsRepository();

    MatchLineupRepository matchLineupRepository();

    PlayerMatchStatsRepository playerMatchStatsRepository();

    PlayerStatsRepository playerStatsRepository();

    // The Named strings must match the module's bindings exactly; the two Scheduler methods differ
    // only by that qualifier.
    @Named("ui_thread")
    Scheduler uiThread();

    @Named("executor_thread")
    Scheduler executorThread();
}
