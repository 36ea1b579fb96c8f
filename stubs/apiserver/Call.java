/*
 * Part of the stand-in for the app's API backend (see ApiServer): one request as the handlers see
 * it. Form fields, query parameters and multipart parts are read by name; the session cookie
 * resolves to the logged-in user.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

class Call {
    /** Path with repeated slashes collapsed ("//pindao/client/" becomes "/pindao/client/"). */
    final String path;
    final List<String> segments = new ArrayList<>();
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, Part> parts = new HashMap<>();
    private final Map<String, String> cookies = new HashMap<>();
    private final Store store;

    /** Success message and cookie to send back; set by the handler. */
    String msg = "";
    String setCookie;

    static class Part {
        String fileName;
        byte[] bytes;
    }

    Call(RecordedRequest request, Store store) {
        this.store = store;
        String raw = request.getPath();
        int q = raw.indexOf('?');
        path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/+", "/");
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        HttpUrl url = request.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                fields.put(name, url.queryParameter(name));
            }
        }
        String type = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        String cookie = request.getHeader("Cookie");
        if (cookie != null) {
            for (String pair : cookie.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    private void readForm(String body) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits the body at the boundary lines. ISO-8859-1 maps each byte to one char, so indexes in
     * the text are byte offsets.
     */
    private void readMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headStart);
            if (next < 0 || text.startsWith("--", start + delimiter.length())) {
                break;
            }
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            String head = text.substring(headStart, headEnd);
            String name = attribute(head, "name");
            if (name != null) {
                Part part = new Part();
                part.fileName = attribute(head, "filename");
                part.bytes = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(name, part);
                if (part.fileName == null) {
                    fields.put(name, new String(part.bytes, StandardCharsets.UTF_8));
                }
            }
            start = next + 2;
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    /** A form field, query parameter or multipart text part; "" when absent. */
    String param(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    Part file(String name) {
        return parts.get(name);
    }

    String cookie(String name) {
        return cookies.get(name);
    }

    /** The session's user, or null when the request carries no live session. */
    JsonObject userOrNull() {
        return store.sessionUser(cookie(Store.COOKIE));
    }

    /** The session's user; fails the call when not logged in. */
    JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiServer.Fail(store.text("not_logged_in"));
        }
        return user;
    }
}
