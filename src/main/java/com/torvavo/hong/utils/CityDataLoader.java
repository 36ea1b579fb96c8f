/*
 * Reads bundled JSON assets and turns them into lists for pickers. Province data becomes three
 * index-aligned option lists, and country codes are parsed straight into entity objects.
 */
package com.torvavo.hong.utils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.torvavo.hong.entity.CityEntity;
import com.torvavo.hong.entity.CountryCodeListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;

public class CityDataLoader {

    public static CityEntity.CityPickerBean getCityBeanData() {
        String json = JsonUtils.getAssetJson("province.json");

        List<CityEntity> data = new Gson().fromJson(json, new TypeToken<List<CityEntity>>(){}.getType());
        CityEntity.CityPickerBean bean = new CityEntity.CityPickerBean();

        // options1[i], options2[i] and options3[i] all describe province i, and options3[i][j]
        // holds the areas of city j, so the three lists must be appended in step.
        for (int i=0; i< data.size(); ++i) {
            bean.options1.add(data.get(i).getName());

            ArrayList<String> city = new ArrayList<>();
            ArrayList<ArrayList<String>> area_list = new ArrayList<>();
            for (int j=0; j < data.get(i).getCity().size(); ++j) {
                city.add(data.get(i).getCity().get(j).getName());
                ArrayList<String> area = new ArrayList<>();
                List<String> temp = data.get(i).getCity().get(j).getArea();
                // A city with no areas still gets one empty-string entry, keeping every
                // options3[i][j] non-empty. For example, city c1 with areas A, B and city c2 with
                // none give [[A, B], [""]].
                if (temp == null || temp.size() == 0)
                    area.add("");
                else
                    area.addAll(temp);
                area_list.add(area);
            }

            bean.options2.add(city);
            bean.options3.add(area_list);
        }
        return bean;
    }

    public static List<CountryCodeListEntity> getCountryCodeList() {
        String json = JsonUtils.getAssetJson("country.txt");
        List<CountryCodeListEntity> data =  JsonUtils.fromJson(json, new TypeToken<List<CountryCodeListEntity>>(){}.getType());
        return data;
    }
}
