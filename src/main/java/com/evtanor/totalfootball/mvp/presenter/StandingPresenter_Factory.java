/*
 * Creates StandingPresenter instances on demand for dependency injection. Each get() returns a new
 * presenter whose StandingUseCase is pulled from the stored provider at that call.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.domain.StandingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingPresenter_Factory implements Factory<StandingPresenter> {
    private final Provider<StandingUseCase> useCaseProvider;

    public StandingPresenter_Factory(Provider<StandingUseCase> useCaseProvider) {
        // This null check is enforced only when assertions are enabled at runtime.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public StandingPresenter get() {
        return new StandingPresenter(useCaseProvider.get());
    }

    public static Factory<StandingPresenter> create(Provider<StandingUseCase> useCaseProvider) {
        return new StandingPresenter_Factory(useCaseProvider);
    }
}
