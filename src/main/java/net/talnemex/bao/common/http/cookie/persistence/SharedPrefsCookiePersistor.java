/*
 * Stores OkHttp cookies in the PreferenceStore named by PrefKeys.cookieStore, one entry per
 * cookie, and copies each saved cookie into AgentWeb's web view cookie store. Entries are keyed by
 * scheme, domain, path and name, so saving a cookie with the same key replaces the earlier entry.
 * Values are SerializableCookie strings, which loadAll decodes back into cookies.
 */
package net.talnemex.bao.common.http.cookie.persistence;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.just.agentweb.AgentWebConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

import unnamed.PreferenceStore;

import zhibo8.com.cn.lib_icon.PrefKeys;

/**
 * 使用本地存储工具实现的cookie持久化，同时把cookie同步给AgentWeb
 */
@SuppressLint("CommitPrefEdits")
public class SharedPrefsCookiePersistor implements CookiePersistor {
    public SharedPrefsCookiePersistor() {
    }

    @Override
    public List<Cookie> loadAll() {
        Map<String, ?> prefsMap = PreferenceStore.getInstance(PrefKeys.cookieStore).getAll();
        // Entries that decode to null are skipped, so a value that cannot be decoded is left out
        // of the result but stays in storage.
        List<Cookie> cookies = new ArrayList(prefsMap.size());
        Iterator iterator = prefsMap.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, ?> entry = (Map.Entry)iterator.next();
            SerializableCookie serializableCookie = new SerializableCookie();
            Cookie cookie = serializableCookie.decode((String)entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }

        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        Iterator iterator = cookies.iterator();

        while(iterator.hasNext()) {
            Cookie cookie = (Cookie)iterator.next();
            String key = this.generateCookieKey(cookie);
            String value = (new SerializableCookie()).encode(cookie);
            String key2 = this.generateCookieKey2(cookie);
            // Each cookie is synced twice, once under its own domain and once under a fixed second
            // host, so pages on both hosts see it. removeAll and clear touch only the preference
            // store, not these web view copies.
            AgentWebConfig.syncCookie(key2, cookie.toString());
            AgentWebConfig.syncCookie(this.generateCookieKey2(cookie,"assets.example"), cookie.toString());
            PreferenceStore.getInstance(PrefKeys.cookieStore).put(key, value);
        }

    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        Iterator iterator = cookies.iterator();

        while(iterator.hasNext()) {
            Cookie cookie = (Cookie)iterator.next();
            PreferenceStore.getInstance(PrefKeys.cookieStore).remove(this.generateCookieKey(cookie));
        }

    }

    public String generateCookieKey(Cookie cookie) {
        return createCookieKey(cookie, "");
    }

    /**
     * Same format, with name taking the place of the domain when it is not empty; the result
     * serves as the URL passed to AgentWeb.
     */
    public String generateCookieKey2(Cookie cookie,String name) {
        return createCookieKey(cookie, name);
    }
    public String generateCookieKey2(Cookie cookie) {
        return generateCookieKey2(cookie,"");
    }

    // An empty name falls back to the cookie's own domain
    private static String createCookieKey(Cookie cookie,String name) {
        return
                (cookie.secure() ? "https" : "http") +
                        "://" + (TextUtils.isEmpty(name) ? cookie.domain() : name)+
                        cookie.path() +
                        "|" +
                        cookie.name();
    }

    @Override
    public void clear() {
        PreferenceStore.getInstance(PrefKeys.cookieStore).clear();
    }

}
