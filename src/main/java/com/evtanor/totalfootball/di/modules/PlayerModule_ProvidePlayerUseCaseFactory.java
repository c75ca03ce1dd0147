/*
 * Adapts PlayerModule.providePlayerUseCase to Dagger's Factory interface: the constructor or
 * create stores the module and three providers, and each get call resolves a PlayersRepository and
 * the UI and executor schedulers, then lets the module build the use case with its stored team id.
 * No instance is kept, so repeated get calls yield new PlayerUseCase objects.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.PlayerUseCase;
import com.evtanor.totalfootball.model.repository.players.PlayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlayerModule_ProvidePlayerUseCaseFactory implements Factory<PlayerUseCase> {
  private final PlayerModule module;
  private final Provider<PlayersRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public PlayerModule_ProvidePlayerUseCaseFactory(
      PlayerModule module,
      Provider<PlayersRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Assertions guard the arguments only under -ea; without it nulls pass through until get
    // dereferences them.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public PlayerUseCase get() {
    PlayerUseCase provided =
        module.providePlayerUseCase(
            repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // Enforces that the provider method never hands a null into the graph.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayerUseCase> create(
      PlayerModule module,
      Provider<PlayersRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new PlayerModule_ProvidePlayerUseCaseFactory(
        module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
