/*
 * Part of the stand-in for the app's API backend (see ApiServer): matches and scores. Match times
 * count from when the data was loaded (start_minutes), so a match is upcoming, live or finished
 * by the clock; lists are grouped and paged by day, filtered by type, date and league. Also the
 * match detail, live data (stats, text live, lineup), odds, match follows and the channel page.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static apiserver.Store.array;
import static apiserver.Store.contains;
import static apiserver.Store.objects;
import static apiserver.Store.str;

class MatchHandler {
    static final int UPCOMING = 0;
    static final int LIVE = 1;
    static final int FINISHED = 2;

    private final Store store;

    MatchHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, ApiServer.Handler> routes) {
        routes.put("/api/saishi/listType", call -> store.obj("score_types").deepCopy());
        routes.put("/api/saishi/list", this::scoreList);
        routes.put("/api/saishi/getScoreList", this::scoreMap);
        routes.put("/api/saishi/getDateCount", this::dateCount);
        routes.put("/api/saishi/getLotteryFilter", this::lotteryFilter);
        routes.put("/api/saishi/getDetail", this::detail);
        routes.put("/api/saishi/getDetailScore", call -> score(match(call.param("match_id"), call.param("saishi_id"))));
        routes.put("/api/saishi/subscribeMatch", this::subscribeMatch);
        routes.put("/api/index/home", this::allTabs);
        routes.put("/api/index/saishiList", this::allSaishi);
        routes.put("/api/expertrank/hotGuess", this::hotGuess);
        routes.put("/api/odds/get", this::odds);
        routes.put("/api/v1/stats", call -> stats(call, "stats"));
        routes.put("/api/v1/stats_basketball", call -> stats(call, "basketball_stats"));
        routes.put("/api/v1/lineup", this::lineup);
        routes.put("/api/v1/text_live", this::textLive);
        routes.put("/api/v1/text_live_basketball", this::textLive);
        routes.put("/pindao/getData.php", this::channel);
        routes.put("/pindao/client/", call -> new ApiServer.Raw(str(store.data, "pindao_client")));
    }

    // ---- match state

    /** The match with this id or saishi_id; fails when there is none. */
    JsonObject match(String id, String saishiId) {
        for (JsonObject m : objects(store.list("matches"))) {
            if ((!id.isEmpty() && (str(m, "id").equals(id) || str(m, "saishi_id").equals(id)))
                    || (!saishiId.isEmpty() && str(m, "saishi_id").equals(saishiId))) {
                return m;
            }
        }
        throw new ApiServer.Fail(store.text("not_found"));
    }

    Date start(JsonObject m) {
        return new Date(store.epoch + m.get("start_minutes").getAsLong() * 60000);
    }

    private static boolean basketball(JsonObject m) {
        return str(m, "type").equals("basketball");
    }

    private long minutesPlayed(JsonObject m) {
        return (System.currentTimeMillis() - start(m).getTime()) / 60000;
    }

    int state(JsonObject m) {
        long played = minutesPlayed(m);
        if (played < 0) {
            return UPCOMING;
        }
        return played < (basketball(m) ? 150 : 115) ? LIVE : FINISHED;
    }

    /** Minute (football) or quarter (basketball) while live. */
    private String period(JsonObject m) {
        int state = state(m);
        if (state != LIVE) {
            return store.text(state == UPCOMING ? "not_started" : "finished");
        }
        long played = minutesPlayed(m);
        if (basketball(m)) {
            return String.format(store.text("quarter"), Math.min(4, played / 35 + 1));
        }
        if (played > 45 && played <= 60) {
            return store.text("half").split(" ")[0];
        }
        return Math.min(90, played > 60 ? played - 15 : played) + "'";
    }

    String matchTime(JsonObject m) {
        return Store.format(start(m), "yyyy-MM-dd HH:mm:ss");
    }

    String day(JsonObject m) {
        return Store.format(start(m), "yyyy-MM-dd");
    }

    /** A team as SaishiTeamEntity, without scores before the start. */
    JsonObject team(JsonObject m, String side) {
        JsonObject team = m.getAsJsonObject(side).deepCopy();
        if (state(m) == UPCOMING) {
            team.addProperty("score", "");
            team.add("section_scores", new JsonArray());
        }
        return team;
    }

    JsonObject home(JsonObject m) {
        return str(m.getAsJsonObject("left_team"), "identity").equals("home")
                ? m.getAsJsonObject("left_team") : m.getAsJsonObject("right_team");
    }

    JsonObject visit(JsonObject m) {
        return home(m) == m.getAsJsonObject("left_team") ? m.getAsJsonObject("right_team") : m.getAsJsonObject("left_team");
    }

    private String bottom(JsonObject m) {
        JsonArray home = home(m).getAsJsonArray("section_scores");
        JsonArray visit = visit(m).getAsJsonArray("section_scores");
        if (basketball(m) || state(m) == UPCOMING || home.size() == 0 || visit.size() == 0) {
            return "";
        }
        return String.format(store.text("half"), home.get(0).getAsString(), visit.get(0).getAsString());
    }

    private int schemeCount(JsonObject m) {
        int count = 0;
        for (JsonObject s : objects(store.list("schemes"))) {
            if (str(s, "match_id").equals(str(m, "id"))) {
                count++;
            }
        }
        return count;
    }

    private static boolean subscribed(JsonObject user, JsonObject m) {
        return user != null && contains(array(user, "matches"), str(m, "id"));
    }

    /** The live score as SaishiScoreEntity. */
    private JsonObject score(JsonObject m) {
        JsonObject score = new JsonObject();
        boolean started = state(m) != UPCOMING;
        score.addProperty("home_score", started ? str(home(m), "score") : "");
        score.addProperty("visit_score", started ? str(visit(m), "score") : "");
        score.add("home_section_scores", started ? home(m).get("section_scores").deepCopy() : new JsonArray());
        score.add("visit_section_scores", started ? visit(m).get("section_scores").deepCopy() : new JsonArray());
        score.addProperty("display_score", started ? "1" : "0");
        score.addProperty("fresh_data", state(m) == LIVE ? "1" : "0");
        score.addProperty("match_status", String.valueOf(state(m)));
        score.addProperty("period_cn", period(m));
        score.addProperty("bottom_str", bottom(m));
        score.addProperty("bottom_score_str", "");
        int schemes = schemeCount(m);
        score.addProperty("scheme_num_str", schemes == 0 ? "" : String.format(store.text("scheme_num"), schemes));
        return score;
    }

    /** A row of the score list (ScoreSaishiListEntity's SaishiItemEntity). */
    private JsonObject scoreItem(JsonObject m, JsonObject user) {
        JsonObject item = score(m);
        item.remove("home_score");
        item.remove("visit_score");
        item.remove("home_section_scores");
        item.remove("visit_section_scores");
        item.remove("fresh_data");
        item.add("id", m.get("id"));
        item.addProperty("source_id", str(m, "id"));
        item.add("saishi_id", m.get("saishi_id"));
        item.add("type", m.get("type"));
        item.add("league", m.get("league"));
        item.add("short_league", m.get("short_league"));
        item.addProperty("match_time", matchTime(m));
        item.addProperty("tee_time", Store.format(start(m), "HH:mm"));
        item.addProperty("stime", Store.format(start(m), "HH:mm"));
        item.add("m_score", m.get("lottery"));
        item.addProperty("has_subscribe", subscribed(user, m) ? "1" : "0");
        item.add("left_team", team(m, "left_team"));
        item.add("right_team", team(m, "right_team"));
        return item;
    }

    /** e.g. "5月6日 星期一" */
    private String dayTitle(String day) {
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1, Integer.parseInt(day.substring(8, 10)));
        return String.format(store.text("day_title"), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                store.text("weekdays").charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
    }

    // ---- lists

    /**
     * Matches of a score type (its display name or key: football, basketball, or the followed
     * ones, which need a login; every type when empty or unknown), optionally only those of the
     * given leagues, in start order.
     */
    private List<JsonObject> matchesOf(Call call, String type, String leagues) {
        JsonObject keys = store.obj("score_type_keys");
        String key = keys.has(type) ? str(keys, type) : type;
        JsonObject user = key.equals("gz") ? call.user() : call.userOrNull();
        boolean sport = key.equals("football") || key.equals("basketball");
        List<String> leagueList = leagues.isEmpty() ? null : Arrays.asList(leagues.split(","));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : sorted()) {
            boolean typeOk = key.equals("gz") ? subscribed(user, m) : !sport || str(m, "type").equals(key);
            if (typeOk && (leagueList == null || leagueList.contains(str(m, "short_league")))) {
                result.add(m);
            }
        }
        return result;
    }

    private List<JsonObject> sorted() {
        List<JsonObject> all = objects(store.list("matches"));
        all.sort((a, b) -> Long.compare(a.get("start_minutes").getAsLong(), b.get("start_minutes").getAsLong()));
        return all;
    }

    /**
     * One day of matches: prev_date or next_date (the cursors of an earlier answer), else the
     * date asked for, else today or the next day with matches. prev_date/next_date name the
     * neighbouring days that have matches ("" at the ends).
     */
    private Object scoreList(Call call) {
        List<JsonObject> matches = matchesOf(call, call.param("type"), call.param("leagues"));
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject m : matches) {
            days.add(day(m));
        }
        String day = call.param("prev_date");
        if (day.isEmpty()) {
            day = call.param("next_date");
        }
        if (day.isEmpty()) {
            day = call.param("date");
        }
        if (day.isEmpty() && !days.isEmpty()) {
            String today = Store.format(new Date(), "yyyy-MM-dd");
            day = days.ceiling(today) != null ? days.ceiling(today) : days.last();
        }
        JsonObject user = call.userOrNull();
        JsonArray items = new JsonArray();
        for (JsonObject m : matches) {
            if (day(m).equals(day)) {
                items.add(scoreItem(m, user));
            }
        }
        JsonArray list = new JsonArray();
        if (items.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("time_title", dayTitle(day));
            group.add("list", items);
            list.add(group);
        }
        JsonObject result = new JsonObject();
        result.addProperty("prev_date", day.isEmpty() || days.lower(day) == null ? "" : days.lower(day));
        result.addProperty("next_date", day.isEmpty() || days.higher(day) == null ? "" : days.higher(day));
        result.addProperty("has_time", "1");
        result.add("list", list);
        return result;
    }

    /** Scores of the matches named in ids ("a,b,"), keyed by id. */
    private Object scoreMap(Call call) {
        JsonObject map = new JsonObject();
        for (String id : call.param("ids").split(",")) {
            for (JsonObject m : objects(store.list("matches"))) {
                if (!id.isEmpty() && str(m, "id").equals(id)) {
                    map.add(id, score(m));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", map);
        return result;
    }

    private Object dateCount(Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : matchesOf(call, call.param("type"), "")) {
            counts.merge(day(m), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("match_date", e.getKey());
            item.addProperty("num", String.valueOf(e.getValue()));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Leagues with their match counts, on the date given (all dates when empty). */
    private Object lotteryFilter(Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : matchesOf(call, call.param("type"), "")) {
            if (call.param("date").isEmpty() || day(m).equals(call.param("date"))) {
                counts.merge(str(m, "short_league"), 1, Integer::sum);
            }
        }
        JsonArray leagues = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("short_league", e.getKey());
            item.addProperty("num", String.valueOf(e.getValue()));
            leagues.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("leagues", leagues);
        return result;
    }

    private Object detail(Call call) {
        JsonObject m = match(call.param("id"), call.param("saishi_id"));
        JsonObject detail = score(m);
        for (String key : new String[]{"home_score", "visit_score", "home_section_scores", "visit_section_scores",
                "match_status", "period_cn", "bottom_score_str", "scheme_num_str"}) {
            detail.remove(key);
        }
        detail.add("match_id", m.get("id"));
        detail.add("saishi_id", m.get("saishi_id"));
        detail.add("type", m.get("type"));
        detail.addProperty("selected_type", state(m) == UPCOMING ? "fangan" : "zhibo");
        detail.addProperty("has_subscribe", subscribed(call.userOrNull(), m) ? "1" : "0");
        detail.addProperty("league_str", str(m, "league") + " " + str(m, "lottery"));
        detail.addProperty("match_time", Store.format(start(m), "yyyy-MM-dd HH:mm"));
        detail.addProperty("recommend_count", String.valueOf(schemeCount(m)));
        detail.addProperty("data_url", "{base}/h5/data/" + str(m, "id") + ".html");
        detail.addProperty("odds_url", "{base}/h5/odds/" + str(m, "id") + ".html");
        detail.add("left_team", team(m, "left_team"));
        detail.add("right_team", team(m, "right_team"));
        detail.add("tabs", store.obj("detail_tabs").get(str(m, "type")).deepCopy());
        detail.add("channel", m.get("channels").deepCopy());
        return detail;
    }

    /** opt "add" follows the match, "del" unfollows it. */
    private Object subscribeMatch(Call call) {
        JsonObject user = call.user();
        JsonObject m = match(call.param("id"), call.param("saishi_id"));
        String opt = call.param("opt");
        if (!opt.equals("add") && !opt.equals("del")) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        Store.toggle(array(user, "matches"), str(m, "id"), opt.equals("add"));
        call.msg = store.text(opt.equals("add") ? "match_subscribed" : "match_unsubscribed");
        return null;
    }

    // ---- guess lists (SaishiListIemEntity rows)

    JsonObject saishiItem(JsonObject m, JsonObject user) {
        JsonObject item = new JsonObject();
        item.add("saishi_id", m.get("saishi_id"));
        item.add("type", m.get("type"));
        item.add("league", m.get("short_league"));
        item.addProperty("match_time", Store.format(start(m), "MM-dd HH:mm"));
        item.add("home_team", home(m).get("name"));
        item.add("visit_team", visit(m).get("name"));
        item.add("home_logo", home(m).get("logo"));
        item.add("visit_logo", visit(m).get("logo"));
        item.addProperty("url", "");
        item.addProperty("odds_count", String.valueOf(m.getAsJsonObject("odds").getAsJsonArray("jingcai").size()));
        item.add("user_count", m.get("user_count"));
        item.addProperty("recommend_count", String.valueOf(schemeCount(m)));
        item.addProperty("has_subscribe", subscribed(user, m) ? "1" : "0");
        return item;
    }

    /** Matches not finished yet, of type ("all" or empty for every type). */
    private List<JsonObject> open(String type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : sorted()) {
            if (state(m) != FINISHED && (type.isEmpty() || type.equals("all") || str(m, "type").equals(type))) {
                result.add(m);
            }
        }
        return result;
    }

    private Object allTabs(Call call) {
        JsonObject result = new JsonObject();
        result.add("tab_list", store.list("all_tabs").deepCopy());
        return result;
    }

    /** Open matches of the type, grouped by day. */
    private Object allSaishi(Call call) {
        JsonObject user = call.userOrNull();
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject m : open(call.param("type"))) {
            byDay.computeIfAbsent(day(m), d -> new JsonArray()).add(saishiItem(m, user));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("date", dayTitle(e.getKey()));
            group.add("saishi_list", e.getValue());
            list.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The open matches of the type with the most schemes first. */
    private Object hotGuess(Call call) {
        JsonObject user = call.userOrNull();
        List<JsonObject> matches = open(call.param("type"));
        matches.sort((a, b) -> schemeCount(b) - schemeCount(a));
        JsonArray list = new JsonArray();
        for (JsonObject m : matches) {
            list.add(saishiItem(m, user));
        }
        JsonObject result = store.obj("hot_guess").deepCopy();
        result.addProperty("has_hot_guess", list.size() > 0 ? "1" : "0");
        result.add("list", list);
        return result;
    }

    /** Odds for the guess tab; terminaltime counts the seconds left before the start. */
    private Object odds(Call call) {
        JsonObject m = match("", call.param("saishi_id"));
        JsonObject odds = m.getAsJsonObject("odds");
        JsonObject guess = new JsonObject();
        guess.addProperty("code", state(m) == UPCOMING ? "1" : "0");
        guess.add("saishi_id", m.get("saishi_id"));
        guess.addProperty("match_time", Store.format(start(m), "MM-dd HH:mm"));
        guess.addProperty("terminaltime", Math.max(0, (start(m).getTime() - System.currentTimeMillis()) / 1000));
        guess.add("league", m.get("short_league"));
        guess.add("home_team", home(m).get("name"));
        guess.add("visit_team", visit(m).get("name"));
        guess.add("user_count", m.get("user_count"));
        guess.add("rule_url", store.data.get("guess_rule_url"));
        guess.addProperty("confirm_placeholder_", "");
        guess.addProperty("submit_placeholder", "");
        guess.addProperty("update_text", "");
        for (String key : new String[]{"yapan", "daxiaopan", "price_list"}) {
            guess.add(key, odds.get(key).deepCopy());
        }
        // jingcai as the guess tab reads it: two rows of win, draw and lose odds then the
        // handicap, without one ("0") and with the match's rangqiu line (football only)
        if (odds.has("rangqiu")) {
            JsonArray plain = new JsonArray();
            for (JsonElement row : odds.getAsJsonArray("jingcai")) {
                plain.add(row.getAsJsonArray().get(1));
            }
            plain.add("0");
            JsonArray jingcai = new JsonArray();
            jingcai.add(plain);
            jingcai.add(odds.get("rangqiu").deepCopy());
            guess.add("jingcai", jingcai);
        }
        return guess;
    }

    // ---- live data (/api/v1/<name>/<id>[/<page_no>])

    private JsonObject liveMatch(Call call) {
        return match(call.segments.get(3), "");
    }

    /** Stats once the match has started; null before. */
    private Object stats(Call call, String key) {
        JsonObject m = liveMatch(call);
        JsonObject result = new JsonObject();
        JsonElement stats = state(m) == UPCOMING ? null : m.get(key);
        result.add("stats", stats == null ? null : stats.deepCopy());
        return result;
    }

    /** No lineup known: team is left out, which the app shows as empty. */
    private Object lineup(Call call) {
        JsonObject m = liveMatch(call);
        return m.has("lineup") ? m.get("lineup").deepCopy() : new JsonObject();
    }

    /**
     * Text live in pages of 5, page 1 the oldest; an empty, unknown or too high page_no gives the
     * newest page. Entries come newest first; order numbers them from the first event.
     */
    private Object textLive(Call call) {
        JsonObject m = liveMatch(call);
        List<JsonObject> events = state(m) == UPCOMING || !m.has("text_live")
                ? new ArrayList<>() : objects(m.getAsJsonArray("text_live"));
        int pages = Math.max(1, (events.size() + 4) / 5);
        int page = pages;
        try {
            page = Math.max(1, Math.min(pages, Integer.parseInt(call.segments.size() > 4 ? call.segments.get(4) : "")));
        } catch (NumberFormatException ignored) {
        }
        // pages are cut from the newest end, so only page 1 can be short
        int end = events.size() - (pages - page) * 5;
        JsonArray live = new JsonArray();
        for (int i = end - 1; i >= Math.max(0, end - 5); i--) {
            JsonObject entry = events.get(i).deepCopy();
            entry.addProperty("order", i + 1);
            live.add(entry);
        }
        JsonObject result = new JsonObject();
        result.addProperty("no", String.valueOf(page));
        result.add("live", live);
        return result;
    }

    // ---- channel page (raw ChannelDetailEntity, no envelope)

    private Object channel(Call call) {
        JsonObject channel = store.obj("channel_play").deepCopy();
        channel.addProperty("url", call.param("ourl"));
        return new ApiServer.Raw(channel);
    }
}
