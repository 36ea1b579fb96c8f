/*
 * Models a match lineup: home and away team names, match info, coaches, formations and the player
 * lists for each side. LineupBean keeps the raw home and away player lists and, after
 * initPlayerList runs, four derived lists that split each side into players whose status_cn equals
 * 首发 and all others. FormationBean and TeamItemBean build their strings on read, adding a label or
 * a bracketed position, while PlayerBean decides whether up and down times are worth showing. At
 * the top level only team starts null; info, lineup, formation and coach start as fresh instances.
 */
package com.torvavo.hong.entity.detail;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailLineUpEntity {

    /**
     * Has no initializer, unlike the four other bean fields, so getTeam returns null until setTeam
     * runs.
     */
    private TeamBean team;
    private InfoBean info= new InfoBean();
    private LineupBean lineup= new LineupBean();
    private FormationBean formation = new FormationBean();

    public CoachesBean getCoach() {
        return coach;
    }

    public void setCoach(CoachesBean coach) {
        this.coach = coach;
    }

    /**
     * Starts as a CoachesBean whose home and away coach objects already exist, so
     * getCoach().getHome() returns an object unless a setter stored null.
     */
    private CoachesBean coach = new CoachesBean();

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public LineupBean getLineup() {
        return lineup;
    }

    public void setLineup(LineupBean lineup) {
        this.lineup = lineup;
    }

    private int is_formation;

    public int getIs_formation() {
        return is_formation;
    }

    public void setIs_formation(int is_formation) {
        this.is_formation = is_formation;
    }







    public FormationBean getFormation() {
        return formation;
    }

    public void setFormation(FormationBean formation) {
        this.formation = formation;
    }

    /**
     * Groups the home and away CoachBean, each created up front so both getters return an object
     * before any setter runs.
     */
    public static class CoachesBean {
        private CoachBean home = new CoachBean();

        public CoachBean getHome() {
            return home;
        }

        public void setHome(CoachBean home) {
            this.home = home;
        }

        public CoachBean getAway() {
            return away;
        }

        public void setAway(CoachBean away) {
            this.away = away;
        }

        private CoachBean away = new CoachBean();

        public static class CoachBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }

    /**
     * Stores the raw formation strings and prefixes 阵型: on every read, so getters return display
     * text rather than the stored value.
     */
    public static class FormationBean {

        private String home;
        private String away;

        /**
         * Concatenates the prefix with the stored value: for home "4-4-2" it returns 阵型:4-4-2, and
         * when home was never set Java string concatenation yields 阵型:null.
         */
        public String getHome() {
            return "阵型:"+home;
        }

        /**
         * Store the value without the prefix; a string that already carries it would come back
         * from getHome with the prefix twice.
         */
        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return "阵型:"+away;
        }

        public void setAway(String away) {
            this.away = away;
        }

    }

    /**
     * Holds raw player lists for each side plus four derived lists filled by initPlayerList; the
     * derived lists hold the same PlayerBean objects as home and away rather than copies.
     */
    public static class LineupBean {
        private List<PlayerBean> home = new ArrayList<>();
        private List<PlayerBean> away = new ArrayList<>();
        private List<PlayerBean> lineUpHome = new ArrayList<>();
        private List<PlayerBean> lineUpAway = new ArrayList<>();
        private List<PlayerBean> lineDownHome = new ArrayList<>();
        private List<PlayerBean> lineDownAway = new ArrayList<>();

        /**
         * Rebuilds the derived lists from home and away: each player whose status_cn equals 首发
         * goes to lineUp for its side, and every other player, including one whose status_cn is
         * null, goes to lineDown. The four clears come first so calling this twice does not
         * duplicate entries. It must run after home and away are set and before the lineUp or
         * lineDown getters are read, otherwise those lists are empty or stale. Example: 18 home
         * players with 11 marked 首发 give lineUpHome 11 entries and lineDownHome 7. home and away
         * must be non-null or the loops throw.
         */
        public void initPlayerList() {
            lineUpHome.clear();
            lineUpAway.clear();
            lineDownHome.clear();
            lineDownAway.clear();
            // Players are appended in the order met, so each derived list keeps the order of its
            // source list.
            for (PlayerBean bean : home) {
                if (TextUtils.equals(bean.status_cn, "首发")) {
                    lineUpHome.add(bean);
                } else {
                    lineDownHome.add(bean);
                }
            }
            for (PlayerBean bean : away) {
                if (TextUtils.equals(bean.status_cn, "首发")) {
                    lineUpAway.add(bean);
                } else {
                    lineDownAway.add(bean);
                }
            }

        }

        public List<PlayerBean> getHome() {
            return home;
        }

        /**
         * Replaces the raw list only; the derived lists keep their old content until
         * initPlayerList runs again.
         */
        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }

        public List<PlayerBean> getAway() {
            return away;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }

        public List<PlayerBean> getLineUpHome() {
            return lineUpHome;
        }

        /**
         * The next initPlayerList call clears and refills whatever list object this field holds,
         * including one passed in here.
         */
        public void setLineUpHome(List<PlayerBean> lineUpHome) {
            this.lineUpHome = lineUpHome;
        }

        public List<PlayerBean> getLineUpAway() {
            return lineUpAway;
        }

        public void setLineUpAway(List<PlayerBean> lineUpAway) {
            this.lineUpAway = lineUpAway;
        }

        public List<PlayerBean> getLineDownHome() {
            return lineDownHome;
        }

        public void setLineDownHome(List<PlayerBean> lineDownHome) {
            this.lineDownHome = lineDownHome;
        }

        public List<PlayerBean> getLineDownAway() {
            return lineDownAway;
        }

        public void setLineDownAway(List<PlayerBean> lineDownAway) {
            this.lineDownAway = lineDownAway;
        }

        /**
         * One player's data as strings, plus a boolean side flag and two display checks for
         * up_time and down_time; all strings start null.
         */
        public static class PlayerBean {

            private String player_name_cn;
            private String age;
            private String pic;
            private String player_id;
            private String position_id;
            private String shirt_number;
            private String status;
            private String status_cn;
            private String position_cn;
            private String position_long_cn;

            /**
             * initPlayerList does not set this flag; it stays false unless setIs_homePlayer is
             * called.
             */
            public boolean isIs_homePlayer() {
                return is_homePlayer;
            }

            public void setIs_homePlayer(boolean is_homePlayer) {
                this.is_homePlayer = is_homePlayer;
            }

            private boolean is_homePlayer;

            /**
             * True only when down_time is neither null, empty nor "0": "67" gives true, while "0",
             * "" and null give false.
             */
            public boolean showDownTime(){
                return !TextUtils.isEmpty(down_time) && !TextUtils.equals(down_time,"0");
            }

            /**
             * Same test applied to up_time, so "0" counts as no value just like an empty string.
             */
            public boolean showUpTime(){
                return !TextUtils.isEmpty(up_time) && !TextUtils.equals(up_time,"0");
            }



            public String getPlayer_id() {
                return player_id;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public String getPosition_id() {
                return position_id;
            }

            public void setPosition_id(String position_id) {
                this.position_id = position_id;
            }

            public String getShirt_number() {
                return shirt_number;
            }

            public void setShirt_number(String shirt_number) {
                this.shirt_number = shirt_number;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_cn() {
                return status_cn;
            }

            public void setStatus_cn(String status_cn) {
                this.status_cn = status_cn;
            }

            public String getPosition_cn() {
                return position_cn;
            }

            public void setPosition_cn(String position_cn) {
                this.position_cn = position_cn;
            }

            public String getPosition_long_cn() {
                return position_long_cn;
            }

            public void setPosition_long_cn(String position_long_cn) {
                this.position_long_cn = position_long_cn;
            }

            public String getPlayer_name_cn() {
                return player_name_cn;
            }

            public void setPlayer_name_cn(String player_name_cn) {
                this.player_name_cn = player_name_cn;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getUp_time() {
                return up_time;
            }

            public void setUp_time(String up_time) {
                this.up_time = up_time;
            }

            public String getDown_time() {
                return down_time;
            }

            public void setDown_time(String down_time) {
                this.down_time = down_time;
            }

            private String up_time;

            private String down_time;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }


            /**
             * Position coordinates are stored and returned as strings with no parsing or range
             * checks.
             */
            public String getPosition_x() {
                return position_x;
            }

            public void setPosition_x(String position_x) {
                this.position_x = position_x;
            }

            public String getPosition_y() {
                return position_y;
            }

            public void setPosition_y(String position_y) {
                this.position_y = position_y;
            }

            private String position_x;
            private String position_y;
            private String is_captain;



            /**
             * is_captain and is_u23 are strings, not booleans, and are returned exactly as stored.
             */
            public String getIs_captain() {
                return is_captain;
            }

            public void setIs_captain(String is_captain) {
                this.is_captain = is_captain;
            }

            public String getIs_u23() {
                return is_u23;
            }

            public void setIs_u23(String is_u23) {
                this.is_u23 = is_u23;
            }

            private String is_u23;
        }
    }

    /**
     * Holds home and away TeamItemBean objects, both created up front so their getters return an
     * object before any setter runs.
     */
    public static class TeamBean {
        private TeamItemBean home= new TeamItemBean();

        public TeamItemBean getHome() {
            return home;
        }

        public void setHome(TeamItemBean home) {
            this.home = home;
        }

        public TeamItemBean getAway() {
            return away;
        }

        public void setAway(TeamItemBean away) {
            this.away = away;
        }

        private TeamItemBean away = new TeamItemBean();

        public static class TeamItemBean {


            private String name;

            public String getName() {
                return name;
            }

            /**
             * Appends the given position in brackets to the name: name "Lions" with position
             * "home" gives Lions(home), and a null name or position shows as the text null.
             */
            public String getShowName(String position) {
                return name+String.format("(%s)",position);
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Match info such as weather, temperature, venue and attendance, all kept as raw strings that
     * start null.
     */
    public static class InfoBean {

        private String weather;
        private String temperature;
        private String venue;
        private String attendance;


        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }
    }
}
