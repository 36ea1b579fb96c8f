/*
 * Holds one province's name and its cities, and each city holds its list of area names. The data
 * is nested three levels deep, the same depth that CityPickerBean spreads into three lists.
 */
package com.torvavo.hong.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份及其城市、区县
 */
public class CityEntity {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;
        /**
         * The areas are plain names; there is no deeper level.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }

    /**
     * Data of the three-level picker: provinces, the cities of each province, the areas of each
     * city.
     */
    public static class CityPickerBean {
        /**
         * The three lists line up by index: entry i of options2 lists the cities of entry i of
         * options1.
         */
        public ArrayList<String> options1 = new ArrayList<>();
        public ArrayList<ArrayList<String>> options2 = new ArrayList<>();
        public ArrayList<ArrayList<ArrayList<String>>> options3 = new ArrayList<>();
    }
}
