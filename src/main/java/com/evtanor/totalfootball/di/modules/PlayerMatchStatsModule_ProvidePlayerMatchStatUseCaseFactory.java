/*
 * Builds a PlayerMatchStatUseCase on demand by pulling a PlayerMatchStatsRepository and two
 * Scheduler instances from its providers and handing them to the module's
 * providePlayerMatchStatUseCase method. Nothing is cached here, so each get call asks every
 * provider again and runs the module method anew.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.PlayerMatchStatUseCase;
import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlayerMatchStatsModule_ProvidePlayerMatchStatUseCaseFactory
    implements Factory<PlayerMatchStatUseCase> {
  private final PlayerMatchStatsModule module;
  private final Provider<PlayerMatchStatsRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public PlayerMatchStatsModule_ProvidePlayerMatchStatUseCaseFactory(
      PlayerMatchStatsModule module,
      Provider<PlayerMatchStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get.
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
  public PlayerMatchStatUseCase get() {
    // Providers are queried at this call from left to right, so an exception from the repository
    // provider means the scheduler providers are never asked.
    PlayerMatchStatUseCase provided = module.providePlayerMatchStatUseCase(
        repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayerMatchStatUseCase> create(
      PlayerMatchStatsModule module,
      Provider<PlayerMatchStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new PlayerMatchStatsModule_ProvidePlayerMatchStatUseCaseFactory(
        module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
