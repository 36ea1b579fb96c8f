/*
 * Backs the league selector for one key. onRefresh rebuilds the rows from three PreferenceStore
 * entries under that key: the leagues seen, the leagues chosen, and an all-selected flag, the same
 * names ScoreSaishiListViewModel writes. Leagues the caller passes as pre-selected are placed
 * first, and checked rows are collected in selectedSaishi. FilterSelectorType events with this key
 * keep the button text, selectorMsg and selectedSaishi in step with the list screen.
 * onClickFilterSure sends selectedSaishi as a FilterTitleType unless nothing is checked.
 */
package com.torvavo.hong.model.score;

import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.FilterSelectorType;
import com.torvavo.hong.bus.FilterTitleType;
import com.torvavo.hong.entityxml.FilterSaishiEntity;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.PreferenceStore;
import unnamed.Logger;
import unnamed.RxBus;
import unnamed.ToastUtils;

public class SaishiSelectorViewModel extends RefreshViewModel {


    /**
     * Serves both as the label matched in bus events and as the suffix of every preference name
     * read here.
     */
    public String key;
    /**
     * League names given by the caller; those found in the stored list are moved to the front.
     */
    private List<String> selectedLeagues = new ArrayList<>();
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * The request notifySelectorSetChanged posts: Allselector while the button offers select-all,
     * AllUnselector while it offers unselect-all; null until onRefresh or a matching event sets
     * it.
     */
    private FilterSelectorType.HandlerMsg selectorMsg;
    public List<FilterSaishiEntity> selectedSaishi = new ArrayList<>();
    private ArrayList<String> defaultKeys = new ArrayList<>();


    public SaishiSelectorViewModel(Object owner, String label ,ArrayList<String> lableList , ArrayList<String> selectedLeagues) {
        super(owner);
        defaultKeys.add("");
        this.key = label;
        // A null argument leaves the list empty; otherwise its names are copied into this model's
        // own list.
        if (selectedLeagues != null ) {
            this.selectedLeagues.addAll(selectedLeagues);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addDisposable(RxBus.getDefault().toObservable(FilterSelectorType.class)
                .subscribe(new Consumer<FilterSelectorType>() {
                    @Override
                    public void accept(FilterSelectorType filterSelectorType) throws Exception {
                        if (TextUtils.equals(filterSelectorType.label, key)) {
                            if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.TitleChange) {
                                titleText.set(filterSelectorType.multiSelect ? getResString(R.string.all_un_selector) : getResString(R.string.all_selector));
                                selectorMsg = filterSelectorType.multiSelect ? FilterSelectorType.HandlerMsg.AllUnselector : FilterSelectorType.HandlerMsg.Allselector;
                            } else if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.Allselector) {
                                titleText.set(getResString(R.string.all_un_selector));
                                selectorMsg = FilterSelectorType.HandlerMsg.AllUnselector;
                            }
                            // Only rows whose seletor flag is set are kept, so selectedSaishi
                            // holds checked rows only.
                            List<FilterSaishiEntity> selectedList = new ArrayList<>();
                            for (FilterSaishiEntity entity : filterSelectorType.saishiList) {
                                if (entity.seletor) {
                                    selectedList.add(entity);
                                }
                            }
                            selectedSaishi.clear();
                            selectedSaishi.addAll(selectedList);
                        }

                    }
                }));
    }

    public void notifySelectorSetChanged() {
        // A ScoreSaishiListViewModel with the same key stores the all-selected flag when it
        // receives Allselector or AllUnselector.
        RxBus.getDefault().post(new FilterSelectorType(key, selectorMsg));
    }


    public void onClickFilterSure(View view) {
        // An empty selection is refused with a toast and the screen stays open.
        if (selectedSaishi.size() == 0) {
            ToastUtils.showShort(getResString(R.string.has_no_selector_saishi));
            return;
        }
        RxBus.getDefault().post(new FilterTitleType(key, selectedSaishi));
        getActivity().finish();


    }

    @Override
    public void onRefresh() {
        // A refresh rebuilds everything from stored preferences; no network request is made.
        getSaishiList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    private void getSaishiList() {

        // The two strings hold JSON arrays of league names: every league the list screen has
        // loaded, and the ones chosen.
        String colllector =  PreferenceStore.getInstance().getString("score_saishi_filter_type" + key);
        String selectors = PreferenceStore.getInstance().getString("score_saishi_selector_league" + key);
        boolean isall = PreferenceStore.getInstance().getBoolean("score_saishi_selector_isall" + key, false);

        List<String> saishiList = null;
        // A parse failure is logged and leaves the list null; the checks below turn null into an
        // empty list.
        try {
             saishiList = new Gson().fromJson(colllector, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            Logger.e(e);
        }

        List<String> filterList = null;

        try {
            filterList = new Gson().fromJson(selectors, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            Logger.e(e);
        }

        if (filterList == null) {
            filterList = new ArrayList<>();
        }
        if (saishiList == null) {
            saishiList = new ArrayList<>();
        }

        // Sorted with the collator for Locale.CHINA, so the order follows that locale's collation
        // rather than plain char order.
        Collections.sort(saishiList, Collator.getInstance(Locale.CHINA));

        // Only sizes are compared: 12 stored leagues with 12 chosen makes the button offer
        // unselect-all, and so do 0 and 0.
        if (saishiList.size() == filterList.size()) {
            titleText.set(getResString(R.string.all_un_selector));
            selectorMsg = FilterSelectorType.HandlerMsg.AllUnselector;
        } else {
            selectorMsg = FilterSelectorType.HandlerMsg.Allselector;
            titleText.set(getResString(R.string.all_selector));
        }
        selectedSaishi.clear();
        List<FilterSaishiEntity> filterSaishiEntityList = new ArrayList<>();
        List<String> matchLeagueList = new ArrayList<>();
        // The iterator allows names matching selectedLeagues to be removed from saishiList during
        // the pass.
        Iterator<String> it = saishiList.iterator();

        // leagues passed in as pre-selected are moved to the front of the list below
        while (it.hasNext()) {
            String string = it.next();
            if (selectedLeagues.contains(string)) {
                matchLeagueList.add(string);
                it.remove();
            }else {
                // A row is checked when the stored all-selected flag is set or its name is among
                // the chosen leagues.
                FilterSaishiEntity entity = new FilterSaishiEntity("", string, isall || filterList.contains(string), getActivity().getResources().getDrawable(R.drawable.bg_empty_f84702_selector));
                filterSaishiEntityList.add(entity);
                if (entity.seletor) {
                    selectedSaishi.add(entity);
                }
            }
        }
        // Walking selectedLeagues backwards and inserting each match at index 0 keeps the caller's
        // order at the front: for [A, B], B goes in first and then A, giving [A, B, rest].
        for (int i = selectedLeagues.size() - 1; i >= 0; i--) {
            String string = selectedLeagues.get(i);
            if (matchLeagueList.contains(string)) {
                FilterSaishiEntity entity = new FilterSaishiEntity("", string, isall || filterList.contains(string), getActivity().getResources().getDrawable(R.drawable.bg_empty_f84702_selector));
                filterSaishiEntityList.add(0, entity);
                if (entity.seletor) {
                    selectedSaishi.add(entity);
                }
            }


        }

        // Hands the finished rows to the base list.
        notifyDataChanged(filterSaishiEntityList);


    }


}
