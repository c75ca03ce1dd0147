/*
 * Keeps the module plus providers for the stats repository and the two schedulers, and on every
 * get call fetches fresh values from those providers and passes them positionally to
 * providePlayerStatUseCase. The module's stored player id decides which player the resulting use
 * case targets.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.PlayerStatUseCase;
import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies a PlayerStatUseCase through the module's providePlayerStatUseCase method.
 */
public final class PlayerStatsModule_ProvidePlayerStatUseCaseFactory
    implements Factory<PlayerStatUseCase> {
  private final PlayerStatsModule module;
  private final Provider<PlayerStatsRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public PlayerStatsModule_ProvidePlayerStatUseCaseFactory(
      PlayerStatsModule module,
      Provider<PlayerStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Assert statements only take effect with assertions enabled, so they state the non-null
    // precondition rather than enforce it in normal runs.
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
  public PlayerStatUseCase get() {
    // Provider order matches the module method's parameters: repository, then UI scheduler, then
    // executor scheduler; swapping the two scheduler providers would still compile, since both are
    // Scheduler, but would hand each parameter the wrong thread.
    PlayerStatUseCase provided = module.providePlayerStatUseCase(
        repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayerStatUseCase> create(
      PlayerStatsModule module,
      Provider<PlayerStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new PlayerStatsModule_ProvidePlayerStatUseCaseFactory(
        module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
