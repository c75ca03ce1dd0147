/*
 * Produces PlayerUseCase objects for Dagger's Factory interface: get() pulls a team id, a
 * PlayersRepository and two RxJava Schedulers from stored providers, constructs the use case and
 * applies the MembersInjector before returning it.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.players.PlayersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlayerUseCase_Factory implements Factory<PlayerUseCase> {
  private final MembersInjector<PlayerUseCase> membersInjector;

  private final Provider<Integer> teamIdProvider;

  private final Provider<PlayersRepository> repositoryProvider;

  /**
   * This and executorThreadProvider yield the same type, so only their argument position in get()
   * tells the use case which Scheduler is which.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public PlayerUseCase_Factory(
      MembersInjector<PlayerUseCase> membersInjector,
      Provider<Integer> teamIdProvider,
      Provider<PlayersRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Null checks take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert teamIdProvider != null;
    this.teamIdProvider = teamIdProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public PlayerUseCase get() {
    // Arguments are evaluated left to right and must keep the constructor's parameter order; a new
    // PlayerUseCase is built on every call.
    PlayerUseCase instance =
        new PlayerUseCase(
            teamIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerUseCase> create(
      MembersInjector<PlayerUseCase> membersInjector,
      Provider<Integer> teamIdProvider,
      Provider<PlayersRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Equivalent to the constructor, returned as the Factory interface.
    return new PlayerUseCase_Factory(
        membersInjector,
        teamIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
