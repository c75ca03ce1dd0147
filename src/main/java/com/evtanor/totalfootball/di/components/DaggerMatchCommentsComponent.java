/*
 * Wires the objects that a LiveActionFragment needs on top of the application component. Three
 * providers fetch the comments repository and the UI and executor schedulers from the parent. A
 * cached provider combines them into one MatchCommentUseCase, and a presenter provider passes that
 * use case to the fragment through a members injector. Callers obtain a Builder, set the comments
 * module, the activity module and the parent component, then call build, which runs initialize
 * once.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.MatchCommentsModule;
import com.evtanor.totalfootball.di.modules.MatchCommentsModule_ProvideMatchCommentUseCaseFactory;
import com.evtanor.totalfootball.domain.MatchCommentUseCase;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;
import com.evtanor.totalfootball.mvp.presenter.MatchCommentsPresenter;
import com.evtanor.totalfootball.mvp.presenter.MatchCommentsPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.LiveActionFragment;
import com.evtanor.totalfootball.ui.fragments.LiveActionFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerMatchCommentsComponent implements MatchCommentsComponent {
  /**
   * This provider and the two scheduler providers below ask the parent component on every get and
   * cache nothing themselves.
   */
  private Provider<MatchCommentsRepository> matchCommentsRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * Held in a ScopedProvider, so the first get builds the use case and every later get on this
   * component returns that same instance.
   */
  private Provider<MatchCommentUseCase> provideMatchCommentUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  private Provider<MatchCommentsPresenter> matchCommentsPresenterProvider;
  private MembersInjector<LiveActionFragment> liveActionFragmentMembersInjector;

  private DaggerMatchCommentsComponent(Builder builder) {  
    // Only checked when assertions are enabled, and build is the one caller, passing itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The parent reference is copied from the builder when the provider is created. A null from
    // the parent throws on get instead of reaching the use case.
    this.matchCommentsRepositoryProvider = new Factory<MatchCommentsRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MatchCommentsRepository get() {
        MatchCommentsRepository provided = applicationComponent.matchCommentsRepository();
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
    // Must follow the three providers above because their current field values are passed in. If
    // this line were placed earlier, it would receive nulls.
    this.provideMatchCommentUseCaseProvider = ScopedProvider.create(MatchCommentsModule_ProvideMatchCommentUseCaseFactory.create(builder.matchCommentsModule, matchCommentsRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Cached like the use case, and within this component only activityContext reads it.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.matchCommentsPresenterProvider = MatchCommentsPresenter_Factory.create(provideMatchCommentUseCaseProvider);
    // The no-op injector covers the fragment's supertypes, which get nothing from this graph. The
    // fragment's own members are filled from the presenter provider.
    this.liveActionFragmentMembersInjector = LiveActionFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), matchCommentsPresenterProvider);
  }

  @Override
  public MatchCommentUseCase getMatchCommentUseCase() {  
    // Builds the use case and its parent-supplied inputs on the first call, then keeps returning
    // that instance.
    return provideMatchCommentUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(LiveActionFragment liveActionFragment) {  
    // Must run before the fragment uses any injected member.
    liveActionFragmentMembersInjector.injectMembers(liveActionFragment);
  }

  /**
   * All three parts are required. Setters may be called in any order, and a repeated call keeps
   * the last value.
   */
  public static final class Builder {
    private MatchCommentsModule matchCommentsModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in field order, so when several parts are missing only the comments module,
     * checked first, is reported.
     */
    public MatchCommentsComponent build() {  
      if (matchCommentsModule == null) {
        throw new IllegalStateException("matchCommentsModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchCommentsComponent(this);
    }
  
    public Builder matchCommentsModule(MatchCommentsModule matchCommentsModule) {  
      // Null is rejected here with the parameter name, so the error points at the caller rather
      // than at build.
      if (matchCommentsModule == null) {
        throw new NullPointerException("matchCommentsModule");
      }
      this.matchCommentsModule = matchCommentsModule;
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

