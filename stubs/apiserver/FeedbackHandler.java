/*
 * Part of the stand-in for the app's API backend (see ApiServer): the feedback chat. Each device
 * (pushid) has its own thread, which starts with the welcome message of the data file; entries
 * have increasing numeric ids and lists come oldest first. Texts, images and log files add
 * entries from the user.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static apiserver.Store.objects;
import static apiserver.Store.str;

class FeedbackHandler {
    private final Store store;
    private final Map<String, List<JsonObject>> threads = new HashMap<>();
    private int nextId = 1;

    FeedbackHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, ApiServer.Handler> routes) {
        routes.put("/api/feedback/userinfo", call -> null);
        routes.put("/api/feedback/fktype", call -> Store.pick(store.obj("feedback"), "tip", "is_show", "types"));
        routes.put("/api/feedback/content", call -> list(call, 0, true));
        routes.put("/api/feedback/upmore", call -> list(call, id(call), true));
        routes.put("/api/feedback/downmore", call -> list(call, id(call), false));
        routes.put("/api/feedback/add", this::add);
        routes.put("/api/feedback/uploadimg", this::uploadImg);
        routes.put("/api/feedback/uploadfile", this::uploadFile);
    }

    private static int id(Call call) {
        try {
            return Integer.parseInt(call.param("id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> thread(Call call) {
        return threads.computeIfAbsent(call.param("pushid"), key -> {
            List<JsonObject> thread = new ArrayList<>();
            for (JsonObject welcome : objects(store.obj("feedback").getAsJsonArray("welcome"))) {
                JsonObject entry = entry(str(welcome, "content"), str(welcome, "status"));
                thread.add(entry);
            }
            return thread;
        });
    }

    private JsonObject entry(String content, String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(nextId++));
        entry.addProperty("content", content);
        entry.addProperty("copy_content", content);
        entry.addProperty("add_time", Store.now());
        entry.addProperty("status", status);
        entry.addProperty("url", "");
        entry.addProperty("thumb_url", "");
        entry.addProperty("width", 0);
        entry.addProperty("height", 0);
        return entry;
    }

    /**
     * older: the last 10 entries before id (before the end when id is 0); otherwise every entry
     * after id. Oldest first either way.
     */
    private Object list(Call call, int id, boolean older) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject entry : thread(call)) {
            int entryId = Integer.parseInt(str(entry, "id"));
            if (older ? id == 0 || entryId < id : entryId > id) {
                picked.add(entry);
            }
        }
        if (older && picked.size() > 10) {
            picked = picked.subList(picked.size() - 10, picked.size());
        }
        JsonArray list = new JsonArray();
        for (JsonObject entry : picked) {
            list.add(entry.deepCopy());
        }
        return list;
    }

    private JsonArray added(Call call, JsonObject entry) {
        thread(call).add(entry);
        call.msg = store.text("feedback_added");
        JsonArray result = new JsonArray();
        result.add(entry.get("id"));
        return result;
    }

    private Object add(Call call) {
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new ApiServer.Fail(store.text("empty_content"));
        }
        return added(call, entry(content, "0"));
    }

    /** The "abc" image part becomes an entry showing the stored image. */
    private Object uploadImg(Call call) {
        Call.Part part = call.file("abc");
        String url = store.saveUpload(part);
        JsonObject entry = entry("", "0");
        entry.addProperty("url", url);
        entry.addProperty("thumb_url", url);
        entry.addProperty("pic_id", url.substring(url.lastIndexOf('/') + 1));
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(part.bytes));
            if (image != null) {
                entry.addProperty("width", image.getWidth());
                entry.addProperty("height", image.getHeight());
            }
        } catch (IOException ignored) {
            // not an image the JDK reads: the size stays 0
        }
        return added(call, entry);
    }

    /** The "abc" file part (the zipped log) becomes an entry naming the file. */
    private Object uploadFile(Call call) {
        Call.Part part = call.file("abc");
        String url = store.saveUpload(part);
        String name = part.fileName.substring(part.fileName.lastIndexOf('/') + 1);
        JsonObject entry = entry(name, "0");
        entry.addProperty("url", url);
        entry.addProperty("file_id", url.substring(url.lastIndexOf('/') + 1));
        return added(call, entry);
    }
}
