/*
 * Makes MatchPresenter objects. Each get() asks the stored Provider for a MatchUseCase and
 * constructs a new presenter around it, so no presenter is reused.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.MatchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchPresenter_Factory implements Factory<MatchPresenter> {
  private final Provider<MatchUseCase> useCaseProvider;

  public MatchPresenter_Factory(Provider<MatchUseCase> useCaseProvider) {
    // This check runs only with assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MatchPresenter get() {
    return new MatchPresenter(useCaseProvider.get());
  }

  public static Factory<MatchPresenter> create(Provider<MatchUseCase> useCaseProvider) {
    return new MatchPresenter_Factory(useCaseProvider);
  }
}
