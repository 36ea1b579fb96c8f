/*
 * Part of the stand-in for the app's API backend (see ApiServer): experts and their schemes.
 * Home banner and ranking, rank lists computed from the experts' stats, search, expert homes,
 * follows and push switches, scheme lists paged by their cursors, the scheme detail (the pick
 * shows only to the owner, a buyer or after the match), coupon prices and purchases.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.Store.array;
import static apiserver.Store.bool;
import static apiserver.Store.contains;
import static apiserver.Store.find;
import static apiserver.Store.money;
import static apiserver.Store.objects;
import static apiserver.Store.str;

class SchemeHandler {
    private final Store store;
    private final MatchHandler matches;
    private final WalletHandler wallet;

    SchemeHandler(Store store, MatchHandler matches, WalletHandler wallet) {
        this.store = store;
        this.matches = matches;
        this.wallet = wallet;
    }

    void register(Map<String, ApiServer.Handler> routes) {
        routes.put("/api/index/sowingImgs", call -> store.banners("banners"));
        routes.put("/api/expertrank/expertTuijianV2", this::homeRanking);
        routes.put("/api/expertrank/carefullyChosenScheme", this::chosen);
        routes.put("/api/expertrank/schemeListType", this::schemeListType);
        routes.put("/api/expertrank/schemeList", this::schemeList);
        routes.put("/api/expertrank/buyedSchemeList", this::boughtList);
        routes.put("/api/expertrank/listType", call -> store.obj("expert_list_type").deepCopy());
        routes.put("/api/expertrank/list", this::expertList);
        routes.put("/api/expertrank/hotExpertUser", this::hotExperts);
        routes.put("/api/expertrank/searchExpert", this::searchExpert);
        routes.put("/api/rank/rankTypeList", call -> store.obj("rank_types").deepCopy());
        routes.put("/api/rank/list", this::rankList);
        routes.put("/api/users/home", this::userHome);
        routes.put("/api/users/schemeList", this::userSchemes);
        routes.put("/api/users/subscribe", this::subscribe);
        routes.put("/guess/subscribePush", this::subscribePush);
        routes.put("/api/scheme/detail", this::detail);
        routes.put("/api/scheme/getUseCouponPrice", this::couponPrice);
        routes.put("/api/scheme/buy", this::buy);
        routes.put("/api/scheme/recommendV2", this::recommend);
    }

    // ---- experts and ranks

    private List<JsonObject> experts() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject user : objects(store.list("users"))) {
            if (bool(user, "is_expert")) {
                result.add(user);
            }
        }
        return result;
    }

    /** The expert's stat (e.g. "85%") for a sport and rank key; "" when it has none. */
    private static String stat(JsonObject expert, String sport, String key) {
        JsonObject stats = expert.getAsJsonObject("stats");
        return stats != null && stats.has(sport) ? str(stats.getAsJsonObject(sport), key) : "";
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rank entries of a sport ("football" when unknown). */
    private JsonObject rankGroup(String sport) {
        JsonArray groups = store.obj("rank_types").getAsJsonArray("type_list");
        JsonObject group = find(groups, "type", sport);
        return group != null ? group : groups.get(0).getAsJsonObject();
    }

    /** The rank key (week, month, hit, gz) of a tab given by name or key; "week" when unknown. */
    private String rankKey(JsonObject group, String nameOrKey) {
        for (JsonObject entry : objects(group.getAsJsonArray("rank_type_list"))) {
            if (str(entry, "name").equals(nameOrKey) || str(entry, "rank_type").equals(nameOrKey)) {
                return str(entry, "rank_type");
            }
        }
        return "week";
    }

    /**
     * Experts ranked for a sport: by the stat of the key, best first; "gz" ranks the experts the
     * session user follows (login needed) by their week stat.
     */
    private List<JsonObject> ranked(Call call, String sport, String key) {
        List<JsonObject> result = new ArrayList<>();
        String statKey = key;
        if (key.equals("gz")) {
            JsonArray follows = array(call.user(), "subscribes");
            for (JsonObject expert : experts()) {
                if (contains(follows, str(expert, "usercode"))) {
                    result.add(expert);
                }
            }
            statKey = "week";
        } else {
            for (JsonObject expert : experts()) {
                if (!stat(expert, sport, key).isEmpty()) {
                    result.add(expert);
                }
            }
        }
        String by = statKey;
        result.sort((a, b) -> Double.compare(number(stat(b, sport, by)), number(stat(a, sport, by))));
        return result;
    }

    private Object homeRanking(Call call) {
        String sport = call.param("type");
        JsonObject group = rankGroup(sport);
        JsonArray tabs = new JsonArray();
        for (JsonObject entry : objects(group.getAsJsonArray("rank_type_list"))) {
            String key = str(entry, "rank_type");
            if (key.equals("gz")) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonObject expert : ranked(call, str(group, "type"), key)) {
                if (list.size() < 6) {
                    JsonObject item = Store.pick(expert, "username", "logo");
                    item.addProperty("expert_title", str(store.obj("rank_back_text"), key) + " "
                            + stat(expert, str(group, "type"), key));
                    item.addProperty("url", "{base}/h5/expert/" + str(expert, "usercode") + ".html");
                    list.add(item);
                }
            }
            JsonObject tab = new JsonObject();
            tab.add("name", entry.get("name"));
            tab.add("list", list);
            tabs.add(tab);
        }
        JsonObject result = store.obj("home_ranking").deepCopy();
        result.add("tabs", tabs);
        result.add("activity", store.obj("activity").deepCopy());
        return result;
    }

    /** 10 a page, after last_rank; rank_type is the tab's name, type the sport. */
    private Object rankList(Call call) {
        JsonObject group = rankGroup(call.param("type"));
        String sport = str(group, "type");
        String key = rankKey(group, call.param("rank_type"));
        List<JsonObject> experts = ranked(call, sport, key);
        int after = (int) number(call.param("last_rank"));
        JsonArray list = new JsonArray();
        for (int i = after; i < experts.size() && list.size() < 10; i++) {
            JsonObject expert = experts.get(i);
            JsonObject item = Store.pick(expert, "usercode", "username", "logo", "tags");
            item.addProperty("rank", String.valueOf(i + 1));
            item.addProperty("rankisRed", i < 3);
            item.addProperty("total_count", stat(expert, sport, "total_count"));
            item.addProperty("back", stat(expert, sport, key.equals("gz") ? "week" : key));
            item.add("back_text", store.obj("rank_back_text").get(key));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("prompt_url", store.obj("rank_types").get("prompt_url"));
        result.add("list", list);
        return result;
    }

    /** The sport is whichever of the two fields names one; the other names the tab. */
    private Object expertList(Call call) {
        String sport = call.param("rank_type").equals("basketball") ? "basketball" : "football";
        String tab = call.param("type").equals(sport) ? call.param("rank_type") : call.param("type");
        JsonObject user = call.userOrNull();
        JsonArray list = new JsonArray();
        for (JsonObject expert : Store.page(ranked(call, sport, rankKey(rankGroup(sport), tab)), call.param("page"), 10)) {
            JsonObject item = Store.pick(expert, "usercode", "username", "logo", "tags");
            item.addProperty("is_subscribe", follows(user, expert));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static boolean follows(JsonObject user, JsonObject expert) {
        return user != null && contains(array(user, "subscribes"), str(expert, "usercode"));
    }

    private static JsonObject searchItem(JsonObject expert) {
        return Store.pick(expert, "usercode", "username", "logo", "tags");
    }

    /** The 8 experts with the most fans. */
    private Object hotExperts(Call call) {
        List<JsonObject> experts = experts();
        experts.sort((a, b) -> b.get("fans_count").getAsInt() - a.get("fans_count").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject expert : experts.subList(0, Math.min(8, experts.size()))) {
            list.add(searchItem(expert));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private Object searchExpert(Call call) {
        String keyword = call.param("search_name").trim();
        if (keyword.isEmpty()) {
            throw new ApiServer.Fail(store.text("empty_keyword"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject expert : experts()) {
            if (str(expert, "username").contains(keyword)) {
                list.add(searchItem(expert));
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    // ---- expert home, follows

    /** The user named by usercode, or the session user when it is empty. */
    private JsonObject target(Call call, String usercode) {
        if (usercode.isEmpty()) {
            return call.user();
        }
        JsonObject user = store.user(usercode);
        if (user == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        return user;
    }

    private Object userHome(Call call) {
        JsonObject owner = target(call, call.param("usercode"));
        JsonObject viewer = call.userOrNull();
        JsonObject user = Store.pick(owner, "usercode", "logo", "username", "long_win", "summary", "tags",
                "pendant_text", "pendant_color", "pendant_bgcolor");
        user.addProperty("fans_count", String.valueOf(owner.get("fans_count").getAsInt()));
        user.addProperty("subscribe_count", String.valueOf(owner.get("subscribe_count").getAsInt()));
        user.addProperty("is_expert", bool(owner, "is_expert"));
        user.addProperty("is_subscribed", follows(viewer, owner));
        user.addProperty("is_push", viewer != null && contains(array(viewer, "pushes"), str(owner, "usercode")));
        user.addProperty("is_owner", viewer == owner);
        JsonObject result = new JsonObject();
        result.add("user", user);
        result.add("rank", userHomeRank(owner));
        result.add("push_prompt", store.obj("push_prompt").deepCopy());
        return result;
    }

    /** The user's records (UserHomeEntity.RankBean); a missing one is blank. */
    private static JsonObject userHomeRank(JsonObject owner) {
        JsonObject rank = new JsonObject();
        JsonObject record = owner.getAsJsonObject("record");
        for (String key : new String[]{"all", "football", "basketball"}) {
            rank.add(key, record != null && record.has(key) ? record.get(key).deepCopy() : emptyRecord());
        }
        return rank;
    }

    private static JsonObject emptyRecord() {
        JsonObject record = new JsonObject();
        for (String key : new String[]{"week", "week_back", "month", "month_back", "seven_day", "near_status", "near_win"}) {
            record.addProperty(key, "");
        }
        record.add("labels", new JsonArray());
        return record;
    }

    /** unsubscribe "1" unfollows; anything else follows. Fans and follow counts move by one. */
    private Object subscribe(Call call) {
        JsonObject user = call.user();
        JsonObject expert = target(call, call.param("usercode"));
        if (expert == user) {
            throw new ApiServer.Fail(store.text("self_subscribe"));
        }
        boolean follow = !call.param("unsubscribe").equals("1");
        String code = str(expert, "usercode");
        if (follow != contains(array(user, "subscribes"), code)) {
            int step = follow ? 1 : -1;
            expert.addProperty("fans_count", Math.max(0, expert.get("fans_count").getAsInt() + step));
            user.addProperty("subscribe_count", Math.max(0, user.get("subscribe_count").getAsInt() + step));
        }
        Store.toggle(array(user, "subscribes"), code, follow);
        if (!follow) {
            Store.toggle(array(user, "pushes"), code, false);
        }
        call.msg = store.text(follow ? "subscribed" : "unsubscribed");
        return null;
    }

    /** status "1" turns the publisher's pushes on (only for a followed expert), "-1" off. */
    private Object subscribePush(Call call) {
        JsonObject user = call.user();
        JsonObject expert = target(call, call.param("publisher"));
        boolean on = call.param("status").equals("1");
        if (on && !follows(user, expert)) {
            throw new ApiServer.Fail(store.text("subscribe_first"));
        }
        Store.toggle(array(user, "pushes"), str(expert, "usercode"), on);
        call.msg = store.text(on ? "push_on" : "push_off");
        return null;
    }

    // ---- schemes

    private JsonObject scheme(String id) {
        JsonObject scheme = find(store.list("schemes"), "scheme_id", id);
        if (scheme == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        return scheme;
    }

    private JsonObject matchOf(JsonObject scheme) {
        return matches.match(str(scheme, "match_id"), "");
    }

    private static boolean bought(JsonObject user, JsonObject item) {
        return user != null && contains(array(user, "bought"), str(item, "scheme_id"));
    }

    /** The pick shows to its owner and buyers, when it is free, and once the match is over. */
    private boolean revealed(JsonObject user, JsonObject scheme) {
        return bought(user, scheme) || (user != null && str(user, "usercode").equals(str(scheme, "usercode")))
                || money(str(scheme, "price")).signum() == 0 || matches.state(matchOf(scheme)) == MatchHandler.FINISHED;
    }

    private String refundText(JsonObject scheme) {
        return str(scheme, "result").equals("输") ? store.text("refund_text") : "";
    }

    private static boolean failed(JsonObject scheme) {
        String result = str(scheme, "result");
        return result.equals("流局") || result.equals("失效");
    }

    private String failedPrompt(JsonObject scheme) {
        return failed(scheme) ? String.format(store.text("failed_prompt"), str(scheme, "result")) : "";
    }

    /** A row of the scheme lists (HomeGuessItemEntity.GuessItemEntity). */
    private JsonObject guessItem(JsonObject scheme, JsonObject viewer) {
        JsonObject expert = store.user(str(scheme, "usercode"));
        JsonObject m = matchOf(scheme);
        String sport = str(m, "type");
        JsonObject item = Store.pick(expert, "usercode", "username", "logo", "tags");
        item.add("id", scheme.get("scheme_id"));
        item.addProperty("realUsername", str(expert, "username"));
        item.addProperty("is_expert", "1");
        item.add("league", m.get("short_league"));
        item.addProperty("match_time", Store.format(matches.start(m), "MM-dd HH:mm"));
        item.add("saishi_id", m.get("saishi_id"));
        item.addProperty("saishi_url", "");
        item.add("type", m.get("type"));
        item.add("left_team", matches.team(m, "left_team"));
        item.add("right_team", matches.team(m, "right_team"));
        boolean started = matches.state(m) != MatchHandler.UPCOMING;
        item.addProperty("home_score", started ? str(matches.home(m), "score") : "");
        item.addProperty("visit_score", started ? str(matches.visit(m), "score") : "");
        item.addProperty("score", started ? str(matches.home(m), "score") + ":" + str(matches.visit(m), "score") : "VS");
        item.add("title", scheme.get("title"));
        item.addProperty("note", revealed(viewer, scheme) ? str(scheme, "note") : "");
        item.add("price", scheme.get("price"));
        item.add("odds_type", scheme.get("odds_type"));
        item.add("selected_type", scheme.get("selected_type"));
        item.add("result", scheme.get("result"));
        item.addProperty("faildResult", failed(scheme) ? str(scheme, "result") : "");
        item.addProperty("prompt_msg", failedPrompt(scheme));
        item.addProperty("prompt", refundText(scheme));
        String week = stat(expert, sport, "week");
        item.addProperty("percent", week);
        item.addProperty("percent_str", week);
        item.add("percent_prompt", store.obj("rank_back_text").get("week"));
        JsonArray rightTags = new JsonArray();
        rightTags.add(str(scheme, "odds_type"));
        rightTags.add(String.format(store.text("price_tag"), str(scheme, "price")));
        rightTags.add(String.format(store.text("view_tag"), str(scheme, "view_num")));
        item.add("right_tags", rightTags);
        return item;
    }

    private JsonObject list(List<JsonObject> schemes, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject scheme : schemes) {
            list.add(guessItem(scheme, viewer));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Schemes newest first, of an odds type ("全部" or empty for all), optionally of one user. */
    private List<JsonObject> schemes(String oddsType, String usercode) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject scheme : objects(store.list("schemes"))) {
            boolean typeOk = oddsType.isEmpty() || oddsType.equals("全部") || str(scheme, "odds_type").equals(oddsType);
            if (typeOk && (usercode == null || str(scheme, "usercode").equals(usercode))) {
                result.add(scheme);
            }
        }
        result.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        return result;
    }

    /** Chosen schemes, 5 a page from the offset in saishi_num; next_saishi_num is the next offset. */
    private Object chosen(Call call) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject scheme : schemes("", null)) {
            if (bool(scheme, "chosen")) {
                chosen.add(scheme);
            }
        }
        int from = (int) number(call.param("saishi_num"));
        List<JsonObject> page = chosen.subList(Math.min(from, chosen.size()), Math.min(from + 5, chosen.size()));
        JsonObject result = list(page, call.userOrNull());
        result.add("name", store.obj("chosen").get("name"));
        result.add("tags_list", store.obj("chosen").get("tags_list").deepCopy());
        result.addProperty("has_carefully_chosen_scheme", chosen.isEmpty() ? "0" : "1");
        result.addProperty("next_saishi_num", String.valueOf(from + page.size()));
        return result;
    }

    private Object schemeListType(Call call) {
        JsonObject result = new JsonObject();
        result.add("odds_type_list", store.list("odds_type_list").deepCopy());
        return result;
    }

    private Object schemeList(Call call) {
        return list(Store.page(schemes(call.param("odds_type"), null), call.param("page"), 6), call.userOrNull());
    }

    private Object boughtList(Call call) {
        JsonObject user = call.user();
        List<JsonObject> bought = new ArrayList<>();
        for (JsonObject scheme : schemes("", null)) {
            if (bought(user, scheme)) {
                bought.add(scheme);
            }
        }
        JsonObject result = list(Store.page(bought, call.param("page"), 6), user);
        result.add("refund_url", store.data.get("refund_url"));
        return result;
    }

    /** A user's schemes, 5 a page after next_id; next_id is "" on the last page. */
    private Object userSchemes(Call call) {
        JsonObject owner = target(call, call.param("usercode"));
        JsonObject viewer = call.userOrNull();
        List<JsonObject> all = schemes(call.param("odds_type"), str(owner, "usercode"));
        List<JsonObject> page = Store.after(all, "scheme_id", call.param("next_id"), 5);
        JsonArray list = new JsonArray();
        for (JsonObject scheme : page) {
            JsonObject m = matchOf(scheme);
            JsonObject item = Store.pick(scheme, "scheme_id", "title", "result", "selected_type", "odds_type", "price", "view_num");
            item.addProperty("note", revealed(viewer, scheme) ? str(scheme, "note") : "");
            item.addProperty("match_time", Store.format(matches.start(m), "MM-dd HH:mm"));
            item.add("left_team", matches.team(m, "left_team"));
            item.add("right_team", matches.team(m, "right_team"));
            item.add("league", m.get("short_league"));
            item.add("type", m.get("type"));
            item.addProperty("refund_text", refundText(scheme));
            item.addProperty("prompt_msg", failedPrompt(scheme));
            list.add(item);
        }
        boolean more = !page.isEmpty() && all.indexOf(page.get(page.size() - 1)) < all.size() - 1;
        JsonObject result = new JsonObject();
        result.addProperty("next_id", more ? str(page.get(page.size() - 1), "scheme_id") : "");
        result.add("list", list);
        return result;
    }

    /** The odds of the scheme's type, marking the pick only when it shows. */
    private JsonObject oddsV2(JsonObject scheme, JsonObject m, boolean show) {
        JsonObject odds = m.getAsJsonObject("odds");
        String type = str(scheme, "odds_type");
        JsonArray options = new JsonArray();
        String goal = "";
        if (type.equals("竞彩")) {
            JsonArray rows = odds.getAsJsonArray("jingcai");
            for (int i = 0; i < rows.size(); i++) {
                JsonArray row = rows.get(i).getAsJsonArray();
                options.add(option(row.get(0).getAsString() + " " + row.get(1).getAsString(), i, scheme, show));
            }
        } else {
            JsonArray line = odds.getAsJsonArray(type.equals("亚盘") ? "yapan" : "daxiaopan");
            goal = line.get(1).getAsString();
            options.add(option(line.get(0).getAsString(), 0, scheme, show));
            options.add(option(line.get(2).getAsString(), 2, scheme, show));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("has_odds", "1");
        entry.addProperty("not_odds_prompt", "");
        entry.addProperty("goal", goal);
        entry.add("oddslist", options);
        return entry;
    }

    private static JsonObject option(String odds, int index, JsonObject scheme, boolean show) {
        JsonObject option = new JsonObject();
        option.addProperty("odds", odds);
        option.addProperty("is_selected", show && str(scheme, "selected").equals(String.valueOf(index)) ? "1" : "0");
        option.addProperty("is_selected_two", show && str(scheme, "selected_two").equals(String.valueOf(index)) ? "1" : "0");
        option.addProperty("is_result", "0");
        return option;
    }

    /** GuessRecommendDetailEntry for the viewer. */
    private Object detail(Call call) {
        JsonObject scheme = scheme(call.param("scheme_id"));
        JsonObject viewer = call.userOrNull();
        JsonObject expert = store.user(str(scheme, "usercode"));
        JsonObject m = matchOf(scheme);
        boolean show = revealed(viewer, scheme);
        boolean finished = matches.state(m) == MatchHandler.FINISHED;

        JsonObject user = Store.pick(expert, "usercode", "logo", "username", "long_win", "tags");
        user.addProperty("fans_count", String.valueOf(expert.get("fans_count").getAsInt()));
        user.addProperty("is_subscribed", follows(viewer, expert));
        user.addProperty("is_owner", viewer == expert);

        JsonObject s = Store.pick(scheme, "scheme_id", "selected_type", "price", "odds_type", "title", "createtime");
        s.add("type", m.get("type"));
        s.addProperty("selected", show ? str(scheme, "selected") : "");
        s.addProperty("selected_two", show ? str(scheme, "selected_two") : "");
        s.addProperty("result_selected", "");
        s.addProperty("note", show ? str(scheme, "note") : "");
        s.addProperty("result", finished ? str(scheme, "result") : "");
        s.addProperty("refund_text", refundText(scheme));
        s.add("notice", store.obj("texts").get("notice"));
        s.add("pay_text", store.obj("texts").get("pay_text"));
        s.add("pubdate", scheme.get("createtime"));
        s.addProperty("create_str", str(scheme, "createtime").substring(5, 16));
        JsonArray odds = new JsonArray();
        JsonArray oddsBasketball = new JsonArray();
        JsonArray rows = m.getAsJsonObject("odds").getAsJsonArray("jingcai");
        for (int i = 0; i < rows.size(); i++) {
            odds.add(rows.get(i).getAsJsonArray().get(1));
            JsonArray row = rows.get(i).getAsJsonArray().deepCopy();
            row.add(String.valueOf(i));
            oddsBasketball.add(row);
        }
        s.add("odds", odds);
        s.add("odds_basketball", oddsBasketball);
        JsonArray oddsV2 = new JsonArray();
        oddsV2.add(oddsV2(scheme, m, show));
        s.add("oddsV2", oddsV2);

        JsonObject match = new JsonObject();
        match.addProperty("is_finished", finished);
        match.add("home_team", matches.home(m).get("name"));
        match.add("visit_team", matches.visit(m).get("name"));
        match.add("home_logo", matches.home(m).get("logo"));
        match.add("visit_logo", matches.visit(m).get("logo"));
        match.add("league", m.get("short_league"));
        match.addProperty("match_time", Store.format(matches.start(m), "MM-dd HH:mm"));
        match.addProperty("match_time_full", matches.matchTime(m));
        boolean started = matches.state(m) != MatchHandler.UPCOMING;
        match.addProperty("home_score", started ? str(matches.home(m), "score") : "");
        match.addProperty("visit_score", started ? str(matches.visit(m), "score") : "");
        match.addProperty("url", "");
        match.add("type", m.get("type"));
        match.add("saishi_id", m.get("saishi_id"));
        match.add("left_team", matches.team(m, "left_team"));
        match.add("right_team", matches.team(m, "right_team"));

        JsonArray coupons = new JsonArray();
        if (viewer != null && !show) {
            for (JsonObject coupon : WalletHandler.usableCoupons(viewer)) {
                if (money(str(scheme, "price")).compareTo(money(str(coupon, "min_price"))) >= 0) {
                    coupons.add(WalletHandler.couponView(coupon));
                }
            }
        }
        JsonObject share = store.obj("share").deepCopy();
        share.addProperty("title", String.format(str(share, "title"), str(expert, "username")));
        share.addProperty("content", String.format(str(share, "content"), str(matches.home(m), "name"), str(matches.visit(m), "name")));

        JsonObject detail = new JsonObject();
        detail.add("user", user);
        detail.add("scheme", s);
        detail.add("match", match);
        detail.add("coupons", coupons);
        detail.add("push_prompt", store.obj("push_prompt").deepCopy());
        detail.add("share", share);
        detail.add("buy_alert", buyAlert(money(str(scheme, "price"))));
        detail.add("activity", store.obj("activity").deepCopy());
        return detail;
    }

    private JsonObject buyAlert(BigDecimal price) {
        JsonObject alert = new JsonObject();
        alert.addProperty("title", store.text("buy_alert_title"));
        alert.addProperty("content", String.format(store.text("buy_alert_content"), money(price)));
        JsonArray red = new JsonArray();
        red.add(money(price));
        alert.add("red_arr", red);
        return alert;
    }

    private Object couponPrice(Call call) {
        JsonObject user = call.user();
        BigDecimal price = money(str(scheme(call.param("scheme_id")), "price"));
        JsonObject coupon = wallet.coupon(user, call.param("coupon_id"), price);
        BigDecimal now = WalletHandler.discounted(price, coupon);
        JsonObject result = new JsonObject();
        result.addProperty("price", money(now));
        result.addProperty("prompt", String.format(store.text("coupon_prompt"), money(price.subtract(now))));
        result.add("buy_alert", buyAlert(now));
        return result;
    }

    /**
     * Buys a scheme (before its match starts) or a paid news article, with an optional coupon:
     * the price leaves the buyer's balance, the author earns the subscription share.
     */
    private Object buy(Call call) {
        JsonObject user = call.user();
        String id = call.param("scheme_id");
        JsonObject item = find(store.list("schemes"), "scheme_id", id);
        if (item == null) {
            item = find(store.list("news"), "scheme_id", id);
        } else if (matches.state(matchOf(item)) != MatchHandler.UPCOMING) {
            throw new ApiServer.Fail(store.text("scheme_closed"));
        }
        if (item == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        JsonObject author = store.user(str(item, "usercode"));
        if (author == user) {
            throw new ApiServer.Fail(store.text("own_scheme"));
        }
        if (bought(user, item)) {
            throw new ApiServer.Fail(store.text("already_bought"));
        }
        BigDecimal price = money(str(item, "price"));
        JsonObject coupon = null;
        if (!call.param("coupon_id").isEmpty()) {
            coupon = wallet.coupon(user, call.param("coupon_id"), price);
            price = WalletHandler.discounted(price, coupon);
        }
        if (WalletHandler.fund(user).compareTo(price) < 0) {
            throw new ApiServer.Fail(store.text("no_fund"));
        }
        WalletHandler.setFund(user, WalletHandler.fund(user).subtract(price));
        if (coupon != null) {
            coupon.addProperty("used", true);
        }
        Store.toggle(array(user, "bought"), id, true);
        wallet.addBill(user, WalletHandler.EXPENSE, price, author);
        if (author != null && price.signum() > 0) {
            BigDecimal share = price.multiply(store.obj("wallet").get("subscription_ratio").getAsBigDecimal());
            WalletHandler.setFund(author, WalletHandler.fund(author).add(share));
            author.addProperty("withdrawable", money(money(str(author, "withdrawable")).add(share)));
            wallet.addBill(author, WalletHandler.INCOME, share, user);
        }
        call.msg = store.text("bought");
        return null;
    }

    /** Schemes on a match (DetailRecommendEntity). */
    private Object recommend(Call call) {
        JsonObject m = matches.match("", call.param("saishi_id"));
        JsonObject viewer = call.userOrNull();
        JsonArray list = new JsonArray();
        for (JsonObject scheme : schemes("", null)) {
            if (!str(scheme, "match_id").equals(str(m, "id"))) {
                continue;
            }
            JsonObject expert = store.user(str(scheme, "usercode"));
            String sport = str(m, "type");
            JsonObject item = Store.pick(expert, "usercode", "username", "logo", "tags", "pendant_text", "pendant_color", "pendant_bgcolor");
            item.add("scheme_id", scheme.get("scheme_id"));
            item.add("title", scheme.get("title"));
            item.addProperty("note", revealed(viewer, scheme) ? str(scheme, "note") : "");
            item.addProperty("price", String.format(store.text("price_tag"), str(scheme, "price")));
            item.add("odds_type", scheme.get("odds_type"));
            item.add("selected_type", scheme.get("selected_type"));
            item.addProperty("view_num", String.format(store.text("view_tag"), str(scheme, "view_num")));
            item.add("result", scheme.get("result"));
            item.add("type", m.get("type"));
            JsonObject record = (JsonObject) userHomeRank(expert).get("all");
            item.addProperty("last10", str(record, "near_status"));
            item.addProperty("rank_value", str(record, "week"));
            item.addProperty("rank_text", store.text("rank_text"));
            item.addProperty("back_value", stat(expert, sport, "week"));
            item.add("back_text", store.obj("rank_back_text").get("week"));
            item.addProperty("week_rank", str(record, "week"));
            item.addProperty("week_back", stat(expert, sport, "week"));
            item.addProperty("refund_text", refundText(scheme));
            item.add("odds", new JsonArray());
            item.addProperty("is_buy", bought(viewer, scheme));
            item.addProperty("is_owner", viewer == expert);
            item.addProperty("is_finished", matches.state(m) == MatchHandler.FINISHED);
            item.addProperty("prompt_msg", failedPrompt(scheme));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(list.size()));
        result.addProperty("list_text", String.format(store.text("list_text"), list.size()));
        result.add("saishi_id", m.get("saishi_id"));
        result.add("list", list);
        return result;
    }
}
