/*
 * Helpers for URLs and HTTP status codes: host matching, success ranges, and splitting or dropping
 * a query string.
 */
package com.torvavo.hong.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class UrlUtils {

    /**
     * Whether the url points to one of the known in-station hosts.
     *
     * @param url
     * @return
     */
    public static boolean isHttpsInstationUrl(String url) {
        // The host texts match anywhere in the string, including the path or query.
        return !TextUtils.isEmpty(url)
                && (url.contains("zhibo8.cc")
                || url.contains("qiumibao.com")
        );
    }

    public static boolean isSuccessful(int statusCode) {
        // && binds before ||, so this accepts 200 to 399 or exactly 404; 400 gives false.
        return statusCode >= 200 && statusCode < 400 || statusCode == 404;
    }

    public static boolean isSuccessfulToWeb(int statusCode) {
        return statusCode >= 200 && statusCode < 303; // 参数 statusCode 是小于 303 的数据
    }

    public static HashMap<String, String> getUrlParameter(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) return params;
        int start = url.indexOf("?");
        // Without a "?", indexOf gives -1 and substring(0) keeps the whole text, so "a=1&b=2"
        // still parses.
        url = url.substring(start + 1, url.length());
        String[] pieces = url.split("&");

        for (int i = 0; i < pieces.length; i++) {
            // Pieces that don't split into exactly two parts are skipped, such as "a=" or "a=b=c".
            // Later duplicate keys overwrite earlier ones, and nothing is URL-decoded.
            String[] ss = pieces[i].split("\\=");
            if (ss.length == 2) {
                params.put(ss[0], ss[1]);
            }
        }
        return params;
    }

    public static String removeUrlParameter(String url) {
        // Keeps everything before the first "?".
        return url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
    }

}
