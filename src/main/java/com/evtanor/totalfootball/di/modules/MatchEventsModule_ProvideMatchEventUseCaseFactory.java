/*
 * Factory that produces a MatchEventUseCase by reading each Provider and handing the values to
 * MatchEventsModule.provideMatchEventUseCase. Each get call builds a new use case through the
 * module, so any reuse across requests depends on how the component wraps this factory.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.MatchEventUseCase;
import com.evtanor.totalfootball.model.repository.matchevents.MatchEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchEventsModule_ProvideMatchEventUseCaseFactory implements Factory<MatchEventUseCase> {
  private final MatchEventsModule module;
  private final Provider<MatchEventsRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public MatchEventsModule_ProvideMatchEventUseCaseFactory(MatchEventsModule module, Provider<MatchEventsRepository> repositoryProvider, Provider<Scheduler> uiThreadProvider, Provider<Scheduler> executorThreadProvider) {  
    // Active only when Java assertions are enabled; with them off, a null argument is stored and
    // surfaces when get runs.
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
  public MatchEventUseCase get() {  
    // Reads the repository, UI scheduler and executor scheduler in that order, matching the
    // parameter order of the module method.
    MatchEventUseCase provided = module.provideMatchEventUseCase(repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // Turns a null result from the module into an immediate NullPointerException, keeping the
    // non-null provides contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator the component uses in place of the constructor.
   */
  public static Factory<MatchEventUseCase> create(MatchEventsModule module, Provider<MatchEventsRepository> repositoryProvider, Provider<Scheduler> uiThreadProvider, Provider<Scheduler> executorThreadProvider) {  
    return new MatchEventsModule_ProvideMatchEventUseCaseFactory(module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
