/*
 * Connects SeasonModule to Dagger's Factory interface by holding the module and providers for the
 * repository and both schedulers; each get call pulls one value from each provider and calls
 * provideSeasonUseCase, so the team id fixed in the module selects the season data while the
 * schedulers come from the graph. Nothing is memoized here.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.SeasonUseCase;
import com.evtanor.totalfootball.model.repository.season.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SeasonModule_ProvideSeasonUseCaseFactory implements Factory<SeasonUseCase> {
  private final SeasonModule module;
  private final Provider<SeasonRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public SeasonModule_ProvideSeasonUseCaseFactory(
      SeasonModule module,
      Provider<SeasonRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Null checks are asserts, active only when the JVM runs with assertions enabled.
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
  public SeasonUseCase get() {
    SeasonUseCase provided =
        module.provideSeasonUseCase(
            repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // Turns a null return from the module into an immediate NullPointerException instead of
    // injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SeasonUseCase> create(
      SeasonModule module,
      Provider<SeasonRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new SeasonModule_ProvideSeasonUseCaseFactory(
        module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
