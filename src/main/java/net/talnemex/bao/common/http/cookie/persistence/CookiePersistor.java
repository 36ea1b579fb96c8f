/*
 * Contract for keeping OkHttp cookies between app runs: load, save, remove given cookies, or clear
 * all.
 */
package net.talnemex.bao.common.http.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * 定义持久化cookies规则
 */

public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
