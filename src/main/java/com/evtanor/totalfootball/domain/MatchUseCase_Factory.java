/*
 * Builds MatchUseCase objects for Dagger's Factory interface. The constructor stores six
 * providers; get() draws seven constructor arguments from them, because two providers are each
 * queried twice, then applies member injection before returning the new instance.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.matches.MatchRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchUseCase_Factory implements Factory<MatchUseCase> {
  private final MembersInjector<MatchUseCase> membersInjector;

  /**
   * Feeds both of the first two constructor arguments; get() calls it once for each, so they
   * receive the same value only if this provider returns the same Integer on consecutive calls.
   */
  private final Provider<Integer> teamIdAndTypeProvider;

  /**
   * Likewise queried twice per get(), once for the third and once for the fourth constructor
   * argument.
   */
  private final Provider<String> endDateAndStartDateProvider;

  private final Provider<MatchRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public MatchUseCase_Factory(
      MembersInjector<MatchUseCase> membersInjector,
      Provider<Integer> teamIdAndTypeProvider,
      Provider<String> endDateAndStartDateProvider,
      Provider<MatchRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Checked only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert teamIdAndTypeProvider != null;
    this.teamIdAndTypeProvider = teamIdAndTypeProvider;
    assert endDateAndStartDateProvider != null;
    this.endDateAndStartDateProvider = endDateAndStartDateProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public MatchUseCase get() {
    // Arguments are evaluated left to right, so the provider calls happen in this order; for
    // example a provider counting up from 1 would give the first argument 1 and the second 2.
    MatchUseCase instance =
        new MatchUseCase(
            teamIdAndTypeProvider.get(),
            teamIdAndTypeProvider.get(),
            endDateAndStartDateProvider.get(),
            endDateAndStartDateProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchUseCase> create(
      MembersInjector<MatchUseCase> membersInjector,
      Provider<Integer> teamIdAndTypeProvider,
      Provider<String> endDateAndStartDateProvider,
      Provider<MatchRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new MatchUseCase_Factory(
        membersInjector,
        teamIdAndTypeProvider,
        endDateAndStartDateProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
