/*
 * Builds all records once in the constructor from the JSON resource and today's date. Each match's
 * event list and player stat lines are simulated on first use and then cached by match id. The
 * methods that take a now argument show only what has happened by that moment. The LoopBack-style
 * where and order helpers at the end test and sort these records for the endpoints.
 */
package cz.valsaro.florbal.standin;

// Data side of the local API stand-in (StandInServer) that replaces the app's REST API in tests:
// loads the made-up data set /standin/data.json and derives from it and the clock the players,
// match events, scores, stats, tables, online records and news the endpoints answer with.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class StandInData {

    static final int PLANNED = -1, RUNNING = 0, ENDED = 1;
    private static final String[] POSITIONS = {"Brankář", "Obránce", "Útočník"};
    private static final String[] FOULS = {"hákování", "podražení", "bránění ve hře", "vysoká hůl", "nedovolené bránění"};
    private static final String[] PERIODS = {"1. třetiny", "2. třetiny", "3. třetiny"};

    final long start;
    final LocalDate day;
    final String base;
    final String season;
    final JsonObject src;
    final Map<Integer, JsonObject> comps = new LinkedHashMap<>(), teams = new LinkedHashMap<>(),
            players = new LinkedHashMap<>(), matches = new LinkedHashMap<>(), supers = new LinkedHashMap<>(),
            arenas = new LinkedHashMap<>(), reports = new LinkedHashMap<>();
    final Map<Integer, List<Integer>> squads = new HashMap<>();
    final Map<Integer, Integer> repreTeams = new HashMap<>();
    private final Map<Integer, Sim> sims = new HashMap<>();
    private final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    StandInData(String base, long start) {
        this.base = base;
        this.start = start;
        day = LocalDate.now();
        season = day.getMonthValue() >= 7 ? day.getYear() + "/" + (day.getYear() + 1) : (day.getYear() - 1) + "/" + day.getYear();
        try (Reader r = new InputStreamReader(StandInData.class.getResourceAsStream("/standin/data.json"), StandardCharsets.UTF_8)) {
            src = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data /standin/data.json not on the class path", e);
        }
        String[] types = {"", "Soutěž", "Pohár", "Turnaj", "Koše"};
        for (JsonElement e : src.getAsJsonArray("competitions")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("competition_type_name", types[i(c, "competition_type_id")]);
            c.addProperty("season_name", season);
            for (String k : new String[]{"manual_kvb", "competition_representative"}) {
                if (!c.has(k)) c.addProperty(k, 0);
            }
            comps.put(i(c, "competition_id"), c);
        }
        for (JsonElement e : src.getAsJsonArray("arenas")) {
            JsonArray a = e.getAsJsonArray();
            arenas.put(a.get(0).getAsInt(), obj("arena_id", a.get(0), "id", a.get(0).getAsString(), "arena_name", a.get(1),
                    "name", a.get(1), "street", a.get(2), "city_name", a.get(3), "zip_code", a.get(4), "gps_latitude", a.get(5),
                    "gps_longitude", a.get(6), "auditorium_capacity", a.get(7), "arena_phone", "+420 600 200 " + (100 + a.get(0).getAsInt()),
                    "www", "https://hala" + a.get(0) + ".example", "files", new JsonArray()));
        }
        for (JsonElement e : src.getAsJsonArray("repre")) {
            repreTeams.put(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt());
        }
        loadTeamsAndPlayers();
        for (JsonElement e : src.getAsJsonArray("reports")) {
            JsonObject rep = e.getAsJsonObject();
            if (!reports.isEmpty()) {
                JsonObject first = reports.values().iterator().next().getAsJsonObject("detail");
                first.entrySet().forEach(x -> { if (!rep.getAsJsonObject("detail").has(x.getKey())) rep.getAsJsonObject("detail").add(x.getKey(), x.getValue()); });
            }
            reports.put(i(rep, "tournament_id"), rep);
        }
        for (JsonElement e : src.getAsJsonArray("superstructures")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject c = comps.get(i(s, "competition_id"));
            for (String k : new String[]{"competition_name", "competition_type_id", "competition_type_name", "season_name"}) s.add(k, c.get(k));
            s.add("teams", new JsonArray());
            supers.put(i(s, "superstructure_id"), s);
        }
        loadMatches();
    }

    // ---------------------------------------------------------------- loading

    private void loadTeamsAndPlayers() {
        for (JsonElement e : src.getAsJsonArray("teams")) {
            JsonArray a = e.getAsJsonArray();
            int id = a.get(0).getAsInt(), cat;
            String name = a.get(1).getAsString();
            JsonObject c = comps.get(a.get(2).getAsInt());
            cat = i(c, "category_id");
            JsonObject arena = arenas.get(a.get(5).getAsInt());
            String slug = normalize(name).replace(' ', '-');
            String[] contact = personName(id, false);
            JsonObject t = obj("team_id", id, "team_id_prev", a.get(4), "team_name", name, "team_name_normalized", normalize(name),
                    "competition_id", c.get("competition_id"), "competition_name", c.get("competition_name"),
                    "competition_name_short", c.get("competition_name_short"), "competition_type_id", c.get("competition_type_id"),
                    "season_name", season, "gender", cat % 2 == 1 ? 1 : 2, "category_code", new String[]{"", "M", "Ž", "JM", "JŽ"}[cat],
                    "logo_filename", "logo/" + id + ".png", "club_www", "https://www." + slug + ".example",
                    "contact_fullname", contact[0] + " " + contact[1], "contact_email", "info@" + slug + ".example",
                    "contact_phone", "+420 600 " + id + " " + (100 + id % 900), "contact_address", arena != null ? s(arena, "street") : "Hlavní " + id % 90,
                    "city_name", a.get(6), "zip_code", arena != null ? s(arena, "zip_code").substring(0, 3) + " " + s(arena, "zip_code").substring(3) : "",
                    "club_home_arena_id", arena != null ? arena.get("arena_id") : null, "_arena", arena != null ? s(arena, "arena_name") : s(a, 6) + " – městská hala");
            if (a.get(3).getAsInt() > 0) t.add("division_id", a.get(3));
            teams.put(id, t);
            if (repreTeams.containsValue(id)) continue;
            List<Integer> squad = new ArrayList<>();
            for (int k = 1; k <= 6; k++) {
                int pid = id * 10 + k, pos = k == 1 || k == 6 ? 0 : k <= 3 ? 1 : 2;
                boolean female = cat % 2 == 0;
                String[] n = personName(pid, female);
                int age = cat >= 3 ? 17 + pid % 3 : 19 + (pid * 5) % 16;
                LocalDate birth = LocalDate.of(day.getYear() - age, 1 + pid % 12, 1 + pid % 28);
                String birthText = birth.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                players.put(pid, obj("player_id", pid, "personal_id", "P" + pid, "name", n[0], "surname", n[1],
                        "fullname", n[0] + " " + n[1], "fullname_swapped", n[1] + " " + n[0],
                        "fullname_normalized", normalize(n[0] + " " + n[1]), "fullname_swapped_normalized", normalize(n[1] + " " + n[0]),
                        "jersey_number", k == 1 ? 1 : k == 6 ? 90 + id % 7 : k * 10 + id % 7, "birth_date", birthText, "year_of_birth", birth.getYear(),
                        "age", Period.between(birth, day).getYears(), "gender", female ? 2 : 1, "position_id", pos + 1,
                        "position_name", POSITIONS[pos], "position_abbr", POSITIONS[pos].substring(0, 1), "main_team_id", id,
                        "main_team_name", name, "current_club_id", id, "current_club_name", name, "club_name", name,
                        "photo_filename", "photo/" + pid + ".png", "logo_filename", "logo/" + id + ".png",
                        "_type", k == 5 ? "3" : k == 4 && id % 2 == 0 ? "7" : "0"));
                squad.add(pid);
            }
            squads.put(id, squad);
        }
        for (JsonElement e : src.getAsJsonArray("repre")) {
            int team = e.getAsJsonArray().get(1).getAsInt(), comp = e.getAsJsonArray().get(2).getAsInt(), n = 0;
            List<Integer> squad = new ArrayList<>();
            for (JsonObject t : teams.values()) {
                if (i(t, "competition_id") != comp) continue;
                if (n++ < 2) squad.add(0, i(t, "team_id") * 10 + 1);
                squad.add(i(t, "team_id") * 10 + 2);
                squad.add(i(t, "team_id") * 10 + 3);
            }
            squads.put(team, squad);
        }
        for (JsonObject t : teams.values()) {
            JsonArray roster = new JsonArray();
            boolean repre = repreTeams.containsValue(i(t, "team_id"));
            int n = 0;
            for (int pid : squads.get(i(t, "team_id"))) {
                JsonObject p = players.get(pid);
                roster.add(obj("player_id", pid, "fullname", p.get("fullname"), "surname", p.get("surname"), "birth_date", p.get("birth_date"),
                        "date_added", fmt.format(date(day.minusDays(120 - 3 * n++), LocalTime.NOON)), "type", repre ? "0" : s(p, "_type"),
                        "photo_filename", p.get("photo_filename"), "club_name", p.get("club_name")));
            }
            t.add("roster", roster);
        }
    }

    private void loadMatches() {
        int id = 0;
        for (JsonElement e : src.getAsJsonArray("matches")) {
            JsonArray a = e.getAsJsonArray();
            id++;
            JsonObject c = comps.get(a.get(0).getAsInt()), h = teams.get(a.get(5).getAsInt()), g = teams.get(a.get(6).getAsInt());
            String when = a.get(4).getAsString(), flags = a.get(8).getAsString();
            long at = when.endsWith("m") ? (start / 60000 + Long.parseLong(when.substring(0, when.length() - 1))) * 60000
                    : date(day.plusDays(Long.parseLong(when.substring(0, when.indexOf('d')))), LocalTime.parse(when.substring(when.indexOf('d') + 1))).getTime();
            int round = a.get(3).getAsInt();
            JsonObject rep = reports.values().stream().filter(r -> i(r, "competition_id") == i(c, "competition_id") && i(r, "round") == round).findFirst().orElse(null);
            String division = "";
            for (JsonElement d : c.getAsJsonArray("divisions")) {
                if (i(d.getAsJsonObject(), "division_id") == a.get(1).getAsInt()) division = s(d.getAsJsonObject(), "division_name");
            }
            JsonObject m = obj("match_id", id, "match_record_id", flags.contains("o") ? 5000 + id : 0, "online", flags.contains("o") ? 1 : 0,
                    "match_code", s(c, "competition_code_short") + "-" + round + "-" + id, "competition_id", c.get("competition_id"),
                    "competition_name", c.get("competition_name"), "competition_name_short", c.get("competition_name_short"),
                    "competition_code_short", c.get("competition_code_short"), "competition_order", c.get("competition_order"),
                    "competition_type_id", c.get("competition_type_id"), "category_id", c.get("category_id"),
                    "competition_representative", c.get("competition_representative"), "managing_authority_id", c.get("managing_authority_id"),
                    "division_id", a.get(1), "superstructure_id", a.get(2), "round", round,
                    "home_team_id", h.get("team_id"), "home_team_name", h.get("team_name"), "home_logo_filename", h.get("logo_filename"),
                    "away_team_id", g.get("team_id"), "away_team_name", g.get("team_name"), "away_logo_filename", g.get("logo_filename"),
                    "arena_name", h.get("_arena"), "video_link", flags.contains("v") ? "https://video.example/zapas/" + id : "",
                    "ticket_link", flags.contains("t") ? "https://vstupenky.example/zapas/" + id : "",
                    "change", flags.contains("c") ? "Změna termínu utkání" : "", "report_approved", flags.contains("r") ? 1 : 0,
                    "tournament_id", rep != null ? rep.get("tournament_id") : new JsonPrimitive(0),
                    "tournament_name", rep != null ? rep.get("tournament_name") : new JsonPrimitive(""),
                    "match_label", "", "_start", at, "_score", a.get(7), "_group", division, "_super", "");
            matches.put(id, m);
        }
        List<JsonObject> byTime = new ArrayList<>(matches.values());
        byTime.sort(Comparator.comparingLong(m -> l(m, "_start")));
        for (JsonObject m : byTime) {
            JsonObject sup = supers.get(i(m, "superstructure_id"));
            if (sup == null) continue;
            m.add("_super", sup.get("superstructure_name"));
            for (String k : new String[]{"home_team_id", "away_team_id"}) {
                if (values(sup, "teams.team_id").stream().noneMatch(v -> eq(v, m.get(k)))) sup.getAsJsonArray("teams").add(obj("team_id", m.get(k)));
            }
            if (sup.has("_groups")) {
                for (Map.Entry<String, JsonElement> r : sup.getAsJsonObject("_groups").entrySet()) {
                    for (JsonElement gr : r.getValue().getAsJsonArray()) {
                        if (contains(gr.getAsJsonArray(), i(m, "home_team_id"))) m.add("_group", gr.getAsJsonArray().get(0));
                    }
                }
            }
            JsonArray ser = series(sup, m);
            if (ser != null) {
                JsonObject round = bracketRound(sup, ser.get(0).getAsInt());
                long n = byTime.stream().filter(x -> l(x, "_start") < l(m, "_start") && eq(x.get("superstructure_id"), m.get("superstructure_id"))
                        && series(sup, x) == ser).count();
                m.addProperty("match_label", s(round, "round_name") + (i(round, "round_type") == 1 ? " – " + (n + 1) + ". zápas" : ""));
                m.add("_group", round.get("round_name"));
            }
        }
    }

    JsonArray series(JsonObject sup, JsonObject m) {
        if (sup == null || !sup.has("_series")) return null;
        for (JsonElement e : sup.getAsJsonArray("_series")) {
            JsonArray s = e.getAsJsonArray();
            if (contains(s, i(m, "home_team_id")) && contains(s, i(m, "away_team_id"))) return s;
        }
        return null;
    }

    JsonObject bracketRound(JsonObject sup, int roundId) {
        for (JsonElement e : sup.getAsJsonArray("bracket_competition_rounds")) {
            if (i(e.getAsJsonObject(), "round_id") == roundId) return e.getAsJsonObject();
        }
        return null;
    }

    String[] personName(int seed, boolean female) {
        JsonObject names = src.getAsJsonObject("names");
        JsonArray first = names.getAsJsonArray(female ? "female" : "male"), sur = names.getAsJsonArray("surnames");
        String s = sur.get((seed * 13 + seed / 7) % sur.size()).getAsString();
        if (female) {
            s = s.endsWith("ý") ? s.substring(0, s.length() - 1) + "á" : s.endsWith("ek") ? s.substring(0, s.length() - 2) + "ková"
                    : s.endsWith("a") ? s.substring(0, s.length() - 1) + "ová" : s + "ová";
        }
        return new String[]{first.get((seed * 7 + seed / 11) % first.size()).getAsString(), s};
    }

    // ---------------------------------------------------------------- match simulation (goals, penalties, shots)

    /** One event of a match: kind 0 goal, 1 penalty, 2 time-out; sec = game second. */
    static final class Ev {
        int sec, kind, player, assist, minutes;
        boolean home, pp, sh;
    }

    /** The whole course of a match derived from its final score, and each player's stat line. */
    static final class Sim {
        final List<Ev> ev = new ArrayList<>();
        final Map<Integer, Map<String, Double>> lines = new LinkedHashMap<>();
        int h, a, end, attendance;
        final int[] shots = new int[2];
        boolean ot, so;
    }

    Sim sim(JsonObject m) {
        return sims.computeIfAbsent(i(m, "match_id"), k -> buildSim(m));
    }

    private Sim buildSim(JsonObject m) {
        Random rnd = new Random(i(m, "match_id") * 7919L);
        Sim s = new Sim();
        String sc = s(m, "_score");
        if (!sc.isEmpty()) {
            s.ot = sc.endsWith("P");
            s.so = sc.endsWith("N");
            String[] p = sc.replaceAll("[PN]", "").split(":");
            s.h = Integer.parseInt(p[0]);
            s.a = Integer.parseInt(p[1]);
        }
        s.end = s.ot || s.so ? 90 : 80;
        List<Integer> hf = field(i(m, "home_team_id")), af = field(i(m, "away_team_id"));
        for (int n = 2 + rnd.nextInt(4); n > 0; n--) {
            Ev p = new Ev();
            p.kind = 1;
            p.sec = 60 + rnd.nextInt(3480);
            p.home = rnd.nextBoolean();
            p.player = pick(p.home ? hf : af, rnd, 0);
            p.minutes = rnd.nextInt(8) == 0 ? 10 : 2;
            s.ev.add(p);
        }
        boolean homeWin = s.h > s.a;
        List<Boolean> sides = new ArrayList<>();
        for (int n = 0; n < s.h + s.a - (s.ot || s.so ? 1 : 0); n++) sides.add(n < s.h - (homeWin && (s.ot || s.so) ? 1 : 0));
        Collections.shuffle(sides, rnd);
        List<Integer> secs = new ArrayList<>();
        while (secs.size() < sides.size()) {
            int t = 20 + rnd.nextInt(3570);
            if (!secs.contains(t)) secs.add(t);
        }
        Collections.sort(secs);
        for (int n = 0; n < sides.size(); n++) goal(s, secs.get(n), sides.get(n), hf, af, rnd);
        if (s.ot) goal(s, 3620 + rnd.nextInt(560), homeWin, hf, af, rnd);
        if (s.so) goal(s, 3900, homeWin, hf, af, rnd);
        Ev t = new Ev();
        t.kind = 2;
        t.sec = 2400 + rnd.nextInt(1100);
        t.home = rnd.nextBoolean();
        s.ev.add(t);
        s.ev.sort(Comparator.comparingInt(x -> x.sec));
        s.attendance = i(m, "competition_representative") == 1 ? 1500 + rnd.nextInt(2500) : 120 + rnd.nextInt(700);
        for (int side = 0; side < 2; side++) {
            boolean home = side == 0;
            int team = i(m, home ? "home_team_id" : "away_team_id");
            List<Integer> fieldPlayers = home ? hf : af;
            long goals = s.ev.stream().filter(x -> x.kind == 0 && x.home == home && x.sec < 3900).count();
            s.shots[side] = (int) goals + 14 + rnd.nextInt(12);
            for (int pid : squads.get(team)) {
                Map<String, Double> l = new LinkedHashMap<>();
                l.put("Z", 1.0);
                s.lines.put(pid, l);
            }
            for (int n = (int) goals; n < s.shots[side] && !fieldPlayers.isEmpty(); n++) add(s.lines.get(pick(fieldPlayers, rnd, 0)), "S", 1);
        }
        for (Ev x : s.ev) {
            if (x.kind == 1) {
                add(s.lines.get(x.player), "TM", x.minutes);
                add(s.lines.get(x.player), String.valueOf(x.minutes), 1);
            }
            if (x.kind != 0 || x.sec >= 3900) continue;
            add(s.lines.get(x.player), "B", 1);
            add(s.lines.get(x.player), "S", 1);
            add(s.lines.get(x.player), "KB", 1);
            add(s.lines.get(x.player), x.pp ? "BVP" : x.sh ? "BVO" : "B5", 1);
            if (x.assist > 0) {
                add(s.lines.get(x.assist), "A", 1);
                add(s.lines.get(x.assist), "KB", 1);
            }
            for (int pid : x.home ? hf : af) add(s.lines.get(pid), "plus_points", 1);
            for (int pid : x.home ? af : hf) add(s.lines.get(pid), "minus_points", 1);
        }
        for (int side = 0; side < 2; side++) {
            int team = i(m, side == 0 ? "home_team_id" : "away_team_id");
            int opp = side == 0 ? s.a : s.h;
            if (s.so && opp > (side == 0 ? s.h : s.a)) opp--;
            List<Integer> goalies = squads.get(team).stream().filter(p -> !field(team).contains(p)).collect(Collectors.toList());
            for (int pid : squads.get(team)) {
                Map<String, Double> l = s.lines.get(pid);
                l.put("plus_minus_points", l.getOrDefault("plus_points", 0.0) - l.getOrDefault("minus_points", 0.0));
                if (!goalies.contains(pid)) continue;
                if (pid != goalies.get(i(m, "match_id") % goalies.size())) {
                    s.lines.remove(pid);
                    continue;
                }
                l.put("ZCH", 1.0);
                l.put("min", s.ot ? 60 + s.ev.stream().filter(x -> x.kind == 0 && x.sec >= 3600).mapToInt(x -> x.sec - 3600).sum() / 60.0 : s.so ? 65 : 60);
                l.put("S", (double) s.shots[1 - side]);
                l.put("BO", (double) opp);
                l.put("ZA", (double) (s.shots[1 - side] - opp));
                l.put(s.h == s.a ? "R" : (side == 0) == homeWin ? "V" : "P", 1.0);
                l.put("SO", opp == 0 ? 1.0 : 0.0);
                l.put("match_time", l.get("min") * 60);
            }
        }
        return s;
    }

    private void goal(Sim s, int sec, boolean home, List<Integer> hf, List<Integer> af, Random rnd) {
        Ev g = new Ev();
        g.sec = sec;
        g.home = home;
        g.player = pick(home ? hf : af, rnd, 0);
        g.assist = sec < 3900 && rnd.nextInt(10) < 7 ? pick(home ? hf : af, rnd, g.player) : 0;
        for (Ev p : s.ev) {
            if (p.kind == 1 && p.minutes == 2 && sec >= p.sec && sec < p.sec + 120 && sec < 3900) {
                if (p.home != home) g.pp = true; else g.sh = true;
            }
        }
        s.ev.add(g);
    }

    private static int pick(List<Integer> from, Random rnd, int not) {
        List<Integer> l = from.stream().filter(x -> x != not).collect(Collectors.toList());
        return l.isEmpty() ? 0 : l.get(rnd.nextInt(l.size()));
    }

    private List<Integer> field(int team) {
        return squads.get(team).stream().filter(p -> i(players.get(p), "position_id") != 1).collect(Collectors.toList());
    }

    private static void add(Map<String, Double> l, String k, double v) {
        if (l != null) l.merge(k, v, Double::sum);
    }

    /** Real minutes after the start at which a game second is reached (20-minute periods, 10-minute breaks, overtime). */
    static double real(int sec) {
        return sec < 3600 ? sec / 60.0 + 10 * (sec / 1200) : 80 + (sec - 3600) / 60.0;
    }

    double elapsed(JsonObject m, long now) {
        return (now - l(m, "_start")) / 60000.0;
    }

    int state(JsonObject m, long now) {
        double e = elapsed(m, now);
        return e < 0 ? PLANNED : e >= sim(m).end ? ENDED : RUNNING;
    }

    boolean visible(JsonObject m, double real, long now) {
        int st = state(m, now);
        return st == ENDED || st == RUNNING && real <= elapsed(m, now);
    }

    /** The MatchResponse JSON of a match as it stands at now. */
    JsonObject matchOut(JsonObject m, long now) {
        JsonObject o = pub(m);
        Sim s = sim(m);
        int st = state(m, now);
        double e = elapsed(m, now);
        int[] g = new int[8];
        JsonArray goals = new JsonArray();
        for (Ev x : s.ev) {
            if (x.kind != 0 || !visible(m, real(x.sec), now)) continue;
            g[(x.home ? 0 : 4) + Math.min(x.sec / 1200, 3)]++;
            JsonObject p = players.get(x.player);
            goals.add(obj("goal_id", i(m, "match_id") * 100 + goals.size(), "home", x.home ? 1 : 0, "minute", Math.min(x.sec / 60 + 1, 70),
                    "name", p.get("name"), "surname", p.get("surname"), "personal_id", p.get("personal_id")));
        }
        o.addProperty("match_datetime", fmt.format(new Date(l(m, "_start"))));
        String[] per = {"1st", "2nd", "3rd"};
        for (int k = 0; k < 3; k++) {
            o.addProperty("home_goals_" + per[k] + "_period", g[k]);
            o.addProperty("away_goals_" + per[k] + "_period", g[4 + k]);
        }
        o.addProperty("home_goals", g[0] + g[1] + g[2] + g[3]);
        o.addProperty("away_goals", g[4] + g[5] + g[6] + g[7]);
        o.addProperty("after_overtime", st == ENDED && s.ot ? 1 : 0);
        o.addProperty("after_shootouts", st == ENDED && s.so ? 1 : 0);
        o.addProperty("show_score", st == RUNNING ? 1 : 0);
        o.addProperty("actual_period", st == PLANNED ? "Planned" : st == ENDED ? "End" : e < 20 ? "ONLINE_PERIOD1" : e < 30 ? "After 1. period"
                : e < 50 ? "ONLINE_PERIOD2" : e < 60 ? "After 2. period" : e < 80 ? "ONLINE_PERIOD3" : s.so && e >= 85 ? "ONLINE_SHOTOUTS" : "ONLINE_OVERTIME");
        o.add("match_goals", goals);
        return o;
    }

    // ---------------------------------------------------------------- stats and tables

    /** Sums the stat lines of the given ended matches per player and adds the averages and percentages. */
    Map<Integer, Map<String, Double>> aggregate(Collection<JsonObject> ms, Predicate<Integer> who) {
        Map<Integer, Map<String, Double>> acc = new LinkedHashMap<>();
        for (JsonObject m : ms) {
            sim(m).lines.forEach((pid, l) -> {
                if (who.test(pid)) l.forEach((k, v) -> acc.computeIfAbsent(pid, x -> new TreeMap<>()).merge(k, v, Double::sum));
            });
        }
        for (Map<String, Double> l : acc.values()) {
            double z = l.get("Z"), shots = l.getOrDefault("S", 0.0);
            l.put("KB_AVG", round(l.getOrDefault("KB", 0.0) / z));
            l.put("S_proc", shots == 0 ? 0 : round(100 * l.getOrDefault("B", 0.0) / shots));
            if (l.containsKey("ZCH")) {
                l.put("BO_AVG", round(60 * l.get("BO") / l.get("min")));
                l.put("ZA_proc", shots == 0 ? 0 : round(100 * l.get("ZA") / shots));
                l.put("cas_AVG", round(l.get("min") / z));
                l.put("Z_as_field_player", 0.0);
            }
            for (String k : new String[]{"B", "A", "KB", "BVP", "BVO", "TM", "S", "2", "5", "10", "plus_points", "minus_points", "plus_minus_points"}) l.putIfAbsent(k, 0.0);
            l.remove("B5");
        }
        return acc;
    }

    /** The stats row of a player: who they are and the given stat values. */
    JsonObject statsRow(int pid, Map<String, Double> l) {
        JsonObject p = players.get(pid), o = obj("player_id", pid, "personal_id", p.get("personal_id"), "name", p.get("name"),
                "surname", p.get("surname"), "team_id", p.get("main_team_id"), "team_name", p.get("main_team_name"),
                "team_club_id", p.get("main_team_id"), "team_club_name", p.get("main_team_name"), "position_name", p.get("position_name"),
                "position_abbr", p.get("position_abbr"), "photo_filename", p.get("photo_filename"), "logo_filename", p.get("logo_filename"));
        l.forEach((k, v) -> o.add(k, num(v)));
        return o;
    }

    /** Team table rows of the given ended matches, for the given teams (null = every team that played). */
    JsonArray table(Collection<JsonObject> ms, Collection<Integer> only) {
        Map<Integer, Map<String, Double>> acc = new LinkedHashMap<>();
        if (only != null) only.forEach(t -> acc.put(t, new TreeMap<>()));
        for (JsonObject m : ms) {
            Sim s = sim(m);
            for (int side = 0; side < 2; side++) {
                boolean home = side == 0;
                int team = i(m, home ? "home_team_id" : "away_team_id"), own = home ? s.h : s.a, opp = home ? s.a : s.h;
                if (only != null && !only.contains(team)) continue;
                Map<String, Double> l = acc.computeIfAbsent(team, x -> new TreeMap<>());
                boolean extra = s.ot || s.so;
                add(l, "Z", 1);
                add(l, own == opp ? "R" : own > opp ? (extra ? "VP" : "V") : (extra ? "PP" : "P"), 1);
                add(l, "B", own == opp ? 1 : own > opp ? (extra ? 2 : 3) : (extra ? 1 : 0));
                add(l, "BV", own);
                add(l, "BO", opp);
                add(l, "S", s.shots[side]);
                if (home) {
                    add(l, "DD", s.attendance);
                    add(l, "DZ", 1);
                }
                for (Ev x : s.ev) {
                    if (x.kind == 1 && x.home == home) add(l, "TM", x.minutes);
                    if (x.kind == 1 && x.minutes == 2) add(l, x.home == home ? "OS" : "PPs", 1);
                    if (x.kind == 0 && x.home == home && x.pp) add(l, "BVP", 1);
                    if (x.kind == 0 && x.home == home && x.sh) add(l, "BVO", 1);
                    if (x.kind == 0 && x.home != home && x.pp) add(l, "BOO", 1);
                }
            }
        }
        List<Map.Entry<Integer, Map<String, Double>>> rows = new ArrayList<>(acc.entrySet());
        rows.sort(Comparator.<Map.Entry<Integer, Map<String, Double>>>comparingDouble(r -> -r.getValue().getOrDefault("B", 0.0))
                .thenComparingDouble(r -> -(r.getValue().getOrDefault("BV", 0.0) - r.getValue().getOrDefault("BO", 0.0)))
                .thenComparingDouble(r -> -r.getValue().getOrDefault("BV", 0.0)).thenComparingInt(Map.Entry::getKey));
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Map<String, Double>> r : rows) {
            Map<String, Double> l = r.getValue();
            for (String k : new String[]{"Z", "V", "VP", "R", "PP", "P", "B", "BV", "BO", "S", "TM", "OS", "PPs", "BVP", "BVO", "BOO", "DD", "10", "5", "2"}) l.putIfAbsent(k, 0.0);
            double dz = l.getOrDefault("DZ", 0.0);
            l.remove("DZ");
            l.put("BR", l.get("BV") - l.get("BO"));
            l.put("DD_AVG", dz == 0 ? 0 : round(l.get("DD") / dz));
            l.put("S_proc", l.get("S") == 0 ? 0 : round(100 * l.get("BV") / l.get("S")));
            l.put("PP_proc", l.get("PPs") == 0 ? 0 : round(100 * l.get("BVP") / l.get("PPs")));
            l.put("OS_proc", l.get("OS") == 0 ? 0 : round(100 - 100 * l.get("BOO") / l.get("OS")));
            l.put("goals_ratio", l.get("BO") == 0 ? l.get("BV") : round(l.get("BV") / l.get("BO")));
            l.put("KVB", l.get("B") / 2);
            l.put("manual_actual_kvb", l.get("B"));
            JsonObject t = teams.get(r.getKey());
            JsonObject o = obj("team_id", r.getKey(), "team_name", t.get("team_name"), "name", t.get("team_name"),
                    "logo_filename", t.get("logo_filename"), "logo_filemane", t.get("logo_filename"), "competition_id", t.get("competition_id"),
                    "advanced", rows.size() >= 4 && out.size() == 0 ? "1" : rows.size() >= 4 && out.size() == rows.size() - 1 ? "2" : "0",
                    "ordering_priority", out.size() + 1);
            l.forEach((k, v) -> o.add(k, num(v)));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- online records

    /** Every event of an online record, oldest first, each with its real minute and id (visible ones only). */
    JsonArray onlineEvents(JsonObject m, long now) {
        Sim s = sim(m);
        List<Object[]> all = new ArrayList<>();
        for (int p = 0; p < 3; p++) {
            all.add(new Object[]{30.0 * p, p * 1200, "TIME", "Začátek " + PERIODS[p]});
            all.add(new Object[]{30.0 * p + 20 - 0.001, p * 1200 + 1200, "TIME_END",
                    p == 2 && !(s.ot || s.so) ? "Konec zápasu" : "Konec " + PERIODS[p]});
        }
        if (s.ot || s.so) {
            all.add(new Object[]{80.0, 3600, "TIME", "Začátek prodloužení"});
            all.add(new Object[]{s.end - 0.001, s.so ? 3900 : s.ev.stream().mapToInt(x -> x.sec).max().orElse(3600), "TIME_END", "Konec zápasu"});
        }
        int hs = 0, as = 0;
        for (Ev x : s.ev) {
            String team = s(teams.get(i(m, x.home ? "home_team_id" : "away_team_id")), "team_name");
            if (x.kind == 0) {
                if (x.home) hs++; else as++;
                all.add(new Object[]{real(x.sec), x.sec, "GOAL", "<b>Gól " + hs + ":" + as + "</b> – " + s(players.get(x.player), "fullname")
                        + (x.assist > 0 ? " (asistence " + s(players.get(x.assist), "fullname") + ")" : "") + ", " + team
                        + (x.sec >= 3900 ? ", rozhodující nájezd" : x.pp ? ", v přesilovce" : x.sh ? ", v oslabení" : "")});
            } else if (x.kind == 1) {
                all.add(new Object[]{real(x.sec), x.sec, "PENALTY", "<b>Vyloučení na " + x.minutes + " min</b> – " + s(players.get(x.player), "fullname")
                        + " (" + team + "), " + FOULS[x.sec % FOULS.length]});
            } else {
                all.add(new Object[]{real(x.sec), x.sec, "OTHER", "Oddechový čas: <i>" + team + "</i>"});
            }
        }
        all.sort(Comparator.comparingDouble(x -> (double) x[0]));
        JsonArray out = new JsonArray();
        for (int n = 0; n < all.size(); n++) {
            Object[] x = all.get(n);
            if (!visible(m, (double) x[0], now)) continue;
            out.add(obj("id", n + 1, "time", clock((int) x[1]), "text", x[3], "type", x[2]));
        }
        return out;
    }

    static String clock(int sec) {
        return String.format("%02d:%02d", sec / 60, sec % 60);
    }

    // ---------------------------------------------------------------- helpers

    JsonArray squadOf(int team) {
        JsonArray a = new JsonArray();
        squads.getOrDefault(team, Collections.emptyList()).forEach(a::add);
        return a;
    }

    Date date(LocalDate d, LocalTime t) {
        return Date.from(d.atTime(t).atZone(ZoneId.systemDefault()).toInstant());
    }

    String format(long millis) {
        return fmt.format(new Date(millis));
    }

    LocalDate localDate(JsonObject m) {
        return new Date(l(m, "_start")).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** A copy without the keys that start with "_" (the stand-in's own bookkeeping). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy()); });
        return c;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : v == null ? null
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonElement num(double v) {
        return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(round(v));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long l(JsonObject o, String k) {
        return o.get(k).getAsLong();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String s(JsonArray a, int k) {
        return a.get(k).getAsString();
    }

    static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsInt() == v) return true;
        return false;
    }

    /** Lower case ASCII without diacritics, as the app's StringUtils.normalizeString sends search text. */
    static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toLowerCase().trim();
    }

    // ---------------------------------------------------------------- LoopBack-style where filter

    /** Whether a record matches a where object: equality (loose: 1 == "1"), inq, nin, neq, gt(e), lt(e), like, or, and; dotted keys reach into nested objects and arrays. */
    static boolean where(JsonObject rec, JsonObject w) {
        for (Map.Entry<String, JsonElement> e : w.entrySet()) {
            String k = e.getKey();
            if (k.equals("or") || k.equals("and")) {
                boolean any = false, all = true;
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    boolean b = where(rec, x.getAsJsonObject());
                    any |= b;
                    all &= b;
                }
                if (k.equals("or") ? !any : !all) return false;
            } else if (values(rec, k).stream().noneMatch(v -> cond(v, e.getValue()))) {
                return false;
            }
        }
        return true;
    }

    static List<JsonElement> values(JsonElement rec, String path) {
        List<JsonElement> cur = Collections.singletonList(rec);
        for (String part : path.split("\\.")) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement x : flat(cur)) {
                if (x.isJsonObject() && x.getAsJsonObject().has(part)) next.add(x.getAsJsonObject().get(part));
            }
            cur = next;
        }
        return flat(cur);
    }

    private static List<JsonElement> flat(List<JsonElement> l) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement x : l) {
            if (x.isJsonArray()) x.getAsJsonArray().forEach(out::add); else out.add(x);
        }
        return out;
    }

    private static boolean cond(JsonElement v, JsonElement c) {
        if (!c.isJsonObject()) return eq(v, c);
        for (Map.Entry<String, JsonElement> op : c.getAsJsonObject().entrySet()) {
            JsonElement x = op.getValue();
            boolean ok;
            switch (op.getKey()) {
                case "inq": case "nin":
                    boolean in = false;
                    for (JsonElement y : x.getAsJsonArray()) in |= eq(v, y);
                    ok = in == op.getKey().equals("inq");
                    break;
                case "neq": ok = !eq(v, x); break;
                case "like": case "ilike":
                    // This differs from an SQL LIKE pattern. Here every % is dropped, and the
                    // remaining text only has to appear somewhere in the value, ignoring case and
                    // diacritics. So a pattern without % still matches any value that contains it.
                    // A pattern such as a%b does not match axb, because ab must appear as one
                    // piece.
                    ok = !v.isJsonNull() && normalize(v.getAsString()).contains(normalize(x.getAsString().replace("%", "")));
                    break;
                case "gt": ok = compare(v, x) > 0; break;
                case "gte": ok = compare(v, x) >= 0; break;
                case "lt": ok = compare(v, x) < 0; break;
                case "lte": ok = compare(v, x) <= 0; break;
                // LoopBack supports further operators such as between, nlike, regexp and exists;
                // here they fall through to this branch. It compares the value with the whole
                // operator object, so a plain number or string never matches them.
                default: ok = eq(v, c);
            }
            if (!ok) return false;
        }
        return true;
    }

    static boolean eq(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) return (a == null || a.isJsonNull()) && (b == null || b.isJsonNull());
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return a.equals(b);
        try {
            return new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString())) == 0;
        } catch (NumberFormatException e) {
            return a.getAsString().equals(b.getAsString());
        }
    }

    static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) return a == null || a.isJsonNull() ? (b == null || b.isJsonNull() ? 0 : -1) : 1;
        try {
            return new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString()));
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return a.toString().compareToIgnoreCase(b.toString());
        }
    }

    /** Comparator of a LoopBack order: "key", "key ASC", "key DESC" or a list of them. */
    static Comparator<JsonObject> order(JsonElement order) {
        Comparator<JsonObject> c = (x, y) -> 0;
        List<JsonElement> keys = order.isJsonArray() ? flat(Collections.singletonList(order)) : Collections.singletonList(order);
        for (JsonElement k : keys) {
            String[] p = k.getAsString().trim().split("\\s+");
            Comparator<JsonObject> one = (x, y) -> compare(first(x, p[0]), first(y, p[0]));
            c = c.thenComparing(p.length > 1 && p[1].equalsIgnoreCase("DESC") ? one.reversed() : one);
        }
        return c;
    }

    private static JsonElement first(JsonObject o, String key) {
        List<JsonElement> v = values(o, key);
        return v.isEmpty() ? null : v.get(0);
    }
}
