/*
 * Factory that produces a MatchUseCase by reading each Provider and passing the values to
 * MatchModule.provideMatchesUseCase, which selects the arguments from the module's stored request
 * type. Each get call builds a new use case through the module, so reuse depends on how the
 * component wraps this factory.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.MatchUseCase;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchModule_ProvideMatchesUseCaseFactory implements Factory<MatchUseCase> {
  private final MatchModule module;
  private final Provider<MatchRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public MatchModule_ProvideMatchesUseCaseFactory(MatchModule module, Provider<MatchRepository> repositoryProvider, Provider<Scheduler> uiThreadProvider, Provider<Scheduler> executorThreadProvider) {  
    // Only checked when Java assertions are enabled; otherwise a null argument is stored and fails
    // inside get.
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
  public MatchUseCase get() {  
    // The repository and both schedulers are fetched on every call, even though the module ignores
    // none of them for any request type.
    MatchUseCase provided = module.provideMatchesUseCase(repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // This is where a module built with an unlisted request type fails, because its switch
    // returned null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator the component calls in place of the constructor.
   */
  public static Factory<MatchUseCase> create(MatchModule module, Provider<MatchRepository> repositoryProvider, Provider<Scheduler> uiThreadProvider, Provider<Scheduler> executorThreadProvider) {  
    return new MatchModule_ProvideMatchesUseCaseFactory(module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
