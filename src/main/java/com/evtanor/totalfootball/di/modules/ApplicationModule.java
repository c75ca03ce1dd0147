/*
 * Supplies application-wide bindings: the ApplicationController passed in, one repository binding
 * per kind of data, and two named RxJava schedulers. Each repository method takes the matching
 * data source, which Dagger must be able to build from elsewhere in the graph, and returns it
 * under the repository type, so consumers depend only on that type. The controller and
 * repositories are @Singleton, so one component reuses a single instance of each, while the
 * scheduler methods are unscoped and run for every request. The match and player modules in this
 * package ask for these repositories together with both named schedulers.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsDataSource;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;
import com.evtanor.totalfootball.model.repository.matches.MatchDataSource;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsDataSource;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupDataSource;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsDataSource;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsDataSource;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;
import com.evtanor.totalfootball.model.repository.players.PlayerDataSource;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsDataSource;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;
import com.evtanor.totalfootball.model.repository.season.SeasonDataSource;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;
import com.evtanor.totalfootball.model.repository.standings.StandingDataSource;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;
import com.evtanor.totalfootball.model.repository.teams.TeamDataSource;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A module to wrap the Application state and expose it to the graph.
 */

@Module
public class ApplicationModule {
    /**
     * Set once by the constructor and returned as is by the provider below for as long as the
     * module lives.
     */
    private ApplicationController applicationController;

    public ApplicationModule(ApplicationController applicationController) {
        this.applicationController = applicationController;
    }

    @Provides
    @Singleton
    ApplicationController provideApplicationControllerContext() {
        return applicationController;
    }

    @Provides
    @Singleton
    TeamRepository provideTeamDataSource(TeamDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    SeasonRepository provideSeasonDataSource(SeasonDataSource dataSource){
        return dataSource;
    }

    /**
     * MatchModule receives this binding when it builds a MatchUseCase, whatever request type it
     * was constructed with.
     */
    @Provides
    @Singleton
    MatchRepository provideMatchDataSource(MatchDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    StandingRepository provideStandingDataSource(StandingDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    PlayersRepository providePlayerDataSource(PlayerDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    MatchStatsRepository provideMatchStatsDataSource(MatchStatsDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    MatchEventsRepository provideMatchEventsDataSource(MatchEventsDataSource dataSource){
        return dataSource;
    }

    /**
     * The comments, events, lineup and stats modules in this package each read one of these
     * repository bindings.
     */
    @Provides
    @Singleton
    MatchCommentsRepository provideMatchCommentsDataSource(MatchCommentsDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    MatchLineupRepository provideMatchLineupDataSource(MatchLineupDataSource dataSource){
        return dataSource;
    }

    /**
     * PlayerMatchStatsModule reads this binding together with its match and player ids.
     */
    @Provides
    @Singleton
    PlayerMatchStatsRepository providePlayerMatchStatsDataSource(PlayerMatchStatsDataSource dataSource){
        return dataSource;
    }

    @Provides
    @Singleton
    PlayerStatsRepository providePlayerStatsDataSource
            (PlayerStatsDataSource dataSource){
        return dataSource;
    }

    /**
     * Unscoped, so Dagger calls this for every injection point; each consumer must use the exact
     * name "executor_thread", or Dagger reports a missing Scheduler binding.
     */
    @Provides
    @Named("executor_thread")
    Scheduler provideExecutorThread() {
        return Schedulers.newThread();
    }

    @Provides
    @Named("ui_thread")
    Scheduler provideUiThread() {
        return AndroidSchedulers.mainThread();
    }

}
