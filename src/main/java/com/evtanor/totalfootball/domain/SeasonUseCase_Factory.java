/*
 * Creates SeasonUseCase objects for Dagger's Factory interface: each get() takes a team id, a
 * SeasonRepository and two RxJava Schedulers from its providers, passes them to the constructor
 * and then runs member injection on the result.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.season.SeasonRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SeasonUseCase_Factory implements Factory<SeasonUseCase> {
  private final MembersInjector<SeasonUseCase> membersInjector;

  /**
   * Queried anew each time get() runs, so a changing Integer from this provider reaches only use
   * cases built after the change.
   */
  private final Provider<Integer> teamIdProvider;

  private final Provider<SeasonRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public SeasonUseCase_Factory(
      MembersInjector<SeasonUseCase> membersInjector,
      Provider<Integer> teamIdProvider,
      Provider<SeasonRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Only enforced when the JVM runs with assertions enabled.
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
  public SeasonUseCase get() {
    SeasonUseCase instance =
        new SeasonUseCase(
            teamIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Done after construction; returning before this line would give callers a SeasonUseCase whose
    // injected members are unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static route to the same constructor, typed as Factory.
   */
  public static Factory<SeasonUseCase> create(
      MembersInjector<SeasonUseCase> membersInjector,
      Provider<Integer> teamIdProvider,
      Provider<SeasonRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new SeasonUseCase_Factory(
        membersInjector,
        teamIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
