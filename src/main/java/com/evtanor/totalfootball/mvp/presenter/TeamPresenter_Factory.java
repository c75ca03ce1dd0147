/*
 * Produces TeamPresenter instances for dependency injection. Each get() makes a new presenter with
 * a TeamUseCase obtained from the provider at that moment.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.TeamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
    private final Provider<TeamUseCase> useCaseProvider;

    public TeamPresenter_Factory(Provider<TeamUseCase> useCaseProvider) {
        // This null check applies only with assertions enabled.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public TeamPresenter get() {
        return new TeamPresenter(useCaseProvider.get());
    }

    public static Factory<TeamPresenter> create(Provider<TeamUseCase> useCaseProvider) {
        return new TeamPresenter_Factory(useCaseProvider);
    }
}
