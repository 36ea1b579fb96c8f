/*
 * Holds one string flag, is_exist, with a plain getter and setter.
 */
package com.torvavo.hong.entity.my;

public class ExistUsernameEntity {

	private String is_exist;

	public String getIs_exist() {
		return is_exist;
	}

	public void setIs_exist(String is_exist) {
		this.is_exist = is_exist;
	}

}
