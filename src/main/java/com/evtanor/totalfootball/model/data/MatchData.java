/*
 * A Serializable, mutable bean for one match: competition, kickoff, status, venue, both sides'
 * ids, names and scores, penalty results and four availability flags. Getters and setters only
 * read and write their field, so nothing checks the date format or ties the scores to the status.
 * The boolean flags use is- getters, following bean naming for booleans.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;

/**
 * One fixture or result. The date is dd.MM.yyyy and the time HH:mm, both in UTC; the flags tell which
 * details the feed holds for a finished match.
 */
public class MatchData implements Serializable {

    /**
     * With a fixed version id, adding or removing fields does not make older serialized forms fail
     * with an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    /**
     * equals and hashCode are not overridden, so two instances holding the same matchId are still
     * unequal objects.
     */
    private int matchId;
    private String competitionName;
    private String region;
    /**
     * Kept as raw text and must be parsed with the UTC zone. For example, a time of 19:45 in UTC
     * shows as 20:45 on a device at UTC+1.
     */
    private String formattedDate;
    private String time;
    /**
     * Free text; nothing in this class restricts it to a fixed set of values.
     */
    private String status;
    private String venue;
    private int localTeamId;
    private String localTeamName;
    /**
     * Defaults to 0 until set, which is the same value as a real goalless score.
     */
    private int localTeamScore;
    private int visitorTeamId;
    private String visitorTeamName;
    private int visitorTeamScore;
    /**
     * The penalty results are Strings, unlike the int match scores, so they stay null when never
     * set.
     */
    private String penaltyLocal;
    private String penaltyVisitor;
    private boolean stats;
    /**
     * The detail flags default to false, so a detail counts as absent until its setter is called
     * with true.
     */
    private boolean events;
    private boolean commentary;
    private boolean lineup;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public int getLocalTeamId() {
        return localTeamId;
    }

    public void setLocalTeamId(int localTeamId) {
        this.localTeamId = localTeamId;
    }

    public String getLocalTeamName() {
        return localTeamName;
    }

    public void setLocalTeamName(String localTeamName) {
        this.localTeamName = localTeamName;
    }

    public int getLocalTeamScore() {
        return localTeamScore;
    }

    public void setLocalTeamScore(int localTeamScore) {
        this.localTeamScore = localTeamScore;
    }

    public int getVisitorTeamId() {
        return visitorTeamId;
    }

    public void setVisitorTeamId(int visitorTeamId) {
        this.visitorTeamId = visitorTeamId;
    }

    public String getVisitorTeamName() {
        return visitorTeamName;
    }

    public void setVisitorTeamName(String visitorTeamName) {
        this.visitorTeamName = visitorTeamName;
    }

    public int getVisitorTeamScore() {
        return visitorTeamScore;
    }

    public void setVisitorTeamScore(int visitorTeamScore) {
        this.visitorTeamScore = visitorTeamScore;
    }

    public String getPenaltyLocal() {
        return penaltyLocal;
    }

    public void setPenaltyLocal(String penaltyLocal) {
        this.penaltyLocal = penaltyLocal;
    }

    public String getPenaltyVisitor() {
        return penaltyVisitor;
    }

    public void setPenaltyVisitor(String penaltyVisitor) {
        this.penaltyVisitor = penaltyVisitor;
    }

    public boolean isStats() {
        return stats;
    }

    public void setStats(boolean stats) {
        this.stats = stats;
    }

    public boolean isEvents() {
        return events;
    }

    public void setEvents(boolean events) {
        this.events = events;
    }

    public boolean isCommentary() {
        return commentary;
    }

    public void setCommentary(boolean commentary) {
        this.commentary = commentary;
    }

    public boolean isLineup() {
        return lineup;
    }

    public void setLineup(boolean lineup) {
        this.lineup = lineup;
    }
}
