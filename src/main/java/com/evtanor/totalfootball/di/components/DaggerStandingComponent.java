/*
 * Provides the standings data path and injects it into two fragments, StandingsFragment and
 * TeamStandingsFragment. The Builder requires a StandingModule, an ActivityModule and the parent
 * ApplicationComponent before build() succeeds. initialize() wires three factories that delegate
 * to the parent for the repository and the two schedulers. StandingModule combines them into one
 * cached StandingUseCase, which feeds a single presenter provider shared by both fragments'
 * members injectors. Either fragment is injected through its own inject() overload, and the
 * activity Context is cached alongside.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.StandingModule;
import com.evtanor.totalfootball.di.modules.StandingModule_ProvideStandingUseCaseFactory;
import com.evtanor.totalfootball.domain.StandingUseCase;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;
import com.evtanor.totalfootball.mvp.presenter.StandingPresenter;
import com.evtanor.totalfootball.mvp.presenter.StandingPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.StandingsFragment;
import com.evtanor.totalfootball.ui.fragments.StandingsFragment_MembersInjector;
import com.evtanor.totalfootball.ui.fragments.TeamStandingsFragment;
import com.evtanor.totalfootball.ui.fragments.TeamStandingsFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerStandingComponent implements StandingComponent {
  /**
   * Asks the parent for the repository on each call and keeps nothing itself.
   */
  private Provider<StandingRepository> standingRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * One use case per component, read by getStandingUseCase() and by every presenter, including
   * those given to both fragment types.
   */
  private Provider<StandingUseCase> provideStandingUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Shared by both members injectors and not cached here, so each injection calls the factory
   * again while still getting the same use case.
   */
  private Provider<StandingPresenter> standingPresenterProvider;
  private MembersInjector<StandingsFragment> standingsFragmentMembersInjector;
  private MembersInjector<TeamStandingsFragment> teamStandingsFragmentMembersInjector;

  private DaggerStandingComponent(Builder builder) {  
    // Effective only when assertions are on; build() always supplies the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order follows dependencies: schedulers and repository, then use case, then presenter, then
   * the two injectors. Any field read before its own assignment would still be null.
   */
  private void initialize(final Builder builder) {  
    this.standingRepositoryProvider = new Factory<StandingRepository>() {
      // Taken from the builder at this moment, so later builder changes do not affect this
      // component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public StandingRepository get() {
        StandingRepository provided = applicationComponent.standingRepository();
        // Stops with a NullPointerException if the parent returns null, before the use case can
        // receive it.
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
    // After the first request the use case is returned from the cache, so the parent's repository
    // and schedulers are fetched once per component.
    this.provideStandingUseCaseProvider = ScopedProvider.create(StandingModule_ProvideStandingUseCaseFactory.create(builder.standingModule, standingRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Scoped, so activityContext() hands out one Context for the component's life.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.standingPresenterProvider = StandingPresenter_Factory.create(provideStandingUseCaseProvider);
    // The no-op supertype injector means only StandingsFragment's own members are filled, with a
    // presenter from the shared provider.
    this.standingsFragmentMembersInjector = StandingsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), standingPresenterProvider);
    // Built from the same presenter provider as the line above, so both fragment types are
    // injected through one presenter source.
    this.teamStandingsFragmentMembersInjector = TeamStandingsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), standingPresenterProvider);
  }

  @Override
  public StandingUseCase getStandingUseCase() {  
    // Always the cached instance for this component.
    return provideStandingUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(StandingsFragment fragment) {  
    // Overload chosen by the static type of the argument; this one fills a StandingsFragment.
    standingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TeamStandingsFragment fragment) {  
    // Overload for TeamStandingsFragment; the presenter it receives shares this component's use
    // case with the one in StandingsFragment.
    teamStandingsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Reusable: values can be replaced, and each build() gives a component with separate caches.
   */
  public static final class Builder {
    private StandingModule standingModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Missing values are reported in field order, so a builder with nothing set fails with
     * "standingModule must be set".
     */
    public StandingComponent build() {  
      if (standingModule == null) {
        throw new IllegalStateException("standingModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerStandingComponent(this);
    }
  
    /**
     * Null is rejected here, so build() only reports modules that were never set.
     */
    public Builder standingModule(StandingModule standingModule) {  
      if (standingModule == null) {
        throw new NullPointerException("standingModule");
      }
      this.standingModule = standingModule;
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
     * Must be set before build(), since initialize() copies it into each delegating factory.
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

