/*
 * Turns a request type chosen at construction into a MatchUseCase, filling only the arguments that
 * type uses. The three constructors store the type plus either nothing, a team id, or a start and
 * end date; the provider then picks the argument set by switching on that type, and the use case
 * is reused within one @Activity component.
 */
package com.evtanor.totalfootball.di.modules;

import com.evtanor.totalfootball.common.RequestConstants;
import com.evtanor.totalfootball.di.Activity;
import com.evtanor.totalfootball.domain.MatchUseCase;
import com.evtanor.totalfootball.model.repository.matches.MatchRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;

@Module
public class MatchModule {

    private int mType = RequestConstants.MATCH_GET_ALL;
    private int mTeamId;
    private String mStartDate;
    private String mEndDate;

    public MatchModule(int type){
        mType = type;
    }
    public MatchModule(int type, int teamId){
        mType = type;
        mTeamId = teamId;
    }
    /**
     * The dates are kept as the given strings and passed to the use case unchanged, with no
     * parsing or validation.
     */
    public MatchModule(int type, String startDate, String endDate){
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Activity
    @Provides
    MatchUseCase provideMatchesUseCase(MatchRepository matchRepository,
                                       @Named("ui_thread") Scheduler uiThread, @Named
                                               ("executor_thread") Scheduler executorThread){
        MatchUseCase muc = null;
        // Example: new MatchModule(MATCH_GET_BY_TEAM_ID, 7) yields MatchUseCase(type, 7, null,
        // null, ...), and a date request passes -1 with both dates. A type not listed leaves muc
        // null, which the factory then rejects with a NullPointerException.
        switch (mType){
            case RequestConstants.MATCH_GET_ALL:
                muc = new MatchUseCase(mType, -1, null, null, matchRepository, uiThread, executorThread);
                break;
            case RequestConstants.MATCH_GET_BY_DATE:
                muc = new MatchUseCase(mType, -1, mStartDate, mEndDate, matchRepository, uiThread, executorThread);
                break;
            case RequestConstants.MATCH_GET_BY_TEAM_ID:
                muc = new MatchUseCase(mType, mTeamId, null, null, matchRepository, uiThread, executorThread);
                break;
        }
        return muc;
    }
}
