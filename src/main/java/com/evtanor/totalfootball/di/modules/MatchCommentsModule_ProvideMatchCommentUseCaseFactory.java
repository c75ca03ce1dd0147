/*
 * Factory that produces a MatchCommentUseCase by reading the current value of each Provider and
 * passing them to MatchCommentsModule.provideMatchCommentUseCase. Every get call runs the module
 * method again, which creates a new use case, so any sharing of one instance comes from how the
 * component wraps this factory.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.domain.MatchCommentUseCase;
import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchCommentsModule_ProvideMatchCommentUseCaseFactory implements Factory<MatchCommentUseCase> {
  private final MatchCommentsModule module;
  private final Provider<MatchCommentsRepository> repositoryProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> executorThreadProvider;

  public MatchCommentsModule_ProvideMatchCommentUseCaseFactory(MatchCommentsModule module, Provider<MatchCommentsRepository> repositoryProvider, Provider<Scheduler> uiThreadProvider, Provider<Scheduler> executorThreadProvider) {  
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later inside get.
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
  public MatchCommentUseCase get() {  
    // Providers are read in parameter order, repository first, then the UI scheduler, then the
    // executor scheduler, and each call may build an object or return a cached one.
    MatchCommentUseCase provided = module.provideMatchCommentUseCase(repositoryProvider.get(), uiThreadProvider.get(), executorThreadProvider.get());
    // Enforces the non-null contract of the provides method, so a null result fails here and does
    // not reach the injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that lets the component create the factory without calling the constructor
   * directly.
   */
  public static Factory<MatchCommentUseCase> create(MatchCommentsModule module, Provider<MatchCommentsRepository> repositoryProvider, Provider<Scheduler> uiThreadProvider, Provider<Scheduler> executorThreadProvider) {  
    return new MatchCommentsModule_ProvideMatchCommentUseCaseFactory(module, repositoryProvider, uiThreadProvider, executorThreadProvider);
  }
}
