/*
 * Produces MatchLineupPresenter instances. create wraps a Provider of MatchLineupUseCase, and each
 * get() pulls a use case from it and constructs a fresh presenter.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchLineupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchLineupPresenter_Factory implements Factory<MatchLineupPresenter> {
  private final Provider<MatchLineupUseCase> useCaseProvider;

  public MatchLineupPresenter_Factory(Provider<MatchLineupUseCase> useCaseProvider) {
    // The null check is skipped unless assertions are enabled, so otherwise a null Provider
    // surfaces only when get() runs.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MatchLineupPresenter get() {
    return new MatchLineupPresenter(useCaseProvider.get());
  }

  public static Factory<MatchLineupPresenter> create(Provider<MatchLineupUseCase> useCaseProvider) {
    return new MatchLineupPresenter_Factory(useCaseProvider);
  }
}
