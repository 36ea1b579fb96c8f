package unnamed;

import net.talnemex.bao.common.http.cookie.persistence.CookiePersistor;
import net.talnemex.bao.common.http.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's cookie jar: cookies are kept in memory by domain, path and name, and persisted through
 * SharedPrefsCookiePersistor so that a session outlives the process.
 */
public class AppCookieJar implements CookieJar {
    private final CookiePersistor persistor = new SharedPrefsCookiePersistor();
    private final Map<String, Cookie> cache = new LinkedHashMap<>();

    public AppCookieJar() {
        for (Cookie cookie : persistor.loadAll()) {
            cache.put(key(cookie), cookie);
        }
    }

    private static String key(Cookie cookie) {
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> persistent = new ArrayList<>();
        List<Cookie> expired = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // an already expired cookie (the session's on logout) deletes the kept one
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cache.remove(key(cookie));
                expired.add(cookie);
            } else {
                cache.put(key(cookie), cookie);
                persistent.add(cookie);
            }
        }
        persistor.removeAll(expired);
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        Iterator<Cookie> it = cache.values().iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }

    /**
     * Forgets every cookie, in memory and in storage.
     */
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
