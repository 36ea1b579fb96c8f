/*
 * Part of the stand-in for the app's API backend (see ApiServer): the data file loaded into one
 * in-memory JSON tree, which the handlers read and change, plus sessions, issued SMS codes,
 * uploads, devices and the helpers the handlers share (ids, paging, times, money).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class Store {
    static final String COOKIE = "auth";

    final JsonObject data;
    /** Session token -> usercode. */
    final Map<String, String> sessions = new HashMap<>();
    /** "mobile|type" -> issued code. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by name, served back under /uploads/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Registered devices: push_token -> the fields sent (and the usercode when logged in). */
    final Map<String, JsonObject> devices = new HashMap<>();
    final Random random = new Random();
    String baseUrl = "";
    /** The time match start_minutes count from: when the data was loaded, on a 5-minute step. */
    final long epoch = System.currentTimeMillis() / 300000 * 300000;
    private int nextId = 1;

    Store() {
        data = load();
    }

    private static JsonObject load() {
        try (InputStream in = Store.class.getResourceAsStream("/apiserver/data.json")) {
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Not on the class path: read it from the project tree (run from the project root).
        File file = new File("stubs/apiserver/data.json");
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("apiserver data not found: " + file.getAbsolutePath(), e);
        }
    }

    private static JsonObject parse(Reader reader) {
        return new JsonParser().parse(reader).getAsJsonObject();
    }

    // ---- data access

    JsonObject obj(String key) {
        return data.getAsJsonObject(key);
    }

    JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    String text(String key) {
        return obj("texts").get(key).getAsString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The item of a list whose field equals value, or null. */
    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : list) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    /** The array under key, created empty when missing. */
    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static boolean contains(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }

    /** Adds value (once) when on, removes it otherwise. */
    static void toggle(JsonArray array, String value, boolean on) {
        JsonPrimitive p = new JsonPrimitive(value);
        array.remove(p);
        if (on) {
            array.add(p);
        }
    }

    /** A copy of the named fields of o (missing ones are left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                result.add(key, o.get(key).deepCopy());
            }
        }
        return result;
    }

    /**
     * The items after the one whose field equals cursor (from the start when the cursor is empty;
     * none when it is unknown), at most size of them.
     */
    static List<JsonObject> after(List<JsonObject> items, String field, String cursor, int size) {
        int from = cursor.isEmpty() ? 0 : items.size();
        for (int i = 0; i < items.size() && !cursor.isEmpty(); i++) {
            if (str(items.get(i), field).equals(cursor)) {
                from = i + 1;
            }
        }
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    /** Page n (from 1; anything unparsable counts as 1) of size items. */
    static List<JsonObject> page(List<JsonObject> items, String page, int size) {
        int n = 1;
        try {
            n = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException ignored) {
        }
        int from = (n - 1) * size;
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    /** HomeGuessHeadBannerEntity from a list of the data file. */
    JsonObject banners(String key) {
        JsonObject result = new JsonObject();
        result.add("list", list(key).deepCopy());
        result.add("sowing_time", data.get("sowing_time"));
        return result;
    }

    /** Keeps an uploaded file; returns its address on this server. */
    String saveUpload(Call.Part part) {
        if (part == null || part.bytes.length == 0) {
            throw new ApiServer.Fail(text("no_file"));
        }
        String name = part.fileName == null ? "" : part.fileName;
        String ext = name.lastIndexOf('.') > name.lastIndexOf('/') ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String file = newId() + ext;
        uploads.put(file, part.bytes);
        return baseUrl + "uploads/" + file;
    }

    // ---- users and sessions

    JsonObject user(String usercode) {
        return find(list("users"), "usercode", usercode);
    }

    JsonObject sessionUser(String token) {
        String usercode = token == null ? null : sessions.get(token);
        return usercode == null ? null : user(usercode);
    }

    /** Starts a session for the user; returns the Set-Cookie value. */
    String login(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, str(user, "usercode"));
        return COOKIE + "=" + token + "; Path=/";
    }

    /** Ends the call's session; returns the Set-Cookie value that removes the cookie. */
    String logout(Call call) {
        String token = call.cookie(COOKIE);
        if (token != null) {
            sessions.remove(token);
        }
        return COOKIE + "=; Path=/; Max-Age=0";
    }

    /** A new user from the template in the data file. */
    JsonObject newUser(String username) {
        JsonObject user = obj("new_user").deepCopy();
        user.addProperty("usercode", "u" + newId());
        user.addProperty("username", username);
        list("users").add(user);
        return user;
    }

    String newId() {
        return String.valueOf(System.currentTimeMillis() / 1000) + (nextId++);
    }

    // ---- times and money

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Today plus days, at 00:00. */
    static Calendar day(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
