/*
 * A Serializable holder for a line-up entry's player id, shirt number and name. Unlike SquadData,
 * the number is an int here.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;

/**
 * One player of a match line-up.
 */
public class Lineup implements Serializable {

    /**
     * With a fixed version id, adding or removing fields does not make older serialized forms fail
     * with an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    private int playerId;
    private int number;
    private String name;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
