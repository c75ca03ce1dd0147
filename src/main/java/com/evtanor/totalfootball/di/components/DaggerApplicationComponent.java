/*
 * Implements ApplicationComponent from one ApplicationModule. Builder stores the module, build()
 * checks it and runs the constructor, which calls initialize() once to create every provider;
 * after that each public method just calls get() on a stored field. For each data area a data
 * source factory is made first and handed to the module's repository method, and that pair is
 * wrapped in ScopedProvider so the first result is kept and returned on later calls. The two
 * Scheduler providers are not wrapped, so each call reaches the module method again.
 */
package com.evtanor.totalfootball.di.components;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.di.modules.ApplicationModule;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideApplicationControllerContextFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideExecutorThreadFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideMatchCommentsDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideMatchDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideMatchEventsDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideMatchLineupDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideMatchStatsDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvidePlayerDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvidePlayerMatchStatsDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvidePlayerStatsDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideSeasonDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideStandingDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideTeamDataSourceFactory;
import com.evtanor.totalfootball.di.modules.ApplicationModule_ProvideUiThreadFactory;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsDataSource;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsDataSource_Factory;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;
import com.evtanor.totalfootball.model.repository.matches.MatchDataSource;
import com.evtanor.totalfootball.model.repository.matches.MatchDataSource_Factory;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsDataSource;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsDataSource_Factory;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupDataSource;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupDataSource_Factory;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsDataSource;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsDataSource_Factory;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsDataSource;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsDataSource_Factory;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;
import com.evtanor.totalfootball.model.repository.players.PlayerDataSource;
import com.evtanor.totalfootball.model.repository.players.PlayerDataSource_Factory;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsDataSource;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsDataSource_Factory;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;
import com.evtanor.totalfootball.model.repository.season.SeasonDataSource;
import com.evtanor.totalfootball.model.repository.season.SeasonDataSource_Factory;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;
import com.evtanor.totalfootball.model.repository.standings.StandingDataSource;
import com.evtanor.totalfootball.model.repository.standings.StandingDataSource_Factory;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;
import com.evtanor.totalfootball.model.repository.teams.TeamDataSource;
import com.evtanor.totalfootball.model.repository.teams.TeamDataSource_Factory;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the cached ApplicationController; the field names follow the module method each provider
   * wraps, not the type they hold.
   */
  private Provider<ApplicationController> provideApplicationControllerContextProvider;
  /**
   * Unscoped factory: each get() makes a new TeamDataSource, and it is only passed to the
   * repository provider on the next field, which caches its own result.
   */
  private Provider<TeamDataSource> teamDataSourceProvider;
  /**
   * Holds a TeamRepository despite its name; the same data source and repository pairing repeats
   * for each field pair below.
   */
  private Provider<TeamRepository> provideTeamDataSourceProvider;
  private Provider<SeasonDataSource> seasonDataSourceProvider;
  private Provider<SeasonRepository> provideSeasonDataSourceProvider;
  private Provider<MatchDataSource> matchDataSourceProvider;
  private Provider<MatchRepository> provideMatchDataSourceProvider;
  private Provider<StandingDataSource> standingDataSourceProvider;
  private Provider<StandingRepository> provideStandingDataSourceProvider;
  private Provider<PlayerDataSource> playerDataSourceProvider;
  private Provider<PlayersRepository> providePlayerDataSourceProvider;
  private Provider<MatchStatsDataSource> matchStatsDataSourceProvider;
  private Provider<MatchStatsRepository> provideMatchStatsDataSourceProvider;
  private Provider<MatchEventsDataSource> matchEventsDataSourceProvider;
  private Provider<MatchEventsRepository> provideMatchEventsDataSourceProvider;
  private Provider<MatchCommentsDataSource> matchCommentsDataSourceProvider;
  private Provider<MatchCommentsRepository> provideMatchCommentsDataSourceProvider;
  private Provider<MatchLineupDataSource> matchLineupDataSourceProvider;
  private Provider<MatchLineupRepository> provideMatchLineupDataSourceProvider;
  private Provider<PlayerMatchStatsDataSource> playerMatchStatsDataSourceProvider;
  private Provider<PlayerMatchStatsRepository> providePlayerMatchStatsDataSourceProvider;
  private Provider<PlayerStatsDataSource> playerStatsDataSourceProvider;
  private Provider<PlayerStatsRepository> providePlayerStatsDataSourceProvider;
  /**
   * These two hold no cached value, so each uiThread() or executorThread() call asks the module
   * again; whether that yields the same Scheduler depends on ApplicationModule.
   */
  private Provider<Scheduler> provideUiThreadProvider;
  private Provider<Scheduler> provideExecutorThreadProvider;

  /**
   * Private so instances come only through Builder.build(), which has already rejected a missing
   * module; the assert only runs when JVM assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers chain applicationModule(...) and then build(); a fresh Builder starts
   * with no module set.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Called once from the constructor. Each data source provider must be assigned before the
   * repository provider that takes it, because the repository factory receives the field's current
   * value; swapping a pair would pass null. builder.applicationModule is non-null here because
   * build() checked it.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first value from the module factory, so applicationController()
    // returns the same object for the life of this component.
    this.provideApplicationControllerContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationControllerContextFactory.create(builder.applicationModule));
    // The noOp members injector means the created TeamDataSource gets no field injection after
    // construction; only its constructor runs.
    this.teamDataSourceProvider = TeamDataSource_Factory.create(MembersInjectors.<TeamDataSource>noOp());
    // Example: the first teamRepository() call runs the module method with this data source
    // provider and caches the result; a second call returns that same cached TeamRepository
    // without touching the module.
    this.provideTeamDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideTeamDataSourceFactory.create(builder.applicationModule, teamDataSourceProvider));
    this.seasonDataSourceProvider = SeasonDataSource_Factory.create(MembersInjectors.<SeasonDataSource>noOp());
    this.provideSeasonDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideSeasonDataSourceFactory.create(builder.applicationModule, seasonDataSourceProvider));
    this.matchDataSourceProvider = MatchDataSource_Factory.create(MembersInjectors.<MatchDataSource>noOp());
    this.provideMatchDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideMatchDataSourceFactory.create(builder.applicationModule, matchDataSourceProvider));
    this.standingDataSourceProvider = StandingDataSource_Factory.create(MembersInjectors.<StandingDataSource>noOp());
    this.provideStandingDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideStandingDataSourceFactory.create(builder.applicationModule, standingDataSourceProvider));
    this.playerDataSourceProvider = PlayerDataSource_Factory.create(MembersInjectors.<PlayerDataSource>noOp());
    this.providePlayerDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvidePlayerDataSourceFactory.create(builder.applicationModule, playerDataSourceProvider));
    this.matchStatsDataSourceProvider = MatchStatsDataSource_Factory.create(MembersInjectors.<MatchStatsDataSource>noOp());
    this.provideMatchStatsDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideMatchStatsDataSourceFactory.create(builder.applicationModule, matchStatsDataSourceProvider));
    this.matchEventsDataSourceProvider = MatchEventsDataSource_Factory.create(MembersInjectors.<MatchEventsDataSource>noOp());
    this.provideMatchEventsDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideMatchEventsDataSourceFactory.create(builder.applicationModule, matchEventsDataSourceProvider));
    this.matchCommentsDataSourceProvider = MatchCommentsDataSource_Factory.create(MembersInjectors.<MatchCommentsDataSource>noOp());
    this.provideMatchCommentsDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideMatchCommentsDataSourceFactory.create(builder.applicationModule, matchCommentsDataSourceProvider));
    this.matchLineupDataSourceProvider = MatchLineupDataSource_Factory.create(MembersInjectors.<MatchLineupDataSource>noOp());
    this.provideMatchLineupDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideMatchLineupDataSourceFactory.create(builder.applicationModule, matchLineupDataSourceProvider));
    this.playerMatchStatsDataSourceProvider = PlayerMatchStatsDataSource_Factory.create(MembersInjectors.<PlayerMatchStatsDataSource>noOp());
    this.providePlayerMatchStatsDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvidePlayerMatchStatsDataSourceFactory.create(builder.applicationModule, playerMatchStatsDataSourceProvider));
    this.playerStatsDataSourceProvider = PlayerStatsDataSource_Factory.create(MembersInjectors.<PlayerStatsDataSource>noOp());
    // Last of the eleven pairs, all built the same way; adding a repository means adding both
    // fields, a pair of lines here and an accessor.
    this.providePlayerStatsDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvidePlayerStatsDataSourceFactory.create(builder.applicationModule, playerStatsDataSourceProvider));
    // Not wrapped in ScopedProvider, unlike the providers above, so nothing here is cached.
    this.provideUiThreadProvider = ApplicationModule_ProvideUiThreadFactory.create(builder.applicationModule);
    // The executor_thread binding is likewise rebuilt per call; the two schedulers differ only by
    // the module method each factory wraps.
    this.provideExecutorThreadProvider = ApplicationModule_ProvideExecutorThreadFactory.create(builder.applicationModule);
  }

  /**
   * Accessors do no work of their own; caching and creation order come entirely from the providers
   * set in initialize().
   */
  @Override
  public ApplicationController applicationController() {  
    return provideApplicationControllerContextProvider.get();
  }

  /**
   * Returns the cached TeamRepository; only the first call also creates its data source through
   * the module.
   */
  @Override
  public TeamRepository teamRepository() {  
    return provideTeamDataSourceProvider.get();
  }

  @Override
  public SeasonRepository seasonRepository() {  
    return provideSeasonDataSourceProvider.get();
  }

  @Override
  public MatchRepository matchRepository() {  
    return provideMatchDataSourceProvider.get();
  }

  @Override
  public StandingRepository standingRepository() {  
    return provideStandingDataSourceProvider.get();
  }

  @Override
  public PlayersRepository playersRepository() {  
    return providePlayerDataSourceProvider.get();
  }

  @Override
  public MatchStatsRepository matchStatsRepository() {  
    return provideMatchStatsDataSourceProvider.get();
  }

  @Override
  public MatchEventsRepository matchEventsRepository() {  
    return provideMatchEventsDataSourceProvider.get();
  }

  @Override
  public MatchCommentsRepository matchCommentsRepository() {  
    return provideMatchCommentsDataSourceProvider.get();
  }

  @Override
  public MatchLineupRepository matchLineupRepository() {  
    return provideMatchLineupDataSourceProvider.get();
  }

  @Override
  public PlayerMatchStatsRepository playerMatchStatsRepository() {  
    return providePlayerMatchStatsDataSourceProvider.get();
  }

  @Override
  public PlayerStatsRepository playerStatsRepository() {  
    return providePlayerStatsDataSourceProvider.get();
  }

  /**
   * Returns whatever the module gives for the ui_thread name; the Named qualifier on the interface
   * method picks this binding.
   */
  @Override
  public Scheduler uiThread() {  
    return provideUiThreadProvider.get();
  }

  @Override
  public Scheduler executorThread() {  
    return provideExecutorThreadProvider.get();
  }

  /**
   * Collects the one required module before construction; the component keeps only what
   * initialize() reads from it, and the Builder itself is not retained.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    /**
     * Fails fast with IllegalStateException when applicationModule(...) was never called, instead
     * of building providers around a null module.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      // Each build() call makes a new component with its own ScopedProvider caches; nothing cached
      // in one is seen by another.
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * Rejects null at once with NullPointerException; calling it twice keeps the last module.
     * Returns this so calls can be chained into build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
