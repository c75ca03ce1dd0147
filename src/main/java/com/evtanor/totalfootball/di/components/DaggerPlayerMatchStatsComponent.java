/*
 * Builds the object graph for the player match statistics screen and injects it into
 * PlayerMatchInfoActivity. The Builder collects a stats module, an activity module and an
 * ApplicationComponent, and build() refuses to continue unless all three are present. The
 * constructor then wires the providers in initialize(). The repository and both schedulers are
 * fetched from the ApplicationComponent on each request, while the use case and the activity
 * Context are cached for the life of one component instance. Data flows from repository and
 * schedulers into the use case, from the use case into the presenter, and from the presenter into
 * the activity through inject().
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.PlayerMatchStatsModule;
import com.evtanor.totalfootball.di.modules.PlayerMatchStatsModule_ProvidePlayerMatchStatUseCaseFactory;
import com.evtanor.totalfootball.domain.PlayerMatchStatUseCase;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;
import com.evtanor.totalfootball.mvp.presenter.PlayerMatchStatsPresenter;
import com.evtanor.totalfootball.mvp.presenter.PlayerMatchStatsPresenter_Factory;
import com.evtanor.totalfootball.ui.activities.PlayerMatchInfoActivity;
import com.evtanor.totalfootball.ui.activities.PlayerMatchInfoActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerPlayerMatchStatsComponent implements PlayerMatchStatsComponent {
  /**
   * Delegates to the parent ApplicationComponent on every get(); nothing is cached at this level.
   */
  private Provider<PlayerMatchStatsRepository> playerMatchStatsRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * Scoped: holds the one use case built for this component, shared by getPlayerMatchStatUseCase()
   * and every presenter this component creates.
   */
  private Provider<PlayerMatchStatUseCase> providePlayerMatchStatUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Not wrapped in ScopedProvider, so this component keeps no presenter of its own and each
   * injection asks the factory again.
   */
  private Provider<PlayerMatchStatsPresenter> playerMatchStatsPresenterProvider;
  private MembersInjector<PlayerMatchInfoActivity> playerMatchInfoActivityMembersInjector;

  private DaggerPlayerMatchStatsComponent(Builder builder) {  
    // Checked only when assertions are enabled; the constructor is private and reached only from
    // build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each provider field is read as an argument by the lines after it. The
   * repository and scheduler providers must exist before the use case factory, the use case before
   * the presenter, and the presenter before the members injector; moving a line up would pass a
   * null field.
   */
  private void initialize(final Builder builder) {  
    this.playerMatchStatsRepositoryProvider = new Factory<PlayerMatchStatsRepository>() {
      // Copied when initialize() runs, so giving the builder a different ApplicationComponent
      // afterwards does not affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PlayerMatchStatsRepository get() {
        PlayerMatchStatsRepository provided = applicationComponent.playerMatchStatsRepository();
        // A null from the parent fails here at once instead of reaching the use case later.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same delegate-and-check pattern, for the scheduler the parent exposes as uiThread(); the
    // executor provider below mirrors it with executorThread().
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
    // ScopedProvider keeps the first use case built and returns it on later calls, so the
    // repository and schedulers are pulled from the parent only once per component.
    this.providePlayerMatchStatUseCaseProvider = ScopedProvider.create(PlayerMatchStatsModule_ProvidePlayerMatchStatUseCaseFactory.create(builder.playerMatchStatsModule, playerMatchStatsRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Cached the same way, so activityContext() yields one Context for this component's life.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.playerMatchStatsPresenterProvider = PlayerMatchStatsPresenter_Factory.create(providePlayerMatchStatUseCaseProvider);
    // The no-op injector stands in for the activity's supertype, so only the activity's own
    // members are filled, using the presenter provider.
    this.playerMatchInfoActivityMembersInjector = PlayerMatchInfoActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), playerMatchStatsPresenterProvider);
  }

  @Override
  public PlayerMatchStatUseCase getPlayerMatchStatUseCase() {  
    // Returns the cached instance, the same one the presenters from this component receive.
    return providePlayerMatchStatUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(PlayerMatchInfoActivity playerMatchInfoActivity) {  
    // Fills the activity's injected members with a presenter obtained from
    // playerMatchStatsPresenterProvider.
    playerMatchInfoActivityMembersInjector.injectMembers(playerMatchInfoActivity);
  }

  /**
   * Reusable: a setter may be called again to replace a value, and each build() creates a separate
   * component with its own cached use case and Context.
   */
  public static final class Builder {
    private PlayerMatchStatsModule playerMatchStatsModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in field order, so the exception names the first missing dependency. For
     * example, a builder given only activityModule and applicationComponent fails with
     * "playerMatchStatsModule must be set".
     */
    public PlayerMatchStatsComponent build() {  
      if (playerMatchStatsModule == null) {
        throw new IllegalStateException("playerMatchStatsModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPlayerMatchStatsComponent(this);
    }
  
    /**
     * Rejects null at once, so build() can only fail for a value that was never set, not for one
     * set to null.
     */
    public Builder playerMatchStatsModule(PlayerMatchStatsModule playerMatchStatsModule) {  
      if (playerMatchStatsModule == null) {
        throw new NullPointerException("playerMatchStatsModule");
      }
      this.playerMatchStatsModule = playerMatchStatsModule;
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
     * The value is captured by the constructor, so it must be set before build(); setting it later
     * has no effect on components already built.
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

