/*
 * Wraps a single OptionsActivityEntity in the field activity, which stays null until setActivity
 * is called.
 */
package com.torvavo.hong.entity.my;

import com.torvavo.hong.entity.OptionsActivityEntity;

public class MyOptionsListEntity {

	private OptionsActivityEntity activity; 

	public OptionsActivityEntity getActivity() {
		return activity;
	}

	public void setActivity(OptionsActivityEntity activity) {
		this.activity = activity;
	}
	
}
