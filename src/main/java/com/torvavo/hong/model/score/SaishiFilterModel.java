/*
 * View model that builds a list of checkable filter entries from two JSON string lists saved in
 * preferences, each keyed by a fixed prefix plus saishiKey. The list under
 * "score_saishi_filter_type" gives the entries in order, and the list under
 * "score_saishi_selector_league" decides which of them start checked. onCreate loads them once and
 * publishes the result through filterList, while title carries the constructor's title for
 * binding.
 */
package com.torvavo.hong.model.score;

import com.google.gson.reflect.TypeToken;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.FilterSaishiEntity;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.base.BaseViewModel;

import unnamed.PreferenceStore;

public class SaishiFilterModel extends BaseViewModel {

    public ObservableField<List<FilterSaishiEntity>> filterList = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public String saishiKey;
    public String category;


    public SaishiFilterModel(Object activity, String saishiKey, String category, String title) {
        super(activity);
        this.saishiKey = saishiKey;
        this.category = category;
        this.title.set(title);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getSaishiList();
    }

    private void getSaishiList() {
        String categoryFilterStr = PreferenceStore.getInstance().getString("score_saishi_filter_type" + saishiKey);

        String typeFiltersStr = PreferenceStore.getInstance().getString("score_saishi_selector_league" + saishiKey);


        List<String> categoryFilters = null;
        List<String> typeFilters = null;
        try {
            // A parse failure leaves categoryFilters null, which produces an empty list below.
            categoryFilters = new Gson().fromJson(categoryFilterStr, new TypeToken<List<String>>() {}.getType());
        } catch (Exception e) {
        }

        try {
            typeFilters = new Gson().fromJson(typeFiltersStr, new TypeToken<List<String>>() {}.getType());
        } catch (Exception e) {
            // Missing or unreadable selection data means nothing is checked rather than an error.
            typeFilters = new ArrayList<>();
        }
        if (typeFilters == null) {
            typeFilters = new ArrayList<>();
        }

        if (categoryFilters != null) {
            List<FilterSaishiEntity> entities = new ArrayList<>();
            for (String categoryFilter : categoryFilters) {
                // An entry is checked when its string appears in typeFilters by equals; e.g.
                // entries [A, B] with selection [B] give A unchecked and B checked. Every entry
                // gets an empty first field and the same selector drawable.
                entities.add(new FilterSaishiEntity("", categoryFilter, typeFilters.contains(categoryFilter), getActivity().getResources().getDrawable(R.drawable.bg_empty_f84702_selector)));
            }

            filterList.set(entities);
        } else {
            // An empty list instead of null, so observers of filterList get a list even when
            // nothing was saved.
            filterList.set(new ArrayList<FilterSaishiEntity>());
        }

    }
}
