/*
 * Declares the server's REST endpoints as Retrofit method signatures, and Retrofit supplies the
 * implementation. Each call becomes an HTTP request on the annotation's relative path, with every
 * {name} segment replaced by the matching @Path argument. Only addDevice returns a Call, which
 * sends nothing until it is executed or enqueued. Every other method returns an RxJava Observable,
 * which needs an RxJava call adapter on the Retrofit instance. TeamDataSource reaches the server
 * through getTeamsByCountry.
 */
package com.evtanor.totalfootball.model.rest;

import com.evtanor.totalfootball.model.data.CommentaryData;
import com.evtanor.totalfootball.model.data.DeviceData;
import com.evtanor.totalfootball.model.data.DeviceStatus;
import com.evtanor.totalfootball.model.data.EventsData;
import com.evtanor.totalfootball.model.data.LineupData;
import com.evtanor.totalfootball.model.data.MatchData;
import com.evtanor.totalfootball.model.data.MatchStatsData;
import com.evtanor.totalfootball.model.data.PlayerMatchStatsData;
import com.evtanor.totalfootball.model.data.PlayerStatsData;
import com.evtanor.totalfootball.model.data.SeasonOverviewData;
import com.evtanor.totalfootball.model.data.SquadData;
import com.evtanor.totalfootball.model.data.StandingsData;
import com.evtanor.totalfootball.model.data.TeamsData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/** This holds all the api calls made to the server */
public interface NetworkApi {

    /**
     * This is the only POST. The Retrofit instance's converter serializes deviceData into the
     * request body and parses the reply into DeviceStatus.
     */
    @POST("device/addDevice")
    Call<DeviceStatus> addDevice(@Body DeviceData deviceData);

    @GET("teams/getAll")
    Observable<List<TeamsData>> getAllTeams();

    /**
     * Path values are URL-encoded. getTeamsByCountry("Spain") requests
     * teams/getTeamByCountry/Spain, and a space or slash in the value is sent escaped rather than
     * as extra segments.
     */
    @GET("teams/getTeamByCountry/{country}")
    Observable<List<TeamsData>> getTeamsByCountry(@Path("country") String country);

    @GET("matchEvents/getByMatchId/{matchId}")
    Observable<List<EventsData>> getEventsByMatchId(@Path("matchId") int matchId);

    @GET("matches/getMatchByTeamId/{id}")
    Observable<List<MatchData>> getMatchesByTeamId(@Path("id") int id);

    @GET("matches/getAll")
    Observable<List<MatchData>> getAllMatches();

    /**
     * Both dates become path segments in order, startDate first. The strings pass through
     * unchanged apart from URL encoding, so their format must be one the server accepts.
     */
    @GET("matches/getMatchByDate/{startDate}/{endDate}")
    Observable<List<MatchData>> getMatchesByDate(@Path("startDate") String startDate,
                                                 @Path("endDate") String endDate);

    /**
     * Ints are written in decimal: getPlayerStatsByPlayerId(9, 2) requests
     * playerStats/getBySeason/9/2.
     */
    @GET("playerStats/getBySeason/{playerId}/{season}")
    Observable<List<PlayerStatsData>> getPlayerStatsByPlayerId(@Path("playerId") int playerId,
                                                               @Path("season") int season);

    @GET("standings/getAll")
    Observable<List<StandingsData>> getAllStandings();

    @GET("standings/getStandingsByCountry/{country}")
    Observable<List<StandingsData>> getStandingsByCountry(@Path("country") String country);

    @GET("standings/getStandingsByTeamId/{id}")
    Observable<List<StandingsData>> getStandingsByTeamId(@Path("id") int id);

    @GET("squads/getByTeamId/{teamId}")
    Observable<List<SquadData>> getSquadByTeamId(@Path("teamId") int teamId);

    /**
     * This call emits a single object rather than a list, as do the lineup, match stats and player
     * match stats calls.
     */
    @GET("season/getSeasonOverview/{teamId}")
    Observable<SeasonOverviewData> getSeasonOverview(@Path("teamId") int teamId);

    @GET("lineup/getByMatchId/{matchId}")
    Observable<LineupData> getLineupByMatchId(@Path("matchId") int matchId);

    @GET("comments/getCommentsByMatchId/{matchId}")
    Observable<List<CommentaryData>> getCommentsByMatchId(@Path("matchId") int matchId);

    @GET("matchStats/getStatsByMatchId/{matchId}")
    Observable<MatchStatsData> getStatsByMatchId(@Path("matchId") int matchId);

    /**
     * matchId comes first in both the parameters and the path. The call (10, 7) requests
     * playerMatchStats/getByPlayerId/10/7, so swapping the arguments asks for a different record.
     */
    @GET("playerMatchStats/getByPlayerId/{matchId}/{playerId}")
    Observable<PlayerMatchStatsData> getPlayerMatchStatsByPlayerId(@Path("matchId") int matchId,
                                                                   @Path("playerId") int playerId);
}
