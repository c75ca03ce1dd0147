/*
 * Wires the season data path for TeamSeasonFragment. The Builder takes a SeasonModule, an
 * ActivityModule and the parent ApplicationComponent; build() insists on all three before
 * constructing the component. In initialize(), three delegating factories pull the repository and
 * the two schedulers from the parent, and SeasonModule turns them into one cached SeasonUseCase.
 * That use case is handed to the presenter factory, whose presenters reach the fragment through
 * inject().
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.SeasonModule;
import com.evtanor.totalfootball.di.modules.SeasonModule_ProvideSeasonUseCaseFactory;
import com.evtanor.totalfootball.domain.SeasonUseCase;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;
import com.evtanor.totalfootball.mvp.presenter.SeasonPresenter;
import com.evtanor.totalfootball.mvp.presenter.SeasonPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.TeamSeasonFragment;
import com.evtanor.totalfootball.ui.fragments.TeamSeasonFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerSeasonComponent implements SeasonComponent {
  /**
   * Re-queries the parent on each get(); this component adds no caching for it.
   */
  private Provider<SeasonRepository> seasonRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * The single SeasonUseCase for this component, shared by getSeasonUseCase() and every presenter.
   */
  private Provider<SeasonUseCase> provideSeasonUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Not scoped here, so each injection asks the presenter factory again.
   */
  private Provider<SeasonPresenter> seasonPresenterProvider;
  private MembersInjector<TeamSeasonFragment> teamSeasonFragmentMembersInjector;

  private DaggerSeasonComponent(Builder builder) {  
    // Runs only with assertions enabled; the builder always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: the providers fed into a factory must be set before
   * that factory is created, or it would hold null.
   */
  private void initialize(final Builder builder) {  
    this.seasonRepositoryProvider = new Factory<SeasonRepository>() {
      // Read from the builder once, so swapping the builder's ApplicationComponent later does not
      // change this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public SeasonRepository get() {
        SeasonRepository provided = applicationComponent.seasonRepository();
        // Fails immediately if the parent hands back null.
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
    // The first call builds the use case from the repository and both schedulers, and later calls
    // reuse it.
    this.provideSeasonUseCaseProvider = ScopedProvider.create(SeasonModule_ProvideSeasonUseCaseFactory.create(builder.seasonModule, seasonRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Cached so activityContext() keeps returning the same Context.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.seasonPresenterProvider = SeasonPresenter_Factory.create(provideSeasonUseCaseProvider);
    // The no-op first argument handles the fragment's supertype, so only the fragment's own
    // members are injected, from seasonPresenterProvider.
    this.teamSeasonFragmentMembersInjector = TeamSeasonFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), seasonPresenterProvider);
  }

  @Override
  public SeasonUseCase getSeasonUseCase() {  
    // Returns the cached use case, identical to the one given to presenters.
    return provideSeasonUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(TeamSeasonFragment fragment) {  
    // Gives the fragment its presenter through the members injector built in initialize().
    teamSeasonFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Values may be replaced before build(), and each build() produces an independent component with
   * its own cache.
   */
  public static final class Builder {
    private SeasonModule seasonModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The first unset value in the order seasonModule, activityModule, applicationComponent
     * decides the message, e.g. only seasonModule set gives "activityModule must be set".
     */
    public SeasonComponent build() {  
      if (seasonModule == null) {
        throw new IllegalStateException("seasonModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSeasonComponent(this);
    }
  
    /**
     * Null is rejected at once, so an unset module is the only way build() can complain about it.
     */
    public Builder seasonModule(SeasonModule seasonModule) {  
      if (seasonModule == null) {
        throw new NullPointerException("seasonModule");
      }
      this.seasonModule = seasonModule;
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
     * Read once per build(); the value in the builder when build() runs is the one the new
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

