/*
 * Wires what a MatchEventsFragment needs on top of the application component. The events
 * repository and the UI and executor schedulers come from the parent through uncached providers.
 * These feed one cached MatchEventUseCase, which the presenter provider passes to the fragment
 * injector. Use it by calling builder, setting the events module, the activity module and the
 * parent component, then build.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.MatchEventsModule;
import com.evtanor.totalfootball.di.modules.MatchEventsModule_ProvideMatchEventUseCaseFactory;
import com.evtanor.totalfootball.domain.MatchEventUseCase;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;
import com.evtanor.totalfootball.mvp.presenter.MatchEventsPresenter;
import com.evtanor.totalfootball.mvp.presenter.MatchEventsPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.MatchEventsFragment;
import com.evtanor.totalfootball.ui.fragments.MatchEventsFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerMatchEventsComponent implements MatchEventsComponent {
  /**
   * This provider and the next two ask the parent component each time get is called.
   */
  private Provider<MatchEventsRepository> matchEventsRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * ScopedProvider caches the first result, so this component hands out a single use case.
   */
  private Provider<MatchEventUseCase> provideMatchEventUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Left unscoped, so this component keeps no presenter of its own.
   */
  private Provider<MatchEventsPresenter> matchEventsPresenterProvider;
  private MembersInjector<MatchEventsFragment> matchEventsFragmentMembersInjector;

  private DaggerMatchEventsComponent(Builder builder) {  
    // Only enforced with assertions on, and the builder always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The parent reference is captured from the builder at this point. A null repository throws on
    // get rather than being passed on.
    this.matchEventsRepositoryProvider = new Factory<MatchEventsRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MatchEventsRepository get() {
        MatchEventsRepository provided = applicationComponent.matchEventsRepository();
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
    // The providers it reads must be assigned first. Moving this line above them would pass null
    // fields into the factory.
    this.provideMatchEventUseCaseProvider = ScopedProvider.create(MatchEventsModule_ProvideMatchEventUseCaseFactory.create(builder.matchEventsModule, matchEventsRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Cached once per component, and only activityContext reads it in this file.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Depends on the use case provider being set on the line above.
    this.matchEventsPresenterProvider = MatchEventsPresenter_Factory.create(provideMatchEventUseCaseProvider);
    // Nothing is injected for the fragment's supertypes, and only its own members are filled from
    // the presenter provider.
    this.matchEventsFragmentMembersInjector = MatchEventsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), matchEventsPresenterProvider);
  }

  @Override
  public MatchEventUseCase getMatchEventUseCase() {  
    // The first call builds the use case, and later calls return the same object.
    return provideMatchEventUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MatchEventsFragment matchEventsFragment) {  
    // Has to run before the fragment uses its injected presenter.
    matchEventsFragmentMembersInjector.injectMembers(matchEventsFragment);
  }

  /**
   * The builder needs all three parts. Each setter returns the builder for chaining, and the last
   * value set wins.
   */
  public static final class Builder {
    private MatchEventsModule matchEventsModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * When more than one part is missing, only the first unset part in field order is reported.
     */
    public MatchEventsComponent build() {  
      if (matchEventsModule == null) {
        throw new IllegalStateException("matchEventsModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchEventsComponent(this);
    }
  
    public Builder matchEventsModule(MatchEventsModule matchEventsModule) {  
      // Null fails immediately with the parameter name instead of surfacing in build.
      if (matchEventsModule == null) {
        throw new NullPointerException("matchEventsModule");
      }
      this.matchEventsModule = matchEventsModule;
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

