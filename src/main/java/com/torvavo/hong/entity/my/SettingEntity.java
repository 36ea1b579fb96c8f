/*
 * Plain holder of account-setting values: a bind flag, a nickname, a mobile number, a modify flag
 * and three page URLs, all kept as strings with no checks or parsing.
 */
package com.torvavo.hong.entity.my;

/**
 * 设置界面实体类
 */
public class SettingEntity {

	/**
	 * Starts as "0" rather than null, so getWx_bind returns "0" when nothing sets it, while every
	 * other field here starts null.
	 */
	private String wx_bind = "0";
	private String wx_nickname;
	private String mobile;
	/**
	 * Kept as a string, not a boolean, and never parsed here, so callers compare the raw text
	 * themselves.
	 */
	private String mobile_can_modify;
	private String about_url;//关于页面
	private String user_service_url;//用户服务协议
	private String privacy_policy_url;//隐私政策

	public String getPrivacy_policy_url() {
		return privacy_policy_url;
	}

	public void setPrivacy_policy_url(String privacy_policy_url) {
		this.privacy_policy_url = privacy_policy_url;
	}

	public String getUser_service_url() {
		return user_service_url;
	}

	public void setUser_service_url(String user_service_url) {
		this.user_service_url = user_service_url;
	}

	public String getWx_nickname() {
		return wx_nickname;
	}

	public void setWx_nickname(String wx_nickname) {
		this.wx_nickname = wx_nickname;
	}

	public String getWx_bind() {
		return wx_bind;
	}

	public void setWx_bind(String wx_bind) {
		this.wx_bind = wx_bind;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile_can_modify() {
		return mobile_can_modify;
	}

	public void setMobile_can_modify(String mobile_can_modify) {
		this.mobile_can_modify = mobile_can_modify;
	}

	public String getAbout_url() {
		return about_url;
	}

	public void setAbout_url(String about_url) {
		this.about_url = about_url;
	}

	
}
