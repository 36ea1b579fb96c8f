/*
 * Holds a list of league entries, each a short_league name with a num string; the list starts
 * empty, not null.
 */
package com.torvavo.hong.entity.score;

import java.util.ArrayList;
import java.util.List;

public class ScoreLottertFilterEntity {

	private List<LeaguesBean> leagues = new ArrayList<>();

	public List<LeaguesBean> getLeagues() {
		return leagues;
	}

	public void setLeagues(List<LeaguesBean> leagues) {
		this.leagues = leagues;
	}

	/**
	 * Both values are strings; num is kept as text and never converted to a number here.
	 */
	public static class LeaguesBean {
		private String short_league;
		private String num;

		public String getShort_league() {
			return short_league;
		}

		public void setShort_league(String short_league) {
			this.short_league = short_league;
		}

		public String getNum() {
			return num;
		}

		public void setNum(String num) {
			this.num = num;
		}
	}
}
