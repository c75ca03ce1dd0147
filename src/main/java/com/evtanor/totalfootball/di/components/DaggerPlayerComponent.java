/*
 * Wires what a PlayersFragment needs on top of the application component. Uncached providers pull
 * the players repository and the UI and executor schedulers from the parent. One cached
 * PlayerUseCase is built from them and passed to the fragment by the presenter provider and the
 * members injector. A Builder collects the player module, the activity module and the parent
 * component, and build runs initialize once.
 */
package com.evtanor.totalfootball.di.components;

import android.content.Context;
import com.evtanor.totalfootball.di.modules.ActivityModule;
import com.evtanor.totalfootball.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.evtanor.totalfootball.di.modules.PlayerModule;
import com.evtanor.totalfootball.di.modules.PlayerModule_ProvidePlayerUseCaseFactory;
import com.evtanor.totalfootball.domain.PlayerUseCase;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;
import com.evtanor.totalfootball.mvp.presenter.PlayerPresenter;
import com.evtanor.totalfootball.mvp.presenter.PlayerPresenter_Factory;
import com.evtanor.totalfootball.ui.fragments.PlayersFragment;
import com.evtanor.totalfootball.ui.fragments.PlayersFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * This provider and both scheduler providers call the parent on every get.
   */
  private Provider<PlayersRepository> playersRepositoryProvider;
  private Provider<Scheduler> uiThreadProvider;
  private Provider<Scheduler> executorThreadProvider;
  /**
   * Cached by ScopedProvider, giving one use case per component.
   */
  private Provider<PlayerUseCase> providePlayerUseCaseProvider;
  private Provider<Context> provideActivityContextProvider;
  /**
   * Not scoped, so this component does not keep presenters.
   */
  private Provider<PlayerPresenter> playerPresenterProvider;
  private MembersInjector<PlayersFragment> playersFragmentMembersInjector;

  private DaggerPlayerComponent(Builder builder) {  
    // Only checked with assertions enabled, and the builder always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The parent is captured when the provider is created. A null playersRepository result throws
    // on get.
    this.playersRepositoryProvider = new Factory<PlayersRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PlayersRepository get() {
        PlayersRepository provided = applicationComponent.playersRepository();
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
    // Has to come after the repository and scheduler providers, whose current field values are
    // passed in. Placed earlier, it would receive nulls.
    this.providePlayerUseCaseProvider = ScopedProvider.create(PlayerModule_ProvidePlayerUseCaseFactory.create(builder.playerModule, playersRepositoryProvider, uiThreadProvider, executorThreadProvider));
    // Cached per component, and only activityContext uses it here.
    this.provideActivityContextProvider = ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.playerPresenterProvider = PlayerPresenter_Factory.create(providePlayerUseCaseProvider);
    // Supertypes get nothing, and the fragment's own members come from playerPresenterProvider.
    this.playersFragmentMembersInjector = PlayersFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), playerPresenterProvider);
  }

  @Override
  public PlayerUseCase getPlayerUseCase() {  
    // The first call builds the use case, and later calls return the same instance.
    return providePlayerUseCaseProvider.get();
  }

  @Override
  public Context activityContext() {  
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(PlayersFragment playersFragment) {  
    // Run this before the fragment relies on its injected presenter.
    playersFragmentMembersInjector.injectMembers(playersFragment);
  }

  /**
   * The builder needs all three parts. Setter order is free, and repeated calls keep the last
   * value.
   */
  public static final class Builder {
    private PlayerModule playerModule;
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Only the first missing part in field order is reported.
     */
    public PlayerComponent build() {  
      if (playerModule == null) {
        throw new IllegalStateException("playerModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPlayerComponent(this);
    }
  
    public Builder playerModule(PlayerModule playerModule) {  
      // Rejects null immediately, naming the parameter.
      if (playerModule == null) {
        throw new NullPointerException("playerModule");
      }
      this.playerModule = playerModule;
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

