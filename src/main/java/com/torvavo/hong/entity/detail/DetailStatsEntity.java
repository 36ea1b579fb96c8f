/*
 * Holds match statistics as eight named StatsItemBean entries, each carrying a name and a home and
 * away value as strings. The outer stats field starts null, so getStats needs a null check, while
 * StatsBean creates all eight entries up front so its getters return an object until a setter
 * stores null. No arithmetic or formatting is done; values come back exactly as stored.
 */
package com.torvavo.hong.entity.detail;

public class DetailStatsEntity {


    private StatsBean stats;

    public StatsBean getStats() {
        return stats;
    }

    public void setStats(StatsBean stats) {
        this.stats = stats;
    }

    /**
     * The eight entries are corner, yellow_card, red_card, shoot_on_target, shoot_off_target,
     * attack, dangerous_attack and control_rate; the last two are declared after the accessors but
     * initialized the same way.
     */
    public static class StatsBean {
        private StatsItemBean corner=new StatsItemBean();
        private StatsItemBean yellow_card=new StatsItemBean();
        private StatsItemBean red_card=new StatsItemBean();
        private StatsItemBean shoot_on_target=new StatsItemBean();
        private StatsItemBean shoot_off_target=new StatsItemBean();
        private StatsItemBean attack=new StatsItemBean();

        public StatsItemBean getCorner() {
            return corner;
        }

        public void setCorner(StatsItemBean corner) {
            this.corner = corner;
        }

        public StatsItemBean getYellow_card() {
            return yellow_card;
        }

        public void setYellow_card(StatsItemBean yellow_card) {
            this.yellow_card = yellow_card;
        }

        public StatsItemBean getRed_card() {
            return red_card;
        }

        public void setRed_card(StatsItemBean red_card) {
            this.red_card = red_card;
        }

        public StatsItemBean getShoot_on_target() {
            return shoot_on_target;
        }

        public void setShoot_on_target(StatsItemBean shoot_on_target) {
            this.shoot_on_target = shoot_on_target;
        }

        public StatsItemBean getShoot_off_target() {
            return shoot_off_target;
        }

        public void setShoot_off_target(StatsItemBean shoot_off_target) {
            this.shoot_off_target = shoot_off_target;
        }

        public StatsItemBean getAttack() {
            return attack;
        }

        public void setAttack(StatsItemBean attack) {
            this.attack = attack;
        }

        public StatsItemBean getDangerous_attack() {
            return dangerous_attack;
        }

        public void setDangerous_attack(StatsItemBean dangerous_attack) {
            this.dangerous_attack = dangerous_attack;
        }

        public StatsItemBean getControl_rate() {
            return control_rate;
        }

        public void setControl_rate(StatsItemBean control_rate) {
            this.control_rate = control_rate;
        }

        private StatsItemBean dangerous_attack=new StatsItemBean();
        private StatsItemBean control_rate=new StatsItemBean();

        /**
         * One statistic for both sides; name, home and away start null, so a fresh entry from
         * StatsBean is an object with no values yet. Values such as control_rate stay strings, so
         * any percentage sign or number format is whatever was stored.
         */
        public static class StatsItemBean {
            private String name;
            private String home;
            private String away;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHome() {
                return home;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public String getAway() {
                return away;
            }

            public void setAway(String away) {
                this.away = away;
            }
        }

    }
}
