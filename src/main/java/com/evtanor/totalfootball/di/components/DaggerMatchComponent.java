/*
 * Wires the match-list objects shared by MatchFragment and TeamMatchFragment on top of the
 * application component. Pass-through providers take the match repository and two schedulers from
 * the parent. A ScopedProvider builds one MatchUseCase from them, and a single presenter provider
 * feeds both fragment injectors. A Builder collects the match module, the activity module and the
 * parent component, and build then fills every provider field once through initialize.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.MatchModule;
import com.evtanor.totalfootball.di.modules.MatchModule_ProvideMatchesUseCaseFactory;
import com.evtanor.totalfootball.domain.MatchUseCase;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;
import com.evtanor.totalfootball.mvp.presenter.MatchPresenter;
import com.evtanor.totalfootball.mvp.presenter.MatchPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.MatchFragment;
import com.evtanor.totalfootball.ui.fragments.MatchFragment_MembersInjector;
import com.evtanor.totalfootball.ui.fragments.TeamMatchFragment;
import com.evtanor.totalfootball.ui.fragments.TeamMatchFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerMatchComponent implements MatchComponent {
  /**
   * Neither this provider nor the scheduler providers below cache anything, so each get calls the
   * parent component again.
   */
  private Provider<MatchRepository> matchRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * Cached after its first get, so both fragment types injected by this component share one use
   * case.
   */
  private Provider<MatchUseCase> provideMatchesUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Not scoped here and shared by both injectors, so any reuse of presenters depends on
   * MatchPresenter_Factory.
   */
  private Provider<MatchPresenter> matchPresenterProvider;
  private MembersInjector<MatchFragment> matchFragmentMembersInjector;
  private MembersInjector<TeamMatchFragment> teamMatchFragmentMembersInjector;

  private DaggerMatchComponent(Builder builder) {  
    // Takes effect only with assertions enabled, and the builder always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Keeps its own copy of the parent reference taken at creation, and turns a null result from
    // matchRepository into an immediate NullPointerException.
    this.matchRepositoryProvider = new Factory<MatchRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MatchRepository get() {
        MatchRepository provided = applicationComponent.matchRepository();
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
    // The repository and scheduler providers must already be assigned, since their field values
    // are read at this call. The module's provide method then runs at most once per component.
    this.provideMatchesUseCaseProvider = ScopedProvider.create(MatchModule_ProvideMatchesUseCaseFactory.create(builder.matchModule, matchRepositoryProvider, uiThreadProvider, executorThreadProvider));
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Built after the use case provider, which it reads, and before the two injectors, which read
    // it.
    this.matchPresenterProvider = MatchPresenter_Factory.create(provideMatchesUseCaseProvider);
    // The supertype injector does nothing, so only members declared for MatchFragment are set,
    // using the presenter provider.
    this.matchFragmentMembersInjector = MatchFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), matchPresenterProvider);
    // Uses the same presenter provider as the line above, so both fragment kinds draw presenters
    // from one source.
    this.teamMatchFragmentMembersInjector = TeamMatchFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), matchPresenterProvider);
  }

  @Override
  public MatchUseCase getMatchesUseCase() {  
    // Returns the one cached use case, and its first call pulls the repository and schedulers from
    // the parent.
    return provideMatchesUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(MatchFragment fragment) {  
    // Overloads are chosen by the static type, so a TeamMatchFragment must be passed as that type
    // to reach its own injector.
    matchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TeamMatchFragment fragment) {  
    teamMatchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Every part must be set before build. Setter order is free, and setting a part again replaces
   * it.
   */
  public static final class Builder {
    private MatchModule matchModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * With several parts unset, the exception names only the first that is missing in the order
     * module, activity module, parent.
     */
    public MatchComponent build() {  
      if (matchModule == null) {
        throw new IllegalStateException("matchModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchComponent(this);
    }
  
    public Builder matchModule(MatchModule matchModule) {  
      // Fails here with the parameter name rather than later in build.
      if (matchModule == null) {
        throw new NullPointerException("matchModule");
      }
      this.matchModule = matchModule;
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

