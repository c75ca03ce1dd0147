/*
 * Makes StandingModule's provider method available as a Dagger Factory: the module and providers
 * for the StandingRepository and both schedulers are stored at construction, and each get call
 * fetches one value per provider and lets the module pick the standing request variant from its
 * stored type. Every successful call returns a new StandingUseCase.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.StandingUseCase;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class StandingModule_ProvideStandingUseCaseFactory
    implements Factory<StandingUseCase> {
  private final StandingModule module;
  private final Provider<StandingRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public StandingModule_ProvideStandingUseCaseFactory(
      StandingModule module,
      Provider<StandingRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // These asserts check arguments only when assertions are enabled.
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
  public StandingUseCase get() {
    StandingUseCase provided =
        module.provideStandingUseCase(
            repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // This check fires when the module's type matched no standing request case, since
    // provideStandingUseCase then returns null; the call fails with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StandingUseCase> create(
      StandingModule module,
      Provider<StandingRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new StandingModule_ProvideStandingUseCaseFactory(
        module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
