/*
 * Creates PlayerMatchStatUseCase objects for Dagger's Factory interface: get() reads two Integers
 * from one provider, then a PlayerMatchStatsRepository and two RxJava Schedulers, constructs the
 * use case from these five values and runs member injection before returning it.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.playermatchstats.PlayerMatchStatsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlayerMatchStatUseCase_Factory implements Factory<PlayerMatchStatUseCase> {
  private final MembersInjector<PlayerMatchStatUseCase> membersInjector;

  /**
   * The sole Integer source: get() calls it twice, and the first result goes to the first
   * constructor parameter, the second result to the second.
   */
  private final Provider<Integer> matchIdAndPlayerIdProvider;

  private final Provider<PlayerMatchStatsRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public PlayerMatchStatUseCase_Factory(
      MembersInjector<PlayerMatchStatUseCase> membersInjector,
      Provider<Integer> matchIdAndPlayerIdProvider,
      Provider<PlayerMatchStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // These run only with -ea; otherwise null providers are accepted and only fail later, inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert matchIdAndPlayerIdProvider != null;
    this.matchIdAndPlayerIdProvider = matchIdAndPlayerIdProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public PlayerMatchStatUseCase get() {
    // Left-to-right evaluation fixes the order of provider calls; if the Integer provider returned
    // 7 then 12, the constructor would get 7 and 12 in that order.
    PlayerMatchStatUseCase instance =
        new PlayerMatchStatUseCase(
            matchIdAndPlayerIdProvider.get(),
            matchIdAndPlayerIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Applied after construction, so injected members are set on the finished object but are not
    // available during the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayerMatchStatUseCase> create(
      MembersInjector<PlayerMatchStatUseCase> membersInjector,
      Provider<Integer> matchIdAndPlayerIdProvider,
      Provider<PlayerMatchStatsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new PlayerMatchStatUseCase_Factory(
        membersInjector,
        matchIdAndPlayerIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
