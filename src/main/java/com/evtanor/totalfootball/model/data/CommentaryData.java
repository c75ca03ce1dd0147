package com.evtanor.totalfootball.model.data;

/**
 * One line of live commentary; the minute keeps the feed's apostrophe, as in "45'".
 */
public class CommentaryData {

    /**
     * Kept as text, so ordering by it compares characters: "9'" sorts after "45'".
     */
    private String minute;
    private String comment;

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
