/*
 * Wires the team data path and injects it into FavouriteActivity. The Builder gathers a
 * TeamModule, an ActivityModule and the parent ApplicationComponent, and build() stops unless all
 * three are present. initialize() sets up a cached activity Context, three factories that fetch
 * the repository and two schedulers from the parent, and a cached TeamUseCase built from them. A
 * presenter factory fed by that use case supplies the activity through inject().
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.TeamModule;
import com.evtanor.totalfootball.di.modules.TeamModule_ProvideTeamUseCaseFactory;
import com.evtanor.totalfootball.domain.TeamUseCase;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;
import com.evtanor.totalfootball.mvp.presenter.TeamPresenter;
import com.evtanor.totalfootball.mvp.presenter.TeamPresenter_Factory;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity;
import com.evtanor.totalfootball.ui.activities.FavouriteActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerTeamComponent implements TeamComponent {
  /**
   * Scoped to this component; it is independent of the other providers.
   */
  private Provider<Context> provideActivityContextProvider;
  /**
   * Fetched from the parent on each get(); not cached here.
   */
  private Provider<TeamRepository> teamRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * One TeamUseCase per component, shared by getTeamUseCase() and every presenter.
   */
  private Provider<TeamUseCase> provideTeamUseCaseProvider;
  /**
   * Unscoped, so this component holds no presenter instance.
   */
  private Provider<TeamPresenter> teamPresenterProvider;
  private MembersInjector<FavouriteActivity> favouriteActivityMembersInjector;

  private DaggerTeamComponent(Builder builder) {  
    // Applies only with assertions enabled; build() always passes the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The context provider may come first because nothing else here reads it. The remaining lines
   * must keep their order: repository and schedulers, then use case, then presenter, then
   * injector, since each reads fields set above it.
   */
  private void initialize(final Builder builder) {  
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.teamRepositoryProvider = new Factory<TeamRepository>() {
      // Captured now, so replacing the builder's ApplicationComponent later has no effect on this
      // component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public TeamRepository get() {
        TeamRepository provided = applicationComponent.teamRepository();
        // A null from the parent throws here instead of reaching the use case.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.uiThreadProvider = new Factory<Scheduler>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Scheduler get() {
        Scheduler provided = applicationComponent.uiThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.executorThreadProvider = new Factory<Scheduler>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Scheduler get() {
        Scheduler provided = applicationComponent.executorThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The first request builds the use case and later calls reuse it, so the parent's repository
    // and schedulers are fetched once per component.
    this.provideTeamUseCaseProvider = ScopedProvider.create(TeamModule_ProvideTeamUseCaseFactory.create(builder.teamModule, teamRepositoryProvider, uiThreadProvider, executorThreadProvider));
    this.teamPresenterProvider = TeamPresenter_Factory.create(provideTeamUseCaseProvider);
    // The no-op injector covers the activity's supertype, so only FavouriteActivity's own members
    // receive the presenter.
    this.favouriteActivityMembersInjector = FavouriteActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), teamPresenterProvider);
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public TeamUseCase getTeamUseCase() {  
    // Returns the cached instance, the same one presenters receive.
    return provideTeamUseCaseProvider.get();
  }

  @Override
  public void inject(FavouriteActivity favouriteActivity) {  
    // Fills the activity's members with a presenter from teamPresenterProvider.
    favouriteActivityMembersInjector.injectMembers(favouriteActivity);
  }

  /**
   * Values can be replaced before build(), and each build() creates an independent component with
   * its own caches.
   */
  public static final class Builder {
    private TeamModule teamModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in field order; with only teamModule set, build() fails with "activityModule
     * must be set".
     */
    public TeamComponent build() {  
      if (teamModule == null) {
        throw new IllegalStateException("teamModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerTeamComponent(this);
    }
  
    /**
     * Rejects null immediately, so build() only reports a module that was never set.
     */
    public Builder teamModule(TeamModule teamModule) {  
      if (teamModule == null) {
        throw new NullPointerException("teamModule");
      }
      this.teamModule = teamModule;
      return this;
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    /**
     * Read by initialize() during build(); whatever is set at that moment is what the new
     * component uses.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

