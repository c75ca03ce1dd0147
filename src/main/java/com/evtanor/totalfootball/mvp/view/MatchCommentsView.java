/*
 * Screen contract that receives a list of commentary entries through bindList, on top of View's
 * indicator toggles.
 */
package com.evtanor.totalfootball.mvp.view;

import com.evtanor.totalfootball.model.data.CommentaryData;

import java.util.List;

public interface MatchCommentsView extends View {
    void bindList(List<CommentaryData> commentaries);
}
