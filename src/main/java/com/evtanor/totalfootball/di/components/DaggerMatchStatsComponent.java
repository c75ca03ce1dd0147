/*
 * Wires what a MatchStatsFragment needs on top of the application component. Providers that fetch
 * the stats repository and the UI and executor schedulers from the parent feed one cached
 * MatchStatUseCase. The presenter provider and the fragment injector hand that use case on.
 * Callers go through builder, set the stats module, the activity module and the parent component,
 * and call build, which wires everything in initialize.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.MatchStatsModule;
import com.evtanor.totalfootball.di.modules.MatchStatsModule_ProvideMatchStatUseCaseFactory;
import com.evtanor.totalfootball.domain.MatchStatUseCase;
import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;
import com.evtanor.totalfootball.mvp.presenter.MatchStatsPresenter;
import com.evtanor.totalfootball.mvp.presenter.MatchStatsPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.MatchStatsFragment;
import com.evtanor.totalfootball.ui.fragments.MatchStatsFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerMatchStatsComponent implements MatchStatsComponent {
  /**
   * Each get on this provider and the two scheduler providers below calls the parent anew.
   */
  private Provider<MatchStatsRepository> matchStatsRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * ScopedProvider keeps the first use case, so repeated requests to this component share it.
   */
  private Provider<MatchStatUseCase> provideMatchStatUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Unscoped, so presenter reuse is not decided by this component.
   */
  private Provider<MatchStatsPresenter> matchStatsPresenterProvider;
  private MembersInjector<MatchStatsFragment> matchStatsFragmentMembersInjector;

  private DaggerMatchStatsComponent(Builder builder) {  
    // Effective only when assertions are on, and the builder always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Holds the parent captured at creation. A null from matchStatsRepository throws here rather
    // than reaching the use case.
    this.matchStatsRepositoryProvider = new Factory<MatchStatsRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MatchStatsRepository get() {
        MatchStatsRepository provided = applicationComponent.matchStatsRepository();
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
    // The three providers above must already be assigned because their field values are read now.
    // Each is asked for a value only when the use case is built.
    this.provideMatchStatUseCaseProvider = ScopedProvider.create(MatchStatsModule_ProvideMatchStatUseCaseFactory.create(builder.matchStatsModule, matchStatsRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Cached per component, and read only by activityContext in this file.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Must follow the use case provider it wraps.
    this.matchStatsPresenterProvider = MatchStatsPresenter_Factory.create(provideMatchStatUseCaseProvider);
    // The no-op injector leaves supertypes alone, and the fragment's own members come from the
    // presenter provider.
    this.matchStatsFragmentMembersInjector = MatchStatsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), matchStatsPresenterProvider);
  }

  @Override
  public MatchStatUseCase getMatchStatUseCase() {  
    // Creates the use case on the first call and then returns that same instance.
    return provideMatchStatUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MatchStatsFragment fragment) {  
    // The fragment must be injected before it uses its presenter.
    matchStatsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Requires all three parts. Setters chain, order does not matter, and the latest value is kept.
   */
  public static final class Builder {
    private MatchStatsModule matchStatsModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * With several parts missing, the exception names only the first in field order.
     */
    public MatchStatsComponent build() {  
      if (matchStatsModule == null) {
        throw new IllegalStateException("matchStatsModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchStatsComponent(this);
    }
  
    public Builder matchStatsModule(MatchStatsModule matchStatsModule) {  
      // Null is refused here with the parameter name, which keeps the failure at the call site.
      if (matchStatsModule == null) {
        throw new NullPointerException("matchStatsModule");
      }
      this.matchStatsModule = matchStatsModule;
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

