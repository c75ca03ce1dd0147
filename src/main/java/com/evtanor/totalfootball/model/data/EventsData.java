package com.evtanor.totalfootball.model.data;

/**
 * One match event: the side ("localteam" or "visitorteam"), the player, the event type and the minute.
 */
public class EventsData {

    private String team;
    private String player;
    private String type;
    /**
     * Whole minutes as an int, unlike CommentaryData's text minute. An event never given a minute
     * reads 0.
     */
    private int minute;

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
