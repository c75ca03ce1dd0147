/*
 * Fetches a match's comment feed by delegating to NetworkApi; the implicit super constructor gives
 * every instance its own HTTP client and Retrofit setup.
 */
package com.evtanor.totalfootball.model.repository.matchcomments;

import com.evtanor.totalfootball.model.data.CommentaryData;
import com.evtanor.totalfootball.model.repository.DataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MatchCommentsDataSource extends DataSource implements MatchCommentsRepository{

    @Inject
    public MatchCommentsDataSource(){}


    @Override
    public Observable<List<CommentaryData>> getCommentsByMatchId(int matchId) {
        return networkApi.getCommentsByMatchId(matchId);
    }
}
