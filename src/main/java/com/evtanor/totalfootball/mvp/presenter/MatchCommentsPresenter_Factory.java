/*
 * Creates MatchCommentsPresenter objects. get() takes a MatchCommentUseCase from the stored
 * Provider and passes it to the constructor, producing a new presenter on every call.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchCommentsPresenter_Factory implements Factory<MatchCommentsPresenter> {
  private final Provider<MatchCommentUseCase> useCaseProvider;

  public MatchCommentsPresenter_Factory(Provider<MatchCommentUseCase> useCaseProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MatchCommentsPresenter get() {
    return new MatchCommentsPresenter(useCaseProvider.get());
  }

  public static Factory<MatchCommentsPresenter> create(Provider<MatchCommentUseCase> useCaseProvider) {
    return new MatchCommentsPresenter_Factory(useCaseProvider);
  }
}
