/*
 * Answers feed calls from JSON data loaded once at start, through the JDK's HttpServer on a
 * loopback port the system picks. The answers therefore stay fixed for the whole run. Device
 * registrations are only kept in memory for tests to read back. Any call it does not route gets a
 * 404 with a JSON error body.
 */
package com.evtanor.totalfootball.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the sports feed and the device backend, which cannot be reached from here. An
 * in-process HTTP server on 127.0.0.1 that loads a JSON data file and answers the NetworkApi calls
 * the screens make (under /TotalFootball/), each answer computed from that data by the request's
 * path parameters, plus POST /api/device/addDevice, whose bodies it records.
 */
public class FeedServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final HttpServer server;
    private final List<JsonObject> devices = new CopyOnWriteArrayList<JsonObject>();

    private FeedServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public static FeedServer start(File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            return new FeedServer(GSON.fromJson(reader, JsonObject.class));
        }
    }

    public String feedEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/TotalFootball/";
    }

    public String backendEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The bodies received by POST api/device/addDevice, in order of arrival. */
    public List<JsonObject> devices() {
        return Collections.unmodifiableList(devices);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            List<String> p = new ArrayList<String>();
            for (String s : ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/")) {
                p.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
            }
            JsonElement answer = null;
            if ("POST".equals(ex.getRequestMethod()) && p.size() == 3 && p.get(0).equals("api")
                    && p.get(1).equals("device") && p.get(2).equals("addDevice")) {
                JsonObject body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                devices.add(body == null ? new JsonObject() : body);
                answer = GSON.fromJson("{\"status\":\"ok\"}", JsonObject.class);
            } else if ("GET".equals(ex.getRequestMethod()) && p.size() >= 3 && p.get(0).equals("TotalFootball")) {
                answer = route(p.get(1) + "/" + p.get(2), p.subList(3, p.size()));
            }
            send(ex, answer == null ? 404 : 200, answer == null ? "{\"error\":\"not found\"}" : GSON.toJson(answer));
        } catch (RuntimeException e) {
            send(ex, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /** The answer for a feed call, or null for an unknown call or an unknown single object. */
    private JsonElement route(String call, List<String> a) {
        String id = a.isEmpty() ? "" : a.get(0);
        switch (call + "#" + a.size()) {
            case "teams/getTeamByCountry#1": return filter("teams", "country", id);
            case "matches/getAll#0": return byDate(rows("matches"));
            case "matches/getMatchByTeamId#1": return byDate(teamMatches(id));
            case "matchEvents/getByMatchId#1": return filter("events", "matchId", id);
            case "comments/getCommentsByMatchId#1": return filter("comments", "matchId", id);
            case "lineup/getByMatchId#1": return first(filter("lineups", "matchId", id));
            case "matchStats/getStatsByMatchId#1": return first(filter("matchStats", "matchId", id));
            case "playerMatchStats/getByPlayerId#2":
                return first(filter(filter("playerMatchStats", "matchId", id), "playerId", a.get(1)));
            case "squads/getByTeamId#1": return filter("squads", "teamId", id);
            case "playerStats/getBySeason#2": return filter(filter("playerStats", "playerId", id), "season", a.get(1));
            case "standings/getStandingsByCountry#1": return byPosition(filter("standings", "country", id));
            case "standings/getStandingsByTeamId#1": return filter("standings", "teamId", id);
            case "season/getSeasonOverview#1": return overview(id);
            default: return null;
        }
    }

    /** recentForm: last five finished matches, newest first; nextMatch: earliest unfinished one. */
    private JsonElement overview(String teamId) {
        if (filter("teams", "teamId", teamId).size() == 0) return null;
        JsonArray matches = byDate(teamMatches(teamId));
        JsonArray recent = new JsonArray();
        JsonObject next = null;
        for (int i = matches.size() - 1; i >= 0; i--) {
            JsonObject m = matches.get(i).getAsJsonObject();
            if (finished(m)) {
                if (recent.size() < 5) recent.add(m);
            } else {
                next = m;
            }
        }
        JsonObject top = null;
        for (JsonElement e : filter("squads", "teamId", teamId)) {
            JsonObject s = e.getAsJsonObject();
            int goals = s.has("goals") ? s.get("goals").getAsInt() : 0;
            if (goals > 0 && (top == null || goals > top.get("goals").getAsInt())) top = s;
        }
        JsonObject o = new JsonObject();
        o.add("recentForm", recent);
        o.add("standing", first(filter("standings", "teamId", teamId)));
        o.add("topScorer", top);
        o.add("nextMatch", next);
        return o;
    }

    private static boolean finished(JsonObject m) {
        String s = str(m, "status");
        return s.equals("FT") || s.equals("AET") || s.equals("Pen.");
    }

    /** The team's matches, home or away. */
    private JsonArray teamMatches(String teamId) {
        JsonArray out = filter("matches", "localTeamId", teamId);
        out.addAll(filter("matches", "visitorTeamId", teamId));
        return out;
    }

    /** Matches ordered by date dd.MM.yyyy and time HH:mm, oldest first. */
    private static JsonArray byDate(JsonArray matches) {
        return sorted(matches, (x, y) -> sortKey(x).compareTo(sortKey(y)));
    }

    private static String sortKey(JsonObject m) {
        String[] d = str(m, "formattedDate").split("\\.");
        return (d.length == 3 ? d[2] + d[1] + d[0] : "") + " " + str(m, "time");
    }

    private static JsonArray byPosition(JsonArray rows) {
        return sorted(rows, (x, y) -> Integer.compare(num(str(x, "position")), num(str(y, "position"))));
    }

    private static JsonArray sorted(JsonArray rows, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : rows) list.add(e.getAsJsonObject());
        Collections.sort(list, order);
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private JsonArray rows(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private JsonArray filter(String key, String field, String value) {
        return filter(rows(key), field, value);
    }

    /** Rows whose field equals the value, ignoring case (numbers compare by their text). */
    private static JsonArray filter(JsonArray in, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value.trim())) out.add(e);
        }
        return out;
    }

    private static JsonObject first(JsonArray a) {
        return a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
