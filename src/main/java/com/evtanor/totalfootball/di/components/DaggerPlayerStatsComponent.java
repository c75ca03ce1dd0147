/*
 * Assembles the dependencies for the player statistics screen and injects them into
 * PlayerInfoActivity. A Builder gathers a PlayerStatsModule, an ActivityModule and the parent
 * ApplicationComponent, and build() checks that all three are set. The private constructor wires
 * the providers in initialize(). The repository and the UI and executor schedulers come from the
 * parent on each request and feed a single cached PlayerStatUseCase per component. That use case
 * feeds the presenter supplied to the activity by inject(), and the activity Context is cached
 * alongside it.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.PlayerStatsModule;
import com.evtanor.totalfootball.di.modules.PlayerStatsModule_ProvidePlayerStatUseCaseFactory;
import com.evtanor.totalfootball.domain.PlayerStatUseCase;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;
import com.evtanor.totalfootball.mvp.presenter.PlayerStatsPresenter;
import com.evtanor.totalfootball.mvp.presenter.PlayerStatsPresenter_Factory;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity;
import com.evtanor.totalfootball.ui.activities.PlayerInfoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerPlayerStatsComponent implements PlayerStatsComponent {
  /**
   * Forwards to applicationComponent.playerStatsRepository() on each call, with no caching here.
   */
  private Provider<PlayerStatsRepository> playerStatsRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * Holds the per-component use case; getPlayerStatUseCase() and the presenter factory read the
   * same instance.
   */
  private Provider<PlayerStatUseCase> providePlayerStatUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Unscoped, so presenters are not remembered by this component.
   */
  private Provider<PlayerStatsPresenter> playerStatsPresenterProvider;
  private MembersInjector<PlayerInfoActivity> playerInfoActivityMembersInjector;

  private DaggerPlayerStatsComponent(Builder builder) {  
    // Active only with assertions on; build() is the sole caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each assignment uses fields set earlier in this method. Repository and schedulers go into the
   * use case, the use case into the presenter factory, and the presenter into the members
   * injector, so reordering them would hand a null provider downstream.
   */
  private void initialize(final Builder builder) {  
    this.playerStatsRepositoryProvider = new Factory<PlayerStatsRepository>() {
      // Captured once here, so later changes to the builder do not reach this component's
      // factories.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PlayerStatsRepository get() {
        PlayerStatsRepository provided = applicationComponent.playerStatsRepository();
        // Turns a null from the parent into an immediate NullPointerException rather than letting
        // it reach the use case.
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
    // Supplies the background scheduler; the use case receives both this and the UI scheduler.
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
    // The repository and both schedulers are requested only the first time the use case is needed;
    // later calls return that cached instance.
    this.providePlayerStatUseCaseProvider = ScopedProvider.create(PlayerStatsModule_ProvidePlayerStatUseCaseFactory.create(builder.playerStatsModule, playerStatsRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Wrapping in ScopedProvider makes activityContext() return one Context per component.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.playerStatsPresenterProvider = PlayerStatsPresenter_Factory.create(providePlayerStatUseCaseProvider);
    // The no-op argument covers the activity's supertype, so only members declared on
    // PlayerInfoActivity itself receive the presenter.
    this.playerInfoActivityMembersInjector = PlayerInfoActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), playerStatsPresenterProvider);
  }

  @Override
  public PlayerStatUseCase getPlayerStatUseCase() {  
    // Returns the same instance on every call for this component.
    return providePlayerStatUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(PlayerInfoActivity activity) {  
    // Sets the activity's injected presenter from playerStatsPresenterProvider.
    playerInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each build() returns a new component with fresh caches, so two builds from one builder do not
   * share a use case.
   */
  public static final class Builder {
    private PlayerStatsModule playerStatsModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Validation order sets which message appears when several values are missing; with none set,
     * the error is "playerStatsModule must be set".
     */
    public PlayerStatsComponent build() {  
      if (playerStatsModule == null) {
        throw new IllegalStateException("playerStatsModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPlayerStatsComponent(this);
    }
  
    /**
     * Null is refused here with a NullPointerException naming the argument, and a repeated call
     * replaces the earlier module.
     */
    public Builder playerStatsModule(PlayerStatsModule playerStatsModule) {  
      if (playerStatsModule == null) {
        throw new NullPointerException("playerStatsModule");
      }
      this.playerStatsModule = playerStatsModule;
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
     * Must be set before build() because initialize() reads it into each delegating factory.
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

