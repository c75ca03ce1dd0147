/*
 * Builds a new MatchEventsPresenter on each get() call, taking its MatchEventUseCase from the
 * Provider given to the constructor or to create.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchEventsPresenter_Factory implements Factory<MatchEventsPresenter> {
  private final Provider<MatchEventUseCase> useCaseProvider;

  public MatchEventsPresenter_Factory(Provider<MatchEventUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MatchEventsPresenter get() {
    // The Provider is queried on every call, so whether presenters share a use case depends on
    // that Provider.
    return new MatchEventsPresenter(useCaseProvider.get());
  }

  public static Factory<MatchEventsPresenter> create(Provider<MatchEventUseCase> useCaseProvider) {
    return new MatchEventsPresenter_Factory(useCaseProvider);
  }
}
