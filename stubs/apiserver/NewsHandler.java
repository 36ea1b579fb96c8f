/*
 * Part of the stand-in for the app's API backend (see ApiServer): the news of the review mode
 * (banner, list paged by last_id, detail), their comments (paged, submitted by logged-in users)
 * and the video list paged by day. Paid articles are bought through /api/scheme/buy.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static apiserver.Store.array;
import static apiserver.Store.contains;
import static apiserver.Store.find;
import static apiserver.Store.objects;
import static apiserver.Store.str;

class NewsHandler {
    private final Store store;

    NewsHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, ApiServer.Handler> routes) {
        routes.put("/api/news/swingImg", call -> store.banners("news_banners"));
        routes.put("/api/news/listV2", this::newsList);
        routes.put("/api/news/detailV2", this::newsDetail);
        routes.put("/api/comment/list", this::commentList);
        routes.put("/api/comment/submit", this::submit);
        routes.put("/api/video/list", this::videoList);
    }

    private JsonObject news(String id) {
        JsonObject news = find(store.list("news"), "scheme_id", id);
        if (news == null) {
            throw new ApiServer.Fail(store.text("not_found"));
        }
        return news;
    }

    private List<JsonObject> comments(String newsId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject comment : objects(store.list("comments"))) {
            if (str(comment, "scheme_id").equals(newsId)) {
                result.add(comment);
            }
        }
        result.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        return result;
    }

    /** 5 a page after last_id, newest first. */
    private Object newsList(Call call) {
        List<JsonObject> all = objects(store.list("news"));
        all.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        JsonArray list = new JsonArray();
        for (JsonObject news : Store.after(all, "scheme_id", call.param("last_id"), 5)) {
            JsonObject item = Store.pick(news, "scheme_id", "title", "img", "price", "createtime");
            item.add("username", store.user(str(news, "usercode")).get("username"));
            item.addProperty("pl_count", String.valueOf(comments(str(news, "scheme_id")).size()));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Price "0" once the reader owns, bought or needs not buy the article. */
    private Object newsDetail(Call call) {
        JsonObject news = news(call.param("scheme_id"));
        JsonObject user = call.userOrNull();
        boolean owned = user != null && (contains(array(user, "bought"), str(news, "scheme_id"))
                || str(user, "usercode").equals(str(news, "usercode")));
        JsonObject detail = Store.pick(news, "scheme_id", "title", "img");
        detail.addProperty("price", owned ? "0" : str(news, "price"));
        detail.addProperty("prompt_str", String.format(store.text("buy_alert_content"), str(news, "price")));
        detail.addProperty("pl_count", String.valueOf(comments(str(news, "scheme_id")).size()));
        return detail;
    }

    /** 10 a page, newest first; page and next_page count from 1 ("" at the end). */
    private Object commentList(Call call) {
        List<JsonObject> all = comments(news(call.param("scheme_id")).get("scheme_id").getAsString());
        String page = call.param("page").isEmpty() ? "1" : call.param("page");
        JsonArray list = new JsonArray();
        for (JsonObject comment : Store.page(all, page, 10)) {
            JsonObject user = store.user(str(comment, "usercode"));
            JsonObject item = Store.pick(comment, "usercode", "content", "createtime");
            item.add("username", user.get("username"));
            item.add("logo", user.get("logo"));
            list.add(item);
        }
        int next = Integer.parseInt(page) + 1;
        JsonObject result = new JsonObject();
        result.addProperty("next_page", (next - 1) * 10 < all.size() ? String.valueOf(next) : "");
        result.add("list", list);
        return result;
    }

    private Object submit(Call call) {
        JsonObject user = call.user();
        JsonObject news = news(call.param("scheme_id"));
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new ApiServer.Fail(store.text("empty_comment"));
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "cm" + store.newId());
        comment.add("scheme_id", news.get("scheme_id"));
        comment.add("usercode", user.get("usercode"));
        comment.addProperty("content", content);
        comment.addProperty("createtime", Store.now());
        store.list("comments").add(comment);
        call.msg = store.text("commented");
        return new JsonArray();
    }

    /**
     * The videos of one day (date "" is the newest day with videos); prev_date is the next older
     * day with videos, "" at the end. Video days count from today (date in the data file).
     */
    private Object videoList(Call call) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject video : objects(store.list("videos"))) {
            days.add(day(video));
        }
        String day = call.param("date").isEmpty() && !days.isEmpty() ? days.last() : call.param("date");
        JsonArray list = new JsonArray();
        for (JsonObject video : objects(store.list("videos"))) {
            if (day(video).equals(day)) {
                list.add(Store.pick(video, "title", "video_url", "url", "label", "thumbnail"));
            }
        }
        JsonObject result = new JsonObject();
        String prev = day.isEmpty() ? null : days.lower(day);
        result.addProperty("prev_date", prev == null ? "" : prev);
        result.add("list", list);
        return result;
    }

    private static String day(JsonObject video) {
        return Store.format(Store.day(video.get("date").getAsInt()).getTime(), "yyyy-MM-dd");
    }
}
