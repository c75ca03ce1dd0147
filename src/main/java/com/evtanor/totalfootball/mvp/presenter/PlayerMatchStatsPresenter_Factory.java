/*
 * Creates PlayerMatchStatsPresenter objects on demand. create or the constructor stores a Provider
 * of PlayerMatchStatUseCase, and get() builds a new presenter with whatever use case that Provider
 * returns at that call.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.PlayerMatchStatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMatchStatsPresenter_Factory implements Factory<PlayerMatchStatsPresenter> {
  private final Provider<PlayerMatchStatUseCase> useCaseProvider;

  public PlayerMatchStatsPresenter_Factory(Provider<PlayerMatchStatUseCase> useCaseProvider) {
    // This check is enforced only when assertions are enabled at run time.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlayerMatchStatsPresenter get() {
    return new PlayerMatchStatsPresenter(useCaseProvider.get());
  }

  public static Factory<PlayerMatchStatsPresenter> create(Provider<PlayerMatchStatUseCase> useCaseProvider) {
    return new PlayerMatchStatsPresenter_Factory(useCaseProvider);
  }
}
