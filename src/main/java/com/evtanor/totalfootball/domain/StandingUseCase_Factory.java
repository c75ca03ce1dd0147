/*
 * Builds StandingUseCase objects for Dagger's Factory interface. The constructor stores six
 * providers; get() takes two Integers from one provider, then a country String, a
 * StandingRepository and two RxJava Schedulers, builds the use case from these six values and
 * applies member injection.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.standings.StandingRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class StandingUseCase_Factory implements Factory<StandingUseCase> {
  private final MembersInjector<StandingUseCase> membersInjector;

  /**
   * The only Integer source, called twice per get(): its first result becomes the first
   * constructor argument and its second result the second.
   */
  private final Provider<Integer> teamIdAndTypeProvider;

  /**
   * Supplies the third argument, read once per get().
   */
  private final Provider<String> countryProvider;

  private final Provider<StandingRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public StandingUseCase_Factory(
      MembersInjector<StandingUseCase> membersInjector,
      Provider<Integer> teamIdAndTypeProvider,
      Provider<String> countryProvider,
      Provider<StandingRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Effective only with assertions enabled; otherwise null providers are kept and fail later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert teamIdAndTypeProvider != null;
    this.teamIdAndTypeProvider = teamIdAndTypeProvider;
    assert countryProvider != null;
    this.countryProvider = countryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public StandingUseCase get() {
    // Left-to-right evaluation sets the call order; a provider giving 3 then 5 would pass 3 first
    // and 5 second. A new object is built on every call.
    StandingUseCase instance =
        new StandingUseCase(
            teamIdAndTypeProvider.get(),
            teamIdAndTypeProvider.get(),
            countryProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StandingUseCase> create(
      MembersInjector<StandingUseCase> membersInjector,
      Provider<Integer> teamIdAndTypeProvider,
      Provider<String> countryProvider,
      Provider<StandingRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new StandingUseCase_Factory(
        membersInjector,
        teamIdAndTypeProvider,
        countryProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
