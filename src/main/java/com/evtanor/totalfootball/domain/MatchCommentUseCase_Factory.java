/*
 * Builds MatchCommentUseCase objects under Dagger's Factory contract: each get() pulls a match id,
 * a MatchCommentsRepository and two RxJava Schedulers from the stored providers, constructs a new
 * use case, then passes it to the MembersInjector before returning it.
 */
package com.evtanor.totalfootball.domain;

import com.evtanor.totalfootball.model.repository.matchcomments.MatchCommentsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class MatchCommentUseCase_Factory implements Factory<MatchCommentUseCase> {
  private final MembersInjector<MatchCommentUseCase> membersInjector;

  private final Provider<Integer> matchIdProvider;

  private final Provider<MatchCommentsRepository> repositoryProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> executorThreadProvider;

  public MatchCommentUseCase_Factory(
      MembersInjector<MatchCommentUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchCommentsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    // Asserts run only with JVM assertions enabled; otherwise a null provider is kept and fails
    // later with a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert matchIdProvider != null;
    this.matchIdProvider = matchIdProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
  }

  @Override
  public MatchCommentUseCase get() {
    // A new instance is built on every call and nothing is cached; arguments are read left to
    // right and must match the constructor's parameter order, so swapping the two Scheduler
    // providers would still compile.
    MatchCommentUseCase instance =
        new MatchCommentUseCase(
            matchIdProvider.get(),
            repositoryProvider.get(),
            uiThreadProvider.get(),
            executorThreadProvider.get());
    // Members are injected only after the constructor returns, so injected fields are unset while
    // it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchCommentUseCase> create(
      MembersInjector<MatchCommentUseCase> membersInjector,
      Provider<Integer> matchIdProvider,
      Provider<MatchCommentsRepository> repositoryProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> executorThreadProvider) {
    return new MatchCommentUseCase_Factory(
        membersInjector,
        matchIdProvider,
        repositoryProvider,
        uiThreadProvider,
        executorThreadProvider);
  }
}
