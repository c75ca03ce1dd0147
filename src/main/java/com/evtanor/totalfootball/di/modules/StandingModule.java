/*
 * Dagger module where each constructor records a standing request type plus, when needed, a team
 * id or a country, and provideStandingUseCase switches on that type to pass the relevant filter
 * while the unused one gets -1 or null.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.StandingUseCase;
import com.evtanor.totalfootball.model.repository.standings.StandingRepository;

import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@dagger.Module
public class StandingModule {

    private int mType = RequestConstants.STANDING_GET_ALL;

    private int mTeamId;
    private String mCountry;

    public StandingModule(int type) {
        this.mType = type;
    }

    public StandingModule(int type, int teamId) {
        this.mType = type;
        this.mTeamId = teamId;
    }

    public StandingModule(int type, String country) {
        this.mType = type;
        this.mCountry = country;
    }


    @Activity
    @Provides
    StandingUseCase provideStandingUseCase(StandingRepository repository,
                                            @Named("ui_thread") Scheduler uiThread,
                                            @Named("executor_thread") Scheduler executorThread) {
        StandingUseCase suc = null;
        // 21: no team or country filter, 22: by team id, 23: by country
        switch (mType) {
            case RequestConstants.STANDING_GET_ALL:
                suc = new StandingUseCase(mType, -1, null, repository, uiThread, executorThread);
                break;
            // For example, new StandingModule(RequestConstants.STANDING_GET_BY_TEAM_ID, 5) reaches
            // this case and builds a use case with team id 5 and a null country.
            case RequestConstants.STANDING_GET_BY_TEAM_ID:
                suc = new StandingUseCase(mType, mTeamId, null, repository, uiThread, executorThread);
                break;
            case RequestConstants.STANDING_GET_BY_COUNTRY:
                suc = new StandingUseCase(mType, -1, mCountry, repository, uiThread, executorThread);
                break;
        }
        // If mType matches none of the three cases, suc is still null here, and the generated
        // factory's get then throws NullPointerException.
        return suc;
    }
}
