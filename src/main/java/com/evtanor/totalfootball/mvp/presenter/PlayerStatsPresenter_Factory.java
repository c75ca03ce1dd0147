/*
 * Supplies PlayerStatsPresenter instances for dependency injection. Each get() call builds a new
 * presenter around a use case fetched from the wrapped provider at that moment.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.PlayerStatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStatsPresenter_Factory implements Factory<PlayerStatsPresenter> {
    private final Provider<PlayerStatUseCase> useCaseProvider;

    public PlayerStatsPresenter_Factory(Provider<PlayerStatUseCase> useCaseProvider) {
        // This null check runs only when the JVM has assertions enabled.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PlayerStatsPresenter get() {
        return new PlayerStatsPresenter(useCaseProvider.get());
    }

    public static Factory<PlayerStatsPresenter> create(Provider<PlayerStatUseCase> useCaseProvider) {
        return new PlayerStatsPresenter_Factory(useCaseProvider);
    }
}
