/*
 * Mutable holder for one channel detail's type tag, URL, text fields, delay and autoplay flag,
 * with plain getters and setters.
 */
package com.torvavo.hong.entity.detail;

public class ChannelDetailEntity {

	/**
	 * Candidate values for the type field; nothing in this class checks that type holds one of
	 * them.
	 */
	public static final String EXTRA_TYPE_INNER = "inner";
	public static final String EXTRA_TYPE_MATCH = "match";
	public static final String EXTRA_TYPE_LINK = "link";
	public static final String EXTRA_TYPE_STREAM = "stream";
	public static final String EXTRA_TYPE_AUTO = "auto";

	private String type;
	private String url;
	private String tip;
	private String screen;
	/**
	 * Defaults to 0 until setDelay is called; no range is enforced here.
	 */
	private int delay;
	private String alert;
	/**
	 * Defaults to false, and the strings default to null, on a fresh instance.
	 */
	private boolean autoPlay;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getScreen() {
		return screen;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public String getAlert() {
		return alert;
	}

	public void setAlert(String alert) {
		this.alert = alert;
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

}
