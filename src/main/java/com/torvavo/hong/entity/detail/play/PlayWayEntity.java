/*
 * Carries one way of playing a video: an int play type taken from the TYPE_ constants, a primary
 * URL, and arrays of URLs and display names. The two-argument constructor fills each array with a
 * single entry, so getUrls and getNames return one item with no extra setup. The four-argument
 * constructor stores the caller's arrays as given. Optional extras are attached afterwards through
 * setters: a browser, tips, install info, a custom HTTP header string, a ChannelDetailEntity
 * through setZhiboStream, and an untyped object through setExraData.
 */
package com.torvavo.hong.entity.detail.play;

import java.io.Serializable;

public class PlayWayEntity implements Serializable {
    /**
     * Play type codes run from 0 to 10, but playType is a plain int, so nothing here limits it to
     * these values.
     */
    public static final int TYPE_SYSTEM = 0;
    public static final int TYPE_WEBVIEW = 1;
    public static final int TYPE_BAIDU = 2;
    public static final int TYPE_VITAMIO = 3;
    public static final int TYPE_INNER = 4;  //内部其他播放器
    public static final int TYPE_CALLAPP = 5;
    public static final int TYPE_BROWSER = 6;
    public static final int TYPE_BROWSER_DOWNLOAD = 7; //指定的浏览器播放，如果不存在就进行下载
    public static final int TYPE_RECOMEND = 8; //在浏览器或者webview，如果没有，就进行下载
    public static final int TYPE_CIBN_ID = 9; //调用华数appid播放
    public static final int TYPE_CIBN_URL = 10; //调用华数url播放

    /**
     * Fixed id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5290036778103843437L;
    /**
     * 类型
     */
    private int playType;
    /**
     * 视频地址
     */
    private String playUrl;

    /**
     * Public and also reachable through getMinVerion and setMinVerion, so it can be changed either
     * way.
     */
    public String minVerion;
    private String play_tip;
    private String customHttpHeader;

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    /**
     * The two-argument constructor keeps urls and names the same length, one entry each; the
     * setters and the four-argument constructor accept arrays of any length, or null, without
     * checking that they match.
     */
    private String[] urls;
    private String[] names;
    private ChannelDetailEntity.Browser browser;
    private String install_info;
    private String tip;
    public ChannelDetailEntity getZhiboStream() {
        return zhiboStream;
    }
    public void setZhiboStream(ChannelDetailEntity zhiboStream) {
        this.zhiboStream = zhiboStream;
    }
    private ChannelDetailEntity zhiboStream;
    /**
     * 标示 云平台相应异常情况下，需要的额外数据
     */
    private Object exraData;

    /**
     * Example: new PlayWayEntity(TYPE_WEBVIEW, u) gives playUrl u, urls {u} and a one-element
     * names array with a fixed label. If u is null, urls is a one-element array holding null, not
     * a null array.
     */
    public PlayWayEntity(int playType, String playUrl) {
        this.playType = playType;
        this.playUrl = playUrl;
        urls = new String[]{playUrl};
        names = new String[]{"视频"};
    }



    public String getMinVerion() {
        return minVerion;
    }

    public void setMinVerion(String minVerion) {
        this.minVerion = minVerion;
    }
    /**
     * Stores the arrays by reference without copying or checking, so later changes to them show
     * through getUrls and getNames; playUrl need not appear in urls.
     */
    public PlayWayEntity(int playType, String playUrl, String[] urls, String[] names) {
        this.playType = playType;
        this.playUrl = playUrl;
        this.urls = urls;
        this.names = names;
    }

    public Object getExraData() {
        return exraData;
    }

    /**
     * Accepts any object, so whoever reads getExraData must cast the result back to the type that
     * was stored.
     */
    public void setExraData(Object exraData) {
        this.exraData = exraData;
    }

    public String getCustomHttpHeader() {
        return customHttpHeader;
    }

    public void setCustomHttpHeader(String customHttpHeader) {
        this.customHttpHeader = customHttpHeader;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public ChannelDetailEntity.Browser getBrowser() {
        return browser;
    }

    public void setBrowser(ChannelDetailEntity.Browser browser) {
        this.browser = browser;
    }

    public String getPlay_tip() {
        return play_tip;
    }

    public void setPlay_tip(String play_tip) {
        this.play_tip = play_tip;
    }

    public String getInstall_info() {
        return install_info;
    }

    public void setInstall_info(String install_info) {
        this.install_info = install_info;
    }
}
