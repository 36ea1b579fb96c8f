/*
 * Holds one untyped value that starts as a bare Object, so getList is non-null until set.
 */
package com.torvavo.hong.entity.score;

public class ScoreListScoreEntity {

	private Object list = new Object();

	public Object getList() {
		return list;
	}

	public void setList(Object list) {
		this.list = list;
	}


}
