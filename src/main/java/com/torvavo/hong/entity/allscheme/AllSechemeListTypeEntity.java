/*
 * Holds one list of strings, odds_type_list, which stays null until setOdds_type_list assigns it.
 */
package com.torvavo.hong.entity.allscheme;

import java.util.List;

public class AllSechemeListTypeEntity {


    private List<String> odds_type_list;

    public List<String> getOdds_type_list() {
        return odds_type_list;
    }

    public void setOdds_type_list(List<String> odds_type_list) {
        this.odds_type_list = odds_type_list;
    }
}
