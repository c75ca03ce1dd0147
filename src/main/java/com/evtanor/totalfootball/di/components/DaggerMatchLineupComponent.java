/*
 * Wires what a LineupFragment needs on top of the application component. The lineup repository and
 * two schedulers are fetched from the parent on demand. They are combined once into a cached
 * MatchLineupUseCase, which the presenter provider passes to the fragment injector. A Builder must
 * receive the lineup module, the activity module and the parent component before build runs
 * initialize.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.MatchLineupModule;
import com.evtanor.totalfootball.di.modules.MatchLineupModule_ProvideMatchLineupUseCaseFactory;
import com.evtanor.totalfootball.domain.MatchLineupUseCase;
import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;
import com.evtanor.totalfootball.mvp.presenter.MatchLineupPresenter;
import com.evtanor.totalfootball.mvp.presenter.MatchLineupPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.LineupFragment;
import com.evtanor.totalfootball.ui.fragments.LineupFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerMatchLineupComponent implements MatchLineupComponent {
  /**
   * Uncached, like both scheduler providers after it, so each get goes back to the parent.
   */
  private Provider<MatchLineupRepository> matchLineupRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * Wrapped in a ScopedProvider, so one use case serves every request made to this component.
   */
  private Provider<MatchLineupUseCase> provideMatchLineupUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * No scoping here, so this component holds no presenter instance.
   */
  private Provider<MatchLineupPresenter> matchLineupPresenterProvider;
  private MembersInjector<LineupFragment> lineupFragmentMembersInjector;

  private DaggerMatchLineupComponent(Builder builder) {  
    // Checked only when assertions are enabled, and build always passes the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Copies the parent reference when created. If matchLineupRepository returns null, get throws
    // at once instead of handing it on.
    this.matchLineupRepositoryProvider = new Factory<MatchLineupRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MatchLineupRepository get() {
        MatchLineupRepository provided = applicationComponent.matchLineupRepository();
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
    // Order matters because the factory receives the current values of the repository and
    // scheduler fields. Those fields are set just above.
    this.provideMatchLineupUseCaseProvider = ScopedProvider.create(MatchLineupModule_ProvideMatchLineupUseCaseFactory.create(builder.matchLineupModule, matchLineupRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // The activity context is cached per component and is read only by activityContext here.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Must come after the use case provider it receives.
    this.matchLineupPresenterProvider = MatchLineupPresenter_Factory.create(provideMatchLineupUseCaseProvider);
    // Supertypes of LineupFragment receive nothing, and its own members are filled from the
    // presenter provider.
    this.lineupFragmentMembersInjector = LineupFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), matchLineupPresenterProvider);
  }

  @Override
  public MatchLineupUseCase getMatchLineupUseCase() {  
    // Returns the single cached use case, creating it on the first call.
    return provideMatchLineupUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(LineupFragment fragment) {  
    // The fragment needs this call before it uses its injected members.
    lineupFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * All three parts are mandatory. Setter calls may come in any order, and repeating one
   * overwrites the value.
   */
  public static final class Builder {
    private MatchLineupModule matchLineupModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Only the first missing part in field order is named when several are absent.
     */
    public MatchLineupComponent build() {  
      if (matchLineupModule == null) {
        throw new IllegalStateException("matchLineupModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchLineupComponent(this);
    }
  
    public Builder matchLineupModule(MatchLineupModule matchLineupModule) {  
      // Rejects null right away and names the parameter.
      if (matchLineupModule == null) {
        throw new NullPointerException("matchLineupModule");
      }
      this.matchLineupModule = matchLineupModule;
      return this;
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

