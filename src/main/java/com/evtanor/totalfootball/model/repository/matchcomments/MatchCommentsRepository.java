/*
 * Contract for loading a match's commentary list as an RxJava Observable, keyed by match id.
 */
package com.evtanor.totalfootball.model.repository.matchcomments;

import com.evtanor.totalfootball.model.data.CommentaryData;

import java.util.List;

import rx.Observable;

public interface MatchCommentsRepository {

    Observable<List<CommentaryData>> getCommentsByMatchId(int matchId);
}
