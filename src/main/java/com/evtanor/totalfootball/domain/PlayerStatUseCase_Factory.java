/*
 * Supplies PlayerStatUseCase objects through Dagger's Factory interface: the constructor keeps a
 * MembersInjector and four providers, and each get() reads a player id, a PlayerStatsRepository
 * and two RxJava Schedulers, builds a new use case from them and injects its members.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.playerstats.PlayerStatsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlayerStatUseCase_Factory implements Factory<PlayerStatUseCase> {
  private final MembersInjector<PlayerStatUseCase> membersInjector;

  /**
   * Read once per get() and passed as the first constructor argument.
   */
  private final Provider<Integer> playerIdProvider;

  private final Provider<PlayerStatsRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public PlayerStatUseCase_Factory(
      MembersInjector<PlayerStatUseCase> membersInjector,
      Provider<Integer> playerIdProvider,
      Provider<PlayerStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Evaluated only when assertions are enabled; otherwise nothing stops a null provider here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert playerIdProvider != null;
    this.playerIdProvider = playerIdProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public PlayerStatUseCase get() {
    // A fresh object is made on every call; whether two use cases share a repository or scheduler
    // depends only on what those providers return.
    PlayerStatUseCase instance =
        new PlayerStatUseCase(
            playerIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Injection must come after the constructor, since it targets an already built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerStatUseCase> create(
      MembersInjector<PlayerStatUseCase> membersInjector,
      Provider<Integer> playerIdProvider,
      Provider<PlayerStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new PlayerStatUseCase_Factory(
        membersInjector,
        playerIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
