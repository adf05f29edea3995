/*
 * Answers the app's HTTP calls on loopback: handle turns image paths into a one-colour PNG and
 * passes every other path to answer. answer decodes the query, parses its filter parameter as JSON
 * and tries ROUTES in insertion order, where a "*" segment matches any one segment and is kept in
 * Req.ids. The first matching route answers from the shared StandInData d, which each start
 * rebuilds, and judges each match's state by the request's time. answer and open lock the class,
 * while stop only swaps the server field under that lock and waits outside it. An unmatched path
 * or an id or parameter that fails to parse as a number gives a 404 JSON error, and any other
 * runtime exception gives a 500.
 */
package cz.valsaro.florbal.standin;

// Local stand-in for the app's REST API, which cannot be reached here: a small HTTP server on
// loopback that answers every GET of FlorbalApiServices from the made-up data set of StandInData
// (resource root /standin/), and serves a plain placeholder PNG for every image path.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static cz.valsaro.florbal.standin.StandInData.ENDED;
import static cz.valsaro.florbal.standin.StandInData.PLANNED;
import static cz.valsaro.florbal.standin.StandInData.RUNNING;
import static cz.valsaro.florbal.standin.StandInData.clock;
import static cz.valsaro.florbal.standin.StandInData.eq;
import static cz.valsaro.florbal.standin.StandInData.i;
import static cz.valsaro.florbal.standin.StandInData.l;
import static cz.valsaro.florbal.standin.StandInData.num;
import static cz.valsaro.florbal.standin.StandInData.obj;
import static cz.valsaro.florbal.standin.StandInData.pub;
import static cz.valsaro.florbal.standin.StandInData.s;

public final class StandInServer {

    private static final long HOUR = 3600000L;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Function<Req, JsonElement>> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;
    private static StandInData d;

    private StandInServer() {
    }

    /** Runs the stand-in on the port of the system property "florbal.standin.port" (default 8089) until killed. */
    public static void main(String[] args) {
        System.out.println("API stand-in: " + start(Integer.getInteger("florbal.standin.port", 8089)));
    }

    /** Starts the stand-in on loopback (port 0 = any free port) and returns its base URL "http://localhost:PORT/". */
    public static String start(int port) {
        stop();
        return open(port);
    }

    private static synchronized String open(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        d = new StandInData(base, System.currentTimeMillis());
        server.createContext("/", StandInServer::handle);
        server.start();
        return base;
    }

    /** Stops the stand-in; the stop waits for the answer under way, so it must not hold the lock that answering takes. */
    public static void stop() {
        HttpServer running;
        synchronized (StandInServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** One request: path ids, decoded query parameters, the parsed filter JSON and the time it came. */
    private static final class Req {
        final List<String> ids = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        JsonObject filter;
        final long now = System.currentTimeMillis();

        int id(int k) {
            return Integer.parseInt(ids.get(k));
        }

        Integer n(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }
    }

    private static void handle(HttpExchange x) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.matches("(?i).*\\.(png|jpe?g|gif)")) {
                body = png(path);
                type = "image/png";
            } else {
                JsonElement answer = answer(path, x.getRequestURI().getRawQuery());
                if (answer == null) {
                    status = 404;
                    answer = obj("error", obj("statusCode", 404, "message", "Not found: " + path));
                }
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(obj("error", obj("statusCode", 500, "message", String.valueOf(e)))).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized JsonElement answer(String path, String rawQuery) {
        Req r = new Req();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int k = kv.indexOf('=');
                if (!kv.isEmpty()) r.q.put(decode(k < 0 ? kv : kv.substring(0, k)), k < 0 ? "" : decode(kv.substring(k + 1)));
            }
        }
        if (r.q.containsKey("filter")) r.filter = JsonParser.parseString(r.q.get("filter")).getAsJsonObject();
        String[] seg = path.split("/");
        for (Map.Entry<String, Function<Req, JsonElement>> e : ROUTES.entrySet()) {
            String[] t = e.getKey().split("/");
            boolean ok = t.length == seg.length;
            r.ids.clear();
            for (int k = 0; ok && k < t.length; k++) {
                if (t[k].equals("*")) r.ids.add(seg[k]); else ok = t[k].equals(seg[k]);
            }
            if (!ok) continue;
            try {
                return e.getValue().apply(r);
            } catch (NumberFormatException ex) {
                return null;
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65535f, 0.4f, 0.85f);
        for (int px = 0; px < 64 * 64; px++) img.setRGB(px % 64, px / 64, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- generic engine

    private static void route(String path, Function<Req, JsonElement> handler) {
        ROUTES.put(path, handler);
    }

    /** Applies the request's filter (where, order, limit/skip) and its offset/limit parameters. */
    private static JsonArray page(Stream<JsonObject> s, Req r) {
        JsonObject f = r.filter != null ? r.filter : new JsonObject();
        if (f.has("where")) s = s.filter(o -> StandInData.where(o, f.getAsJsonObject("where")));
        if (f.has("order")) s = s.sorted(StandInData.order(f.get("order")));
        Integer skip = r.n("offset") != null ? r.n("offset") : r.n("skip") != null ? r.n("skip") : f.has("skip") ? (Integer) f.get("skip").getAsInt() : null;
        Integer limit = r.n("limit") != null ? r.n("limit") : f.has("limit") ? (Integer) f.get("limit").getAsInt() : null;
        if (skip != null) s = s.skip(skip);
        if (limit != null) s = s.limit(limit);
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** Whether a record equals (loosely) every given query parameter that the request carries; team_id also matches a match's home or away team. */
    private static boolean qp(JsonObject rec, Req r, String... keys) {
        for (String k : keys) {
            if (!r.q.containsKey(k)) continue;
            JsonPrimitive v = new JsonPrimitive(r.q.get(k));
            boolean teamOfMatch = k.equals("team_id") && rec.has("home_team_id");
            if (teamOfMatch ? !eq(rec.get("home_team_id"), v) && !eq(rec.get("away_team_id"), v) : !eq(rec.get(k), v)) return false;
        }
        return true;
    }

    private static List<JsonObject> matches(Predicate<JsonObject> p) {
        return d.matches.values().stream().filter(p).sorted(Comparator.comparingLong(m -> l(m, "_start"))).collect(Collectors.toList());
    }

    private static List<JsonObject> ended(Req r, Predicate<JsonObject> p) {
        return matches(m -> d.state(m, r.now) == ENDED && p.test(m));
    }

    private static JsonArray out(List<JsonObject> ms, Req r) {
        return page(ms.stream().map(m -> d.matchOut(m, r.now)), r);
    }

    /** MatchGroupResponse list: matches grouped by competition and superstructure, then round (and label), then division or group. */
    private static JsonArray groups(List<JsonObject> ms, Req r) {
        JsonArray out = new JsonArray();
        Map<String, JsonObject> idx = new HashMap<>();
        for (JsonObject m : ms) {
            JsonObject c = d.comps.get(i(m, "competition_id"));
            String gk = i(m, "competition_id") + "|" + i(m, "superstructure_id"), rk = gk + "|" + i(m, "round") + "|" + s(m, "match_label");
            JsonObject g = child(out, idx, gk, () -> obj("competition_id", c.get("competition_id"), "competition_name", c.get("competition_name"),
                    "competition_order", c.get("competition_order"), "competition_representative", c.get("competition_representative"),
                    "number_of_competitions_divisions", c.getAsJsonArray("divisions").size(), "onlineCount", 0,
                    "superstructure_name", m.get("_super"), "rounds", new JsonArray()));
            JsonObject rd = child(g.getAsJsonArray("rounds"), idx, rk, () -> obj("round", m.get("round"), "match_label", m.get("match_label"),
                    "division_name", m.get("_group"), "roundGroups", new JsonArray()));
            JsonObject rg = child(rd.getAsJsonArray("roundGroups"), idx, rk + "|" + s(m, "_group"),
                    () -> obj("group_name", m.get("_group"), "onlineCount", 0, "groupMatches", new JsonArray()));
            rg.getAsJsonArray("groupMatches").add(d.matchOut(m, r.now));
            for (JsonObject o : new JsonObject[]{g, rg}) o.addProperty("onlineCount", i(o, "onlineCount") + i(m, "online"));
        }
        return out;
    }

    private static JsonObject child(JsonArray parent, Map<String, JsonObject> idx, String key, Supplier<JsonObject> make) {
        return idx.computeIfAbsent(key, k -> {
            JsonObject o = make.get();
            parent.add(o);
            return o;
        });
    }

    private static List<JsonObject> byCompetitionOrder(List<JsonObject> ms) {
        ms.sort(Comparator.<JsonObject, String>comparing(m -> s(m, "competition_order")).thenComparingLong(m -> l(m, "_start")));
        return ms;
    }

    private static JsonArray leagues(Req r, Predicate<JsonObject> p) {
        return page(d.comps.values().stream().filter(p).map(c -> {
            JsonObject o = pub(c);
            o.addProperty("current_round", matches(m -> eq(m.get("competition_id"), c.get("competition_id")) && d.state(m, r.now) != PLANNED)
                    .stream().mapToInt(m -> i(m, "round")).max().orElse(1));
            return o;
        }), r);
    }

    private static List<JsonObject> schedule(Req r) {
        String from = r.q.get("match_date_from"), to = r.q.get("match_date_to");
        return byCompetitionOrder(matches(m -> qp(m, r, "competition_id", "division_id", "competition_type_id", "category_id",
                "competition_representative", "managing_authority_id", "team_id")
                && (from == null || !d.localDate(m).isBefore(LocalDate.parse(from))) && (to == null || d.localDate(m).isBefore(LocalDate.parse(to)))));
    }

    private static Set<Integer> teamsOf(Predicate<JsonObject> p, List<JsonObject> ms) {
        Set<Integer> t = d.teams.values().stream().filter(p).map(x -> i(x, "team_id")).collect(Collectors.toCollection(TreeSet::new));
        ms.forEach(m -> {
            t.add(i(m, "home_team_id"));
            t.add(i(m, "away_team_id"));
        });
        return t;
    }

    private static List<Integer> ints(JsonArray a, int from) {
        List<Integer> l = new ArrayList<>();
        for (int k = from; k < a.size(); k++) l.add(a.get(k).getAsInt());
        return l;
    }

    private static Stream<JsonObject> basketRounds() {
        List<JsonObject> l = new ArrayList<>();
        d.src.getAsJsonArray("basket_rounds").forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream();
    }

    // ---------------------------------------------------------------- stats

    private static JsonArray stats(Req r, boolean goalie, boolean repre) {
        Integer sup = r.n("superstructure_id"), team = repre ? d.repreTeams.get(r.n("category_id")) : r.n("team_id");
        if (team != null && d.teams.get(team) == null) return new JsonArray();
        Predicate<JsonObject> mp;
        if (repre) {
            mp = m -> i(m, "competition_representative") == 1 && qp(m, r, "category_id");
        } else {
            Integer comp = r.n("competition_id") != null ? r.n("competition_id") : team != null ? i(d.teams.get(team), "competition_id") : null;
            mp = m -> (comp == null || i(m, "competition_id") == comp) && qp(m, r, "team_id")
                    && (sup != null ? i(m, "superstructure_id") == sup : i(m, "superstructure_id") == 0 && qp(m, r, "division_id"));
        }
        Predicate<Integer> who = pid -> (i(d.players.get(pid), "position_id") == 1) == goalie && (team == null || d.squads.get(team).contains(pid));
        String[] sort = r.q.getOrDefault("sort_by", goalie ? "ZA_proc" : "KB").trim().replaceFirst("^-", "").split("\\s+");
        boolean asc = sort.length > 1 && sort[1].equalsIgnoreCase("ASC");
        Comparator<JsonObject> c = (x, y) -> (asc ? 1 : -1) * StandInData.compare(x.get(sort[0]), y.get(sort[0]));
        return page(d.aggregate(ended(r, mp), who).entrySet().stream().map(e -> d.statsRow(e.getKey(), e.getValue()))
                .sorted(c.thenComparing(o -> s(o, "surname"))), r);
    }

    /** A player's season tables: one element per competition, one superstructure (phase) each with its stats. */
    private static JsonArray single(Req r, boolean goalie) {
        int pid = r.n("player_id");
        JsonObject p = d.players.get(pid);
        JsonArray out = new JsonArray();
        if (p == null || (i(p, "position_id") == 1) != goalie) return out;
        List<JsonObject> ms = byCompetitionOrder(ended(r, m -> d.sim(m).lines.containsKey(pid)));
        Map<String, JsonObject> idx = new HashMap<>();
        for (JsonObject m : ms) {
            int team = d.squads.get(i(m, "home_team_id")).contains(pid) ? i(m, "home_team_id") : i(m, "away_team_id");
            JsonObject c = child(out, idx, s(m, "competition_id"), () -> obj("competition_id", m.get("competition_id"),
                    "competition_name", m.get("competition_name"), "team_id", String.valueOf(team), "team_name", d.teams.get(team).get("team_name"),
                    "team_club_id", p.get("main_team_id"), "team_club_name", p.get("main_team_name"), "superstructures", new JsonArray()));
            child(c.getAsJsonArray("superstructures"), idx, s(m, "competition_id") + "|" + s(m, "superstructure_id"), () -> {
                int sup = i(m, "superstructure_id");
                JsonObject stat = new JsonObject();
                d.aggregate(ended(r, x -> eq(x.get("competition_id"), m.get("competition_id")) && i(x, "superstructure_id") == sup), x -> x == pid)
                        .get(pid).forEach((k, v) -> stat.add(k, num(v)));
                JsonArray stats = new JsonArray();
                stats.add(stat);
                return obj("superstructure_id", String.valueOf(sup), "superstructure_name", sup == 0 ? "Základní část" : s(m, "_super"),
                        "position_name", p.get("position_name"), "position_abbr", p.get("position_abbr"), "stats", stats);
            });
        }
        return out;
    }

    private static JsonArray playerMatches(Req r) {
        int pid = r.n("player_id");
        JsonObject p = d.players.get(pid);
        List<JsonObject> ms = ended(r, m -> d.sim(m).lines.containsKey(pid));
        Collections.reverse(ms);
        return page(ms.stream().map(m -> {
            StandInData.Sim s = d.sim(m);
            JsonObject o = obj("id", m.get("match_id").getAsString() + "-" + pid, "match_id", m.get("match_id"), "match_record_id", m.get("match_record_id"),
                    "match_datetime", d.format(l(m, "_start")), "competition_id", m.get("competition_id"), "competition_name", m.get("competition_name"),
                    "competition_name_short", m.get("competition_name_short"), "competition_type_id", m.get("competition_type_id"),
                    "category_id", m.get("category_id"), "division_id", m.get("division_id").getAsString(), "superstructure_id", m.get("superstructure_id"),
                    "superstructure_name", m.get("_super"), "home_team_id", m.get("home_team_id"), "home_team_name", m.get("home_team_name"),
                    "home_logo_filename", m.get("home_logo_filename"), "away_team_id", m.get("away_team_id"), "away_team_name", m.get("away_team_name"),
                    "away_logo_filename", m.get("away_logo_filename"), "home_score", s.h, "away_score", s.a,
                    "home", d.squads.get(i(m, "home_team_id")).contains(pid) ? 1 : 0, "player_id", pid, "personal_id", p.get("personal_id"),
                    "name", p.get("name"), "surname", p.get("surname"), "fullname", p.get("fullname"), "position_name", p.get("position_name"),
                    "position_abbr", p.get("position_abbr"), "photo_filename", p.get("photo_filename"), "birth_date", p.get("birth_date"));
            d.aggregate(List.of(m), x -> x == pid).get(pid).forEach((k, v) -> o.add(k, num(v)));
            return o;
        }), r);
    }

    // ---------------------------------------------------------------- online

    private static JsonObject onlineMatch(Req r) {
        return d.matches.values().stream().filter(m -> i(m, "online") > 0 && i(m, "match_record_id") == r.id(0)).findFirst().orElse(null);
    }

    private static JsonObject onlineTeam(JsonObject m, String side) {
        return obj("id", m.get(side + "_team_id"), "name", m.get(side + "_team_name"), "img_logo", d.base + s(m, side + "_logo_filename"));
    }

    private static JsonObject header(JsonObject m, Req r) {
        StandInData.Sim s = d.sim(m);
        JsonObject o = d.matchOut(m, r.now), score = new JsonObject();
        int st = d.state(m, r.now);
        String[] parts = {"part_first", "part_second", "part_third"}, per = {"1st", "2nd", "3rd"};
        int hs = 0, as = 0;
        for (int k = 0; k < 3; k++) {
            boolean shown = st != PLANNED && d.elapsed(m, r.now) >= 30 * k;
            score.add(parts[k], obj("team_home", shown ? s(o, "home_goals_" + per[k] + "_period") : "", "team_guest", shown ? s(o, "away_goals_" + per[k] + "_period") : ""));
            hs += i(o, "home_goals_" + per[k] + "_period");
            as += i(o, "away_goals_" + per[k] + "_period");
        }
        boolean extra = (s.ot || s.so) && st != PLANNED && d.elapsed(m, r.now) >= 80;
        score.add("part_extra", obj("team_home", extra ? String.valueOf(i(o, "home_goals") - hs) : "", "team_guest", extra ? String.valueOf(i(o, "away_goals") - as) : ""));
        score.add("total", obj("team_home", st == PLANNED ? "" : s(o, "home_goals"), "team_guest", st == PLANNED ? "" : s(o, "away_goals")));
        double part = Math.min(1, d.elapsed(m, r.now) / 80);
        String[] best = new String[2];
        for (int side = 0; side < 2; side++) {
            int team = i(m, side == 0 ? "home_team_id" : "away_team_id");
            best[side] = st != ENDED ? "" : d.squads.get(team).stream().filter(s.lines::containsKey)
                    .max(Comparator.comparingDouble(pid -> s.lines.get(pid).getOrDefault("KB", 0.0) * 10 + s.lines.get(pid).getOrDefault("B", 0.0)))
                    .map(pid -> s(d.players.get(pid), "fullname")).orElse("");
        }
        String[] ref1 = d.personName(i(m, "match_id") * 3 + 1, false), ref2 = d.personName(i(m, "match_id") * 5 + 2, false);
        JsonObject info = obj("competition_code_short", m.get("competition_code_short"),
                "title", s(m, "competition_name") + " – " + (s(m, "match_label").isEmpty() ? i(m, "round") + ". kolo" : s(m, "match_label")),
                "datetime", d.format(l(m, "_start")), "live_url", m.get("video_link"),
                "match_state", st == PLANNED ? "Planned" : st == ENDED ? "End" : "RUNNING");
        JsonObject about = obj("match_start", st == PLANNED ? null : d.format(l(m, "_start")),
                "match_end", st == ENDED ? d.format(l(m, "_start") + s.end * 60000L) : null, "stadion", m.get("arena_name"),
                "capacity", st == PLANNED ? "" : String.valueOf(s.attendance), "referee", ref1[0] + " " + ref1[1] + ", " + ref2[0] + " " + ref2[1],
                "best_player_home", best[0], "best_player_guest", best[1],
                "shoots_total", st == PLANNED ? "" : (int) (s.shots[0] * part) + ":" + (int) (s.shots[1] * part), "ticket_link", m.get("ticket_link"));
        return obj("header", obj("score", score, "info", info, "about", about, "team_home", onlineTeam(m, "home"), "team_guest", onlineTeam(m, "away")));
    }

    private static JsonArray onlineRoster(int team) {
        JsonArray a = new JsonArray();
        for (int pid : d.squads.get(team)) {
            JsonObject p = d.players.get(pid);
            a.add(obj("id", pid, "name", p.get("fullname"), "number", p.get("jersey_number"), "position", p.get("position_name"),
                    "birth_date", p.get("birth_date"), "img", d.base + s(p, "photo_filename")));
        }
        return a;
    }

    private static JsonObject onlinePoints(JsonObject m, Req r) {
        JsonArray goals = new JsonArray();
        Map<Integer, int[]> pts = new LinkedHashMap<>();
        int hs = 0, as = 0;
        for (StandInData.Ev x : d.sim(m).ev) {
            if (x.kind != 0 || !d.visible(m, StandInData.real(x.sec), r.now)) continue;
            if (x.home) hs++; else as++;
            JsonObject g = d.players.get(x.player), a = d.players.get(x.assist);
            goals.add(obj("time", clock(x.sec), "actual_state", hs + ":" + as, "player_goal_name", g.get("fullname"),
                    "player_goal_jersey_number", g.get("jersey_number").getAsString(), "player_assist_name", a == null ? "" : s(a, "fullname"),
                    "player_assist_jersey_number", a == null ? "" : s(a, "jersey_number"),
                    "player_team_logo", d.base + s(m, x.home ? "home_logo_filename" : "away_logo_filename")));
            if (x.sec >= 3900) continue;
            pts.computeIfAbsent(x.player, k -> new int[2])[0]++;
            if (x.assist > 0) pts.computeIfAbsent(x.assist, k -> new int[2])[1]++;
        }
        JsonArray points = new JsonArray();
        pts.entrySet().stream().sorted(Comparator.<Map.Entry<Integer, int[]>>comparingInt(e -> -(e.getValue()[0] + e.getValue()[1]))
                .thenComparingInt(e -> -e.getValue()[0])).forEach(e -> {
                    JsonObject p = d.players.get(e.getKey());
                    int team = d.squads.get(i(m, "home_team_id")).contains(e.getKey()) ? i(m, "home_team_id") : i(m, "away_team_id");
                    points.add(obj("order", points.size() + 1, "player_id", e.getKey(), "player_name", p.get("fullname"), "team_id", team,
                            "team_name", d.teams.get(team).get("team_name"), "points", obj("goal", e.getValue()[0], "assists", e.getValue()[1])));
                });
        return obj("goals", goals, "points", points);
    }

    // ---------------------------------------------------------------- news

    private static List<JsonObject> articleMatches(Req r) {
        List<JsonObject> ms = ended(r, m -> true);
        ms.sort(Comparator.comparingLong(m -> -(l(m, "_start") + d.sim(m).end * 60000L)));
        return ms;
    }

    private static String fill(String t, JsonObject m) {
        StandInData.Sim s = d.sim(m);
        boolean homeWin = s.h >= s.a;
        StringBuilder goals = new StringBuilder();
        int hs = 0, as = 0, last = 0;
        for (StandInData.Ev x : s.ev) {
            if (x.kind != 0) continue;
            if (x.home) hs++; else as++;
            last = Math.min(x.sec / 1200, 2) + 1;
            goals.append(goals.length() > 0 ? ", " : "").append(x.sec / 60 + 1).append(". ").append(s(d.players.get(x.player), "fullname"))
                    .append(" (").append(hs).append(":").append(as).append(")");
        }
        return t.replace("{W}", s(m, homeWin ? "home_team_name" : "away_team_name")).replace("{L}", s(m, homeWin ? "away_team_name" : "home_team_name"))
                .replace("{H}", s(m, "home_team_name")).replace("{A}", s(m, "away_team_name")).replace("{C}", s(m, "competition_name"))
                .replace("{S}", s.h + ":" + s.a + (s.ot ? " po prodloužení" : s.so ? " po nájezdech" : "")).replace("{P}", String.valueOf(Math.max(last, 1)))
                .replace("{R}", s(m, "arena_name")).replace("{D}", String.valueOf(s.attendance)).replace("{G}", goals.length() > 0 ? goals : "bez branek");
    }

    private static JsonObject article(JsonObject m) {
        StandInData.Sim s = d.sim(m);
        JsonObject news = d.src.getAsJsonObject("news");
        JsonArray titles = news.getAsJsonArray(s.h == s.a ? "draw" : s.ot || s.so ? "close" : "win"), authors = new JsonArray();
        int id = i(m, "match_id");
        for (int k = 0; k <= id % 2; k++) {
            String[] n = d.personName(id * 31 + k, k == 1);
            authors.add(n[0] + " " + n[1]);
        }
        return obj("id", id, "title", fill(titles.get(id % titles.size()).getAsString(), m), "perex", fill(s(news, "perex"), m),
                "date_publish", d.format(l(m, "_start") + (s.end + 45) * 60000L), "img_headline_url", "news/" + id + ".jpg", "authors", authors);
    }

    private static JsonObject text(String html) {
        return obj("type", "text", "text_html", html, "text_simple", html.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
    }

    private static JsonObject articleDetail(JsonObject m) {
        int id = i(m, "match_id");
        JsonObject news = d.src.getAsJsonObject("news");
        JsonArray modules = new JsonArray(), gallery = new JsonArray(), videos = new JsonArray();
        modules.add(text(fill(s(news, "text"), m)));
        for (int k = 1; k <= 3; k++) gallery.add("news/" + id + "-" + k + ".jpg");
        modules.add(obj("type", "gallery", "gallery", gallery));
        if (!s(m, "video_link").isEmpty() || id % 3 == 0) {
            videos.add(obj("url", "https://www.youtube.com/watch?v=" + String.format("sTaNdIn%04d", id)));
            modules.add(obj("type", "video", "videos_ytb", videos));
        }
        modules.add(text(fill(s(news, "closing"), m)));
        if (id % 4 == 0) modules.add(obj("type", "iframe", "text_html", "<iframe src=\"https://video.example/embed/" + id + "\"></iframe>"));
        return obj("article", obj("main", article(m), "modules", modules));
    }

    // ---------------------------------------------------------------- routes (paths of FlorbalApiServices)

    static {
        route("basket_team_tables/baskets", r -> {
            JsonArray out = new JsonArray();
            basketRounds().filter(br -> qp(br, r, "division_id", "round_id")).forEach(br -> {
                List<JsonObject> ms = ended(r, m -> eq(m.get("competition_id"), br.get("competition_id"))
                        && StandInData.contains(br.getAsJsonArray("_rounds"), i(m, "round")));
                for (JsonElement b : br.getAsJsonArray("_baskets")) {
                    JsonArray rows = d.table(ms, ints(b.getAsJsonArray(), 1));
                    int order = out.size() + 1;
                    rows.forEach(t -> t.getAsJsonObject().add("basket_name", b.getAsJsonArray().get(0)));
                    out.add(obj("basket_id", i(br, "round_id") * 10 + order, "basket_name", b.getAsJsonArray().get(0), "basket_order", order,
                            "division_id", br.get("division_id"), "round_id", br.get("round_id"), "teams", rows));
                }
            });
            return out;
        });
        route("basket_competition_rounds/active/*", r -> basketRounds().filter(br -> i(br, "division_id") == r.id(0))
                .max(Comparator.<JsonObject>comparingInt(br -> i(br, "active")).thenComparingInt(br -> i(br, "round_order"))).map(StandInData::pub).orElse(null));
        route("news/detail", r -> articleMatches(r).stream().filter(m -> i(m, "match_id") == r.n("id")).findFirst().map(StandInServer::articleDetail).orElse(null));
        route("basket_competition_tables/competition", r -> {
            JsonObject br = basketRounds().filter(b -> qp(b, r, "competition_id", "round_id")).findFirst().orElse(null);
            Set<Integer> rounds = new HashSet<>();
            basketRounds().filter(b -> br != null && eq(b.get("competition_id"), br.get("competition_id")) && i(b, "round_order") <= i(br, "round_order"))
                    .forEach(b -> rounds.addAll(ints(b.getAsJsonArray("_rounds"), 0)));
            List<JsonObject> ms = ended(r, m -> qp(m, r, "competition_id") && (br == null || rounds.contains(i(m, "round"))));
            return d.table(ms, teamsOf(t -> qp(t, r, "competition_id"), ms));
        });
        route("team_tables/basket_tables", r -> {
            Integer n = r.n("basket_number");
            JsonObject c = d.comps.values().stream().filter(x -> x.has("_baskets") && StandInData.values(x, "divisions.division_id").stream()
                    .anyMatch(v -> eq(v, new JsonPrimitive(r.q.getOrDefault("division_id", ""))))).findFirst().orElse(null);
            if (c == null || n == null || n < 1 || n > c.getAsJsonArray("_baskets").size()) return new JsonArray();
            return d.table(ended(r, m -> eq(m.get("competition_id"), c.get("competition_id")) && qp(m, r, "division_id")),
                    ints(c.getAsJsonArray("_baskets").get(n - 1).getAsJsonArray(), 0));
        });
        route("reports/info/*", r -> d.reports.containsKey(r.id(0)) ? obj("detail", d.reports.get(r.id(0)).get("detail")) : null);
        route("reports/matches/*", r -> {
            if (!d.reports.containsKey(r.id(0))) return null;
            JsonArray a = new JsonArray();
            for (JsonObject m : matches(m -> i(m, "tournament_id") == r.id(0))) {
                Function<String, JsonObject> team = side -> obj("id", s(m, side + "_team_id"), "name", m.get(side + "_team_name"),
                        "img_logo", d.base + s(m, side + "_logo_filename"));
                a.add(obj("datetime", d.format(l(m, "_start")), "code", m.get("match_code"), "team_home", team.apply("home"), "team_host", team.apply("away")));
            }
            return obj("matches", a);
        });
        route("bracket_competition_groups/round/*", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sup : d.supers.values()) {
                if (!sup.has("_groups") || !sup.getAsJsonObject("_groups").has(r.ids.get(0))) continue;
                List<JsonObject> ms = ended(r, m -> eq(m.get("superstructure_id"), sup.get("superstructure_id")));
                for (JsonElement g : sup.getAsJsonObject("_groups").getAsJsonArray(r.ids.get(0))) {
                    int order = out.size() + 1;
                    out.add(obj("id", r.ids.get(0) + "-" + order, "group_id", r.id(0) * 10 + order, "group_name", g.getAsJsonArray().get(0),
                            "round_id", r.id(0), "group_order", order, "teams", d.table(ms, ints(g.getAsJsonArray(), 1))));
                }
            }
            return out;
        });
        route("competitions/national", r -> leagues(r, c -> i(c, "managing_authority_id") == 1 && i(c, "competition_representative") == 0));
        route("competitions/regional", r -> leagues(r, c -> i(c, "managing_authority_id") != 1 && qp(c, r, "managing_authority_id")));
        route("competitions/actual_season", r -> leagues(r, c -> true));
        route("managing_authorities/regional", r -> page(authorities().filter(a -> i(a, "regional") == 1), r));
        route("managing_authorities", r -> page(authorities(), r));
        route("superstructures", r -> page(d.supers.values().stream().map(StandInData::pub), r));
        route("series/results", r -> {
            JsonArray out = new JsonArray();
            JsonObject sup = d.supers.get(r.n("superstructure_id"));
            if (sup == null || !sup.has("_series")) return out;
            Map<String, JsonObject> idx = new HashMap<>();
            for (JsonElement e : sup.getAsJsonArray("_series")) {
                JsonArray ser = e.getAsJsonArray();
                JsonObject round = d.bracketRound(sup, ser.get(0).getAsInt());
                JsonObject g = child(out, idx, ser.get(0).getAsString(), () -> obj("bracket_round_id", round.get("round_id"),
                        "bracket_round_title", round.get("round_name"), "bracket_serie_title", round.get("round_name"),
                        "bracket_serie_type_id", round.get("round_type"), "competition_id", sup.get("competition_id"),
                        "competition_name", sup.get("competition_name"), "superstructure_id", sup.get("superstructure_id"),
                        "superstructure_name", sup.get("superstructure_name"), "superstructure_type_id", sup.get("superstructure_type_id"),
                        "seriesGroup", new JsonArray()));
                int[] wins = new int[2];
                JsonArray games = new JsonArray();
                for (JsonObject m : matches(m -> eq(m.get("superstructure_id"), sup.get("superstructure_id")) && d.series(sup, m) == ser)) {
                    JsonObject o = d.matchOut(m, r.now);
                    games.add(obj("match_id", m.get("match_id"), "home_goals", o.get("home_goals"), "away_goals", o.get("away_goals")));
                    if (d.state(m, r.now) != ENDED || i(o, "home_goals") == i(o, "away_goals")) continue;
                    boolean homeWon = i(o, "home_goals") > i(o, "away_goals");
                    wins[homeWon == (i(m, "home_team_id") == ser.get(1).getAsInt()) ? 0 : 1]++;
                }
                JsonObject t1 = d.teams.get(ser.get(1).getAsInt()), t2 = d.teams.get(ser.get(2).getAsInt());
                g.getAsJsonArray("seriesGroup").add(obj("series_identifier", sup.get("superstructure_id").getAsString() + "-" + ser.get(1) + "-" + ser.get(2),
                        "team1_id", t1.get("team_id"), "team1_name", t1.get("team_name"), "team1_name_short", t1.get("team_name"),
                        "team1_logo_filename", t1.get("logo_filename"), "team1_wins", wins[0],
                        "team2_id", t2.get("team_id"), "team2_name", t2.get("team_name"), "team2_name_short", t2.get("team_name"),
                        "team2_logo_filename", t2.get("logo_filename"), "team2_wins", wins[1],
                        "serie_end", Math.max(wins[0], wins[1]) >= (i(round, "round_type") == 2 ? 1 : 2) ? 1 : 0, "matches", games));
            }
            return out;
        });
        route("arenas", r -> page(d.arenas.values().stream().map(StandInData::pub), r));
        route("schedules/matches_next", r -> out(matches(m -> d.state(m, r.now) == PLANNED && d.localDate(m).isBefore(d.day.plusDays(4))), r));
        route("schedules/matches_running", r -> out(matches(m -> d.state(m, r.now) == RUNNING
                && (!"1".equals(r.q.get("repre")) || i(m, "competition_representative") == 1)), r));
        route("schedules/matches_played", r -> {
            List<JsonObject> ms = ended(r, m -> l(m, "_start") > r.now - 24 * HOUR);
            Collections.reverse(ms);
            return out(ms, r);
        });
        route("schedules/results", r -> groups(byCompetitionOrder(matches(m -> d.state(m, r.now) != PLANNED
                && qp(m, r, "competition_id", "division_id", "round"))), r));
        route("schedules/results_repre", r -> {
            List<JsonObject> ms = matches(m -> d.state(m, r.now) != PLANNED && i(m, "competition_representative") == 1 && qp(m, r, "category_id"));
            JsonArray all = groups(byCompetitionOrder(ms), r), out = new JsonArray();
            List<JsonElement> newest = new ArrayList<>();
            all.forEach(newest::add);
            newest.sort(Comparator.comparing((JsonElement g) -> lastDate(g.getAsJsonObject())).reversed());
            int limit = r.n("limit") != null ? r.n("limit") : newest.size(), from = (r.n("offset") != null ? r.n("offset") : 0) * limit;
            newest.stream().skip(from).limit(limit).forEach(out::add);
            return out;
        });
        route("schedules", r -> out(matches(m -> true), r));
        route("news/list", r -> {
            String type = r.q.getOrDefault("filter_type", ""), value = r.q.get("filter_value");
            return obj("articles", page(articleMatches(r).stream().filter(m -> value == null
                    || type.equals("competition") && value.equals(s(m, "competition_code_short"))
                    || type.equals("team") && (value.equals(s(m, "home_team_id")) || value.equals(s(m, "away_team_id")))
                    || !type.equals("competition") && !type.equals("team")).map(StandInServer::article), r));
        });
        route("onlines/header/*", r -> {
            JsonObject m = onlineMatch(r);
            return m == null ? null : header(m, r);
        });
        route("onlines/events/*", r -> {
            JsonObject m = onlineMatch(r);
            return m == null ? null : obj("events", d.onlineEvents(m, r.now));
        });
        route("onlines/players/*", r -> {
            JsonObject m = onlineMatch(r);
            return m == null ? null : obj("players_list", obj("home_team_name", m.get("home_team_name"), "away_team_name", m.get("away_team_name"),
                    "team_home", onlineRoster(i(m, "home_team_id")), "team_guest", onlineRoster(i(m, "away_team_id"))));
        });
        route("onlines/points/*", r -> {
            JsonObject m = onlineMatch(r);
            return m == null ? null : onlinePoints(m, r);
        });
        route("goalie_tables/tables", r -> stats(r, true, false));
        route("player_tables/tables", r -> stats(r, false, false));
        route("goalie_tables_repres/tables", r -> stats(r, true, true));
        route("player_tables_repres/tables", r -> stats(r, false, true));
        route("goalie_tables/tables_single", r -> single(r, true));
        route("player_tables/tables_single", r -> single(r, false));
        route("goalie_match_stats/single_player", StandInServer::playerMatches);
        route("player_match_stats/single_player", StandInServer::playerMatches);
        route("teams/repre/*", r -> d.repreTeams.containsKey(r.id(0)) ? pub(d.teams.get(d.repreTeams.get(r.id(0)))) : null);
        route("teams/actual_season", r -> page(d.teams.values().stream().map(StandInData::pub), r));
        route("teams/*", r -> d.teams.containsKey(r.id(0)) ? pub(d.teams.get(r.id(0))) : null);
        route("players/*", r -> d.players.containsKey(r.id(0)) ? pub(d.players.get(r.id(0))) : null);
        route("players", r -> page(d.players.values().stream().map(StandInData::pub), r));
        route("schedules/programs", r -> groups(schedule(r), r));
        route("schedules/calendar", r -> {
            JsonArray a = new JsonArray();
            schedule(r).forEach(m -> a.add(obj("match_id", m.get("match_id"), "tournament_id", m.get("tournament_id"),
                    "match_datetime", d.format(l(m, "_start")), "home_club_name", m.get("home_team_name"), "away_club_name", m.get("away_team_name"))));
            return a;
        });
        route("schedules/team", r -> {
            boolean results = "1".equals(r.q.get("results"));
            String from = r.q.get("match_date_from");
            List<JsonObject> ms = matches(m -> qp(m, r, "team_id") && (results ? d.state(m, r.now) != PLANNED
                    : from == null || !d.localDate(m).isBefore(LocalDate.parse(from))));
            if (results) Collections.reverse(ms);
            return out(ms, r);
        });
        route("team_tables/competition", r -> {
            Integer sup = r.n("superstructure_id");
            List<JsonObject> ms = ended(r, m -> qp(m, r, "competition_id", "superstructure_id")
                    && (sup != null || i(m, "superstructure_id") == 0 && qp(m, r, "division_id")));
            return d.table(ms, sup != null ? null : teamsOf(t -> qp(t, r, "competition_id", "division_id"), ms));
        });
    }

    private static Stream<JsonObject> authorities() {
        List<JsonObject> l = new ArrayList<>();
        d.src.getAsJsonArray("authorities").forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream();
    }

    private static String lastDate(JsonObject group) {
        String last = "";
        for (JsonElement rd : group.getAsJsonArray("rounds")) {
            for (JsonElement rg : rd.getAsJsonObject().getAsJsonArray("roundGroups")) {
                for (JsonElement m : rg.getAsJsonObject().getAsJsonArray("groupMatches")) {
                    String t = s(m.getAsJsonObject(), "match_datetime");
                    if (t.compareTo(last) > 0) last = t;
                }
            }
        }
        return last;
    }
}
