/*
 * Exposes TeamModule.provideTeamUseCase as a Dagger Factory: construction stores the module and
 * providers for the TeamRepository and the two schedulers, and every get call resolves each
 * provider once and asks the module for a TeamUseCase tied to its stored country. The factory
 * holds no instance between calls.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.TeamUseCase;
import com.evtanor.totalfootball.model.repository.teams.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TeamModule_ProvideTeamUseCaseFactory implements Factory<TeamUseCase> {
  private final TeamModule module;
  private final Provider<TeamRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public TeamModule_ProvideTeamUseCaseFactory(
      TeamModule module,
      Provider<TeamRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Asserts state that none of the four arguments may be null; they are checked only when
    // assertions are enabled.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public TeamUseCase get() {
    TeamUseCase provided =
        module.provideTeamUseCase(
            repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TeamUseCase> create(
      TeamModule module,
      Provider<TeamRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Static shortcut with the same arguments and checks as the constructor.
    return new TeamModule_ProvideTeamUseCaseFactory(
        module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
