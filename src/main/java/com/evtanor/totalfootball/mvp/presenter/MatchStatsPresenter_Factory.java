/*
 * Supplies MatchStatsPresenter instances by pairing each get() call with a MatchStatUseCase
 * obtained from the stored Provider, so no presenter is reused between calls.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchStatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchStatsPresenter_Factory implements Factory<MatchStatsPresenter> {
  private final Provider<MatchStatUseCase> useCaseProvider;

  public MatchStatsPresenter_Factory(Provider<MatchStatUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MatchStatsPresenter get() {
    // A use case is requested from the Provider every time, whatever scoping that Provider
    // applies.
    return new MatchStatsPresenter(useCaseProvider.get());
  }

  public static Factory<MatchStatsPresenter> create(Provider<MatchStatUseCase> useCaseProvider) {
    return new MatchStatsPresenter_Factory(useCaseProvider);
  }
}
