/*
 * Describes how one channel plays: string fields carry a delivery type, a screen orientation, URLs
 * with backups, and browser and source details, while the constants list the values those strings
 * are compared with. Only screen is read by code here, through isScreenVertical; every other field
 * is a plain public value. The class and both nested types implement Serializable, so
 * PlaySourceInfo and Browser objects are serialized along with the entity.
 */
package com.torvavo.hong.entity.detail.play;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ChannelDetailEntity implements Serializable {
    /**
     * SCREEN_HORIZONTAL:视频横向显示 SCREEN_VERTICAL:视频纵向显示 SCREEN_AUTO: 根据视频的大小自动选择
     */
    public static final String SCREEN_VERTICAL = "vertical";
    /**
     * isScreenVertical matches exactly and case-sensitively, so only the lowercase value vertical
     * counts; horizontal, auto and any other text all read as not vertical.
     */
    public static final String SCREEN_HORIZONTAL = "horizontal";
    public static final String SCREEN_AUTO = "auto";
    /**
     * EXTRA_TYPE_STREAM：流地址，直接在Vitamio或者Webview里面播放
     */
    public static final String EXTRA_TYPE_STREAM = "stream";
    public static final String EXTRA_TYPE_MATCH = "match";
    public static final String EXTRA_TYPE_LINK = "link";  //link的type类型如果是直播直接在webviewActivity播放，如果是视频播放，则播放原有逻辑
    public static final String EXTRA_TYPE_M3U8 = "m3u8decode";
    public static final String EXTRA_TYPE_CLIENT = "client";  //客户端由program、parameter、callapk来判定是哪种播放方式
    public static final String EXTRA_TYPE_AUTO = "auto";  //自动跳转(浏览器直接跳转播放)
    public static final String EXTRA_TYPE_INNER = "inner";//插件的type
    /**
     * Fixed id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7144385512496515238L;

    public String type;
    public String version;
    public String url;
    public String default_type;
    public String channel;
    public String play_tip;
    public String tip;
    public List<Browser> browsers;
    public String setup_info;
    public String ix;
    public String iu;
    public String[] ius;
    public String[] data;
    public String app;
    public String videoSize;
    public String player;
    public String pattern;
    public String decode;
    public String url_bak_01;
    public String pattern_bak_01;
    public String force;
    public String screen;
    public String match_url;
    public String re_str;
    public PlaySourceInfo source_info;
    public String iframe_url;
    public String runJs;//非空，需要客户端执行js（客服端需拦截特定函数拿到值），该值为需要执行的js函数名，多个js函数之间用逗号(,)隔开
    public String overview_mode;//false关闭编辑模式，自带的ObservableWebView需要该值（主页赛事详情在文字直播模式）

    /**
     * TextUtils.equals treats two nulls as equal, but the constant is never null, so a null screen
     * returns false.
     */
    public boolean isScreenVertical() {
        return TextUtils.equals(screen, SCREEN_VERTICAL);
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to its enclosing entity
     * and can only be created through one.
     */
    public class PlaySourceInfo implements Serializable {
        public String url;
        public String pattern;
        public Map<String, String> header;
    }

    public static class Browser implements Serializable {
        private static final long serialVersionUID = 1L;
        public String name;
        public String packname;
        public String info;
        public String apk_url;

        /**
         * Leaves info and apk_url null; the no-argument constructor leaves all four fields null.
         */
        public Browser(String name, String packname) {
            this.name = name;
            this.packname = packname;
        }

        public Browser() {
        }

    }
}
