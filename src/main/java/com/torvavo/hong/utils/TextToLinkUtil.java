package com.torvavo.hong.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns web addresses in a text into HTML links.
 */
public class TextToLinkUtil {

    private static final Pattern URL_PATTERN = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * Wraps each http or https address in an a tag pointing at it, e.g. "see http://a.b/c" gives
     * "see <a href=\"http://a.b/c\">http://a.b/c</a>".
     */
    public static String textContainUrlToLink(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        Matcher matcher = URL_PATTERN.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String url = matcher.group();
            matcher.appendReplacement(result, Matcher.quoteReplacement("<a href=\"" + url + "\">" + url + "</a>"));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
