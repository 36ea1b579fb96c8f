/*
 * Holds basketball team statistics. stats groups six items, foul through free_rate, and each item
 * is a StatsItemBean with a label and the home and away values as text.
 */
package com.torvavo.hong.entity.detail;

/**
 * 篮球技术统计
 */
public class DetailBasketballStatsEntity {

    /**
     * Everything sits under this one object. Until it is set, getStats() returns null and none of
     * the items can be reached.
     */
    private StatsBean stats;

    public StatsBean getStats() {
        return stats;
    }

    public static class StatsBean {
        private StatsItemBean foul;
        private StatsItemBean time_out;
        private StatsItemBean three;
        private StatsItemBean field;
        private StatsItemBean free;
        private StatsItemBean free_rate;

        public StatsItemBean getFoul() {
            return foul;
        }

        public StatsItemBean getTime_out() {
            return time_out;
        }

        public StatsItemBean getThree() {
            return three;
        }

        public StatsItemBean getField() {
            return field;
        }

        public StatsItemBean getFree() {
            return free;
        }

        public StatsItemBean getFree_rate() {
            return free_rate;
        }

        /**
         * Each instance is one row of the table. name is the label, and home and away hold the two
         * sides' values as strings, shown exactly as given.
         */
        public static class StatsItemBean {
            private String name;
            private String home;
            private String away;

            public String getName() {
                return name;
            }

            public String getHome() {
                return home;
            }

            public String getAway() {
                return away;
            }
        }
    }
}
