/*
 * Builds PlayerPresenter instances. Every get() fetches a PlayerUseCase from the held Provider and
 * returns a new presenter wrapping it.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.PlayerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private final Provider<PlayerUseCase> useCaseProvider;

  public PlayerPresenter_Factory(Provider<PlayerUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlayerPresenter get() {
    // Nothing is cached here, so two get() calls give two presenters.
    return new PlayerPresenter(useCaseProvider.get());
  }

  public static Factory<PlayerPresenter> create(Provider<PlayerUseCase> useCaseProvider) {
    return new PlayerPresenter_Factory(useCaseProvider);
  }
}
