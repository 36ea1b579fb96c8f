/*
 * Stand-in for the app's API backend: a small server on 127.0.0.1 (okhttp's MockWebServer with a
 * dispatcher) that serves every endpoint of the app's Retrofit services (GuessApiService,
 * MessageApi, FeedbackApi, DetailStatsApi, GuessPushApi, PindaoClientApi). Answers are built per
 * request from stubs/apiserver/data.json and the state the calls change (sessions, SMS codes,
 * balances, coupons, follows, bills, feedback, comments...), held in memory per server.
 * Pictures the data names under {base}/static/ are served as plain placeholders.
 * Replies use the app's envelope: {"status":"success","msg":...,"data":...}, or
 * {"status":"fail","msg":<reason>}.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer {

    /** Ends a call with {"status":"fail","msg":message}. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    interface Handler {
        /** Returns the reply's data (null for none), or a Raw to send without the envelope. */
        Object handle(Call call);
    }

    /** Marks a reply sent as it is, without the envelope. */
    static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    /** MockWebServer logs every request at INFO; kept here so the level set below holds. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The paths of the pictures the data file names under {base}/static/. */
    private final Set<String> pictures = new HashSet<>();

    private ApiServer() {
        WalletHandler wallet = new WalletHandler(store);
        MatchHandler matches = new MatchHandler(store);
        new AccountHandler(store).register(routes);
        wallet.register(routes);
        matches.register(routes);
        new SchemeHandler(store, matches, wallet).register(routes);
        new NewsHandler(store).register(routes);
        new FeedbackHandler(store).register(routes);
        Matcher named = Pattern.compile("\\{base}(/static/[^\"]+\\.png)").matcher(store.data.toString());
        while (named.find()) {
            pictures.add(named.group(1));
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // requests come in on several threads; the state is changed by one at a time
                synchronized (store) {
                    return answer(request);
                }
            }
        });
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static ApiServer start() {
        return start(0);
    }

    /** Starts a server on 127.0.0.1 at the port (0 for a free one). */
    public static ApiServer start(int port) {
        ApiServer api = new ApiServer();
        try {
            api.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        api.store.baseUrl = api.baseUrl();
        return api;
    }

    /** The address the app's services map to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets is_audit in the /index/open answer (false in the data file). */
    public void setAudit(boolean audit) {
        synchronized (store) {
            store.obj("open").addProperty("is_audit", audit);
        }
    }

    /** Sets the update offered in the /index/open answer: its version code, force and tip flags. */
    public void setUpdate(String versionCode, boolean force, boolean tip) {
        synchronized (store) {
            store.obj("open").addProperty("versionCode", versionCode);
            store.obj("open").addProperty("force", force);
            store.obj("open").addProperty("tip", tip);
        }
    }

    /**
     * The code /api/users/sendSmsCode last issued for mobile and type ("login", "bind") and not
     * used yet, or null. Codes are random 4-digit numbers (also printed to standard output).
     */
    public String smsCode(String mobile, String type) {
        synchronized (store) {
            return store.smsCodes.get(mobile + "|" + type);
        }
    }

    /** Sets the scores of the match with this id (left team, right team), as a live feed would. */
    public void setScore(String matchId, String left, String right) {
        synchronized (store) {
            JsonObject match = Store.find(store.list("matches"), "id", matchId);
            match.getAsJsonObject("left_team").addProperty("score", left);
            match.getAsJsonObject("right_team").addProperty("score", right);
        }
    }

    /** The push tokens registered through /message/addDevice. */
    public Set<String> devices() {
        synchronized (store) {
            return new HashSet<>(store.devices.keySet());
        }
    }

    private MockResponse answer(RecordedRequest request) {
        Call call = new Call(request, store);
        Handler handler = routes.get(call.path);
        if (handler == null && call.path.startsWith("/uploads/")) {
            return upload(call);
        }
        if (handler == null && pictures.contains(call.path)) {
            return picture(call.path);
        }
        if (handler == null && call.path.startsWith("/download/") && call.path.endsWith(".apk")) {
            return apk(request);
        }
        if (handler == null && call.segments.size() > 3 && call.path.startsWith("/api/v1/")) {
            // /api/v1/<name>/<id>[/<page_no>]
            handler = routes.get("/api/v1/" + call.segments.get(2));
        }
        if (handler == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject reply = new JsonObject();
        String body;
        MockResponse response = new MockResponse().addHeader("Content-Type", "application/json; charset=utf-8");
        try {
            Object data = handler.handle(call);
            if (data instanceof Raw) {
                Object raw = ((Raw) data).body;
                body = raw instanceof String ? (String) raw : gson.toJson((JsonElement) raw);
            } else {
                reply.addProperty("status", "success");
                reply.addProperty("msg", call.msg);
                reply.add("data", data == null ? JsonNull.INSTANCE : (JsonElement) data);
                body = gson.toJson(reply);
            }
        } catch (Fail fail) {
            reply.addProperty("status", "fail");
            reply.addProperty("msg", fail.getMessage());
            body = gson.toJson(reply);
        }
        if (call.setCookie != null) {
            response.addHeader("Set-Cookie", call.setCookie);
        }
        // Links in the data file are written against "{base}/", this server's address.
        return response.setBody(body.replace("{base}/", baseUrl()));
    }

    private MockResponse upload(Call call) {
        byte[] bytes = store.uploads.get(call.path.substring("/uploads/".length()));
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        String name = call.path.toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new MockResponse().addHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /**
     * A placeholder for a picture the data file names: one solid square in a colour made from its
     * name, so that pictures tell apart.
     */
    private static MockResponse picture(String path) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        // The hash is spread by the golden ratio so that names a letter apart get hues far apart.
        graphics.setColor(Color.getHSBColor(((path.hashCode() * 0x9E3779B9) >>> 8) / 16777216f, 0.6f, 0.8f));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        Buffer png = new Buffer();
        try {
            ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().addHeader("Content-Type", "image/png").setBody(png);
    }

    /**
     * An app package to download: a zip made here (an APK is one) of 64 KiB of generated bytes.
     * A Range asks for part of it (206), and HEAD for its size only, as download managers do.
     */
    private static MockResponse apk(RecordedRequest request) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] block = new byte[64 * 1024];
            new Random(4).nextBytes(block);
            ZipEntry entry = new ZipEntry("classes.dex");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(block.length);
            CRC32 crc = new CRC32();
            crc.update(block);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(block);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = out.toByteArray();
        MockResponse response = new MockResponse().addHeader("Content-Type", "application/vnd.android.package-archive")
                .addHeader("Accept-Ranges", "bytes");
        int from = 0;
        int to = bytes.length - 1;
        String range = request.getHeader("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(bounds[0]);
            if (!bounds[1].isEmpty()) {
                to = Math.min(to, Integer.parseInt(bounds[1]));
            }
            response.setResponseCode(206).addHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        if ("HEAD".equals(request.getMethod())) {
            return response.setHeader("Content-Length", to - from + 1);
        }
        return response.setBody(new Buffer().write(bytes, from, to - from + 1));
    }

    /** Runs the server on the port given (8089 by default) until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in at " + api.baseUrl());
        Thread.currentThread().join();
    }
}
