/*
 * A Serializable bean for one squad member: player id, two names, shirt number, position,
 * nationality, birth date, team and goal count, with plain getters and setters.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;

/**
 * A squad member; the birth date is dd/MM/yyyy.
 */
public class SquadData implements Serializable {

    /**
     * With a fixed version id, adding or removing fields does not make older serialized forms fail
     * with an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    private int playerId;
    private String name;
    /**
     * commonName is kept separately from name; either may be null if never set.
     */
    private String commonName;
    /**
     * The shirt number is a String, unlike Lineup's int number, so it can be null or non-numeric
     * and must be parsed before numeric use.
     */
    private String number;
    private String position;
    private String nationality;
    /**
     * Raw text; the dd/MM/yyyy form uses slashes, unlike MatchData's dotted date, so one parse
     * pattern cannot serve both.
     */
    private String birthDate;
    private String team;
    private int goals;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }
}
