/*
 * Produces MatchStatUseCase objects for Dagger's Factory interface: get() draws a match id, a
 * MatchStatsRepository and two RxJava Schedulers from its providers, passes them to the
 * constructor, and runs member injection before handing the object back.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.matchstats.MatchStatsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchStatUseCase_Factory implements Factory<MatchStatUseCase> {
  private final MembersInjector<MatchStatUseCase> membersInjector;

  /**
   * Its get() is called anew on each factory get(), so a provider yielding a different Integer
   * over time gives later use cases a different match id.
   */
  private final Provider<Integer> matchIdProvider;

  private final Provider<MatchStatsRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public MatchStatUseCase_Factory(
      MembersInjector<MatchStatUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Only enforced with assertions enabled; without -ea these lines just assign the fields.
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
  public MatchStatUseCase get() {
    // No instance is cached, so each call returns a separate MatchStatUseCase.
    MatchStatUseCase instance =
        new MatchStatUseCase(
            matchIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Runs after the constructor, so the constructor cannot rely on members filled by injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchStatUseCase> create(
      MembersInjector<MatchStatUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new MatchStatUseCase_Factory(
        membersInjector,
        matchIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
