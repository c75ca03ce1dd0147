/*
 * Creates MatchEventUseCase instances for Dagger: the constructor keeps five providers, and every
 * get() call reads a match id, a MatchEventsRepository and two RxJava Schedulers, builds a fresh
 * use case from them and runs member injection on it before returning.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchEventUseCase_Factory implements Factory<MatchEventUseCase> {
  private final MembersInjector<MatchEventUseCase> membersInjector;

  /**
   * Queried once per get(); the Integer it yields becomes the first constructor argument.
   */
  private final Provider<Integer> matchIdProvider;

  private final Provider<MatchEventsRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public MatchEventUseCase_Factory(
      MembersInjector<MatchEventUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchEventsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Checked only when assertions are enabled with -ea; without them a null argument is stored
    // silently.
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
  public MatchEventUseCase get() {
    // Each call makes a new object, so repeated get() calls yield distinct use cases even if the
    // providers return shared repositories or schedulers.
    MatchEventUseCase instance =
        new MatchEventUseCase(
            matchIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor, but exposes the result only as Factory.
   */
  public static Factory<MatchEventUseCase> create(
      MembersInjector<MatchEventUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchEventsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new MatchEventUseCase_Factory(
        membersInjector,
        matchIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
