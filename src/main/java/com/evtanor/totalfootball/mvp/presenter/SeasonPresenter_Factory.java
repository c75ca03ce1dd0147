/*
 * Provides SeasonPresenter instances for dependency injection. Every get() call constructs a fresh
 * presenter, asking the stored provider for its SeasonUseCase each time.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.SeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonPresenter_Factory implements Factory<SeasonPresenter> {
    private final Provider<SeasonUseCase> useCaseProvider;

    public SeasonPresenter_Factory(Provider<SeasonUseCase> useCaseProvider) {
        // This check is enforced only when Java assertions are switched on.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SeasonPresenter get() {
        return new SeasonPresenter(useCaseProvider.get());
    }

    public static Factory<SeasonPresenter> create(Provider<SeasonUseCase> useCaseProvider) {
        return new SeasonPresenter_Factory(useCaseProvider);
    }
}
