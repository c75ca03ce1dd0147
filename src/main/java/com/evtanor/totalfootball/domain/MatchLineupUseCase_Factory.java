/*
 * Supplies MatchLineupUseCase objects through Dagger's Factory interface: five providers are
 * stored at construction, and get() reads a match id, a MatchLineupRepository and two RxJava
 * Schedulers, constructs the use case, then applies the MembersInjector.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.matchlineup.MatchLineupRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchLineupUseCase_Factory implements Factory<MatchLineupUseCase> {
  private final MembersInjector<MatchLineupUseCase> membersInjector;

  private final Provider<Integer> matchIdProvider;

  private final Provider<MatchLineupRepository> repositoryProvider;

  /**
   * The two Scheduler providers share a type, so only their position in get() decides which
   * becomes the third and which the fourth constructor argument.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public MatchLineupUseCase_Factory(
      MembersInjector<MatchLineupUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchLineupRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // A null provider trips these checks only when assertions are enabled; otherwise it is stored
    // and get() later throws a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert matchIdProvider != null;
    this.matchIdProvider = matchIdProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public MatchLineupUseCase get() {
    MatchLineupUseCase instance =
        new MatchLineupUseCase(
            matchIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Must follow construction: injectMembers works on an existing object, and skipping it would
    // return a use case whose injected members were never set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchLineupUseCase> create(
      MembersInjector<MatchLineupUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchLineupRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new MatchLineupUseCase_Factory(
        membersInjector,
        matchIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
