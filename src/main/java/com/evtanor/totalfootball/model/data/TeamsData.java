/*
 * A Serializable, mutable bean for one team: identity, colours, country, venue and coach details,
 * plus two boolean flags. FavouriteActivity.bindList matches incoming teams against saved ones by
 * teamId. It copies each saved favourite flag onto the incoming object with setFavourite. Teams
 * with no saved match keep their current flag, false by default.
 */
package com.evtanor.totalfootball.model.data;

import java.io.Serializable;

/**
 * A team as the feed lists it; the favourite flag is kept on the device only.
 */
public class TeamsData implements Serializable {

    /**
     * With a fixed version id, adding or removing fields does not make older serialized forms fail
     * with an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and teamId are separate ints; matching against saved favourites uses teamId, not id.
     */
    private int id;
    private int teamId;
    private String teamName;
    private String teamColor;
    private String jerseyColor;
    /**
     * A String rather than a boolean, so testing it means comparing text, and its getter is
     * getIsNational rather than an is- getter.
     */
    private String isNational;
    private String country;
    /**
     * founded and venueCapacity are Strings, so they may hold non-digit text and must be parsed
     * before arithmetic; for example, "45000" becomes 45000.
     */
    private String founded;
    private String leagues;
    /**
     * venueId and coachId are ints that read 0 when never set.
     */
    private int venueId;
    private String venueName;
    private String venueSurface;
    private String venueAddress;
    private String venueCity;
    private String venueCapacity;
    private int coachId;
    private String coachName;
    private boolean popular;
    /**
     * False for a new instance, so a team is not a favourite until setFavourite is called, as
     * bindList does from saved data.
     */
    private boolean favourite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamColor() {
        return teamColor;
    }

    public void setTeamColor(String teamColor) {
        this.teamColor = teamColor;
    }

    public String getJerseyColor() {
        return jerseyColor;
    }

    public void setJerseyColor(String jerseyColor) {
        this.jerseyColor = jerseyColor;
    }

    public String getIsNational() {
        return isNational;
    }

    public void setIsNational(String isNational) {
        this.isNational = isNational;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFounded() {
        return founded;
    }

    public void setFounded(String founded) {
        this.founded = founded;
    }

    public String getLeagues() {
        return leagues;
    }

    public void setLeagues(String leagues) {
        this.leagues = leagues;
    }

    public int getVenueId() {
        return venueId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getVenueSurface() {
        return venueSurface;
    }

    public void setVenueSurface(String venueSurface) {
        this.venueSurface = venueSurface;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public String getVenueCity() {
        return venueCity;
    }

    public void setVenueCity(String venueCity) {
        this.venueCity = venueCity;
    }

    public String getVenueCapacity() {
        return venueCapacity;
    }

    public void setVenueCapacity(String venueCapacity) {
        this.venueCapacity = venueCapacity;
    }

    public int getCoachId() {
        return coachId;
    }

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public boolean isPopular() {
        return popular;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes this instance in place. bindList relies on this, because it edits the same objects
     * it then hands to FavouriteAdapter.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
