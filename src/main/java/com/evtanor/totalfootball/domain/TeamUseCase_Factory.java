/*
 * Builds TeamUseCase objects for the dependency graph. create wraps the five providers in a
 * factory. Each get call pulls a country string, a team repository and two schedulers from them,
 * passes them to the constructor, then runs member injection on the result. Nothing is cached, so
 * every get returns a new instance.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TeamUseCase_Factory implements Factory<TeamUseCase> {
  private final MembersInjector<TeamUseCase> membersInjector;
  private final Provider<String> countryProvider;
  private final Provider<TeamRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public TeamUseCase_Factory(
      MembersInjector<TeamUseCase> membersInjector,
      Provider<String> countryProvider,
      Provider<TeamRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // shows up later as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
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
  public TeamUseCase get() {
    TeamUseCase instance =
        new TeamUseCase(
            countryProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Member injection comes after construction, so fields and methods injected this way see an
    // object whose constructor arguments are already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeamUseCase> create(
      MembersInjector<TeamUseCase> membersInjector,
      Provider<String> countryProvider,
      Provider<TeamRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new TeamUseCase_Factory(
        membersInjector, countryProvider, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
