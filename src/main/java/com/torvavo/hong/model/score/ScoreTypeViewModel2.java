/*
 * Holds the state of a score-type tab bar: it fetches the list of type names from the API,
 * publishes them to bound views, and tracks which tab is selected. The selection changes in three
 * places: the server's default_selected value after a successful fetch, a tab click through
 * onTitleClick, and a HomeRankingChangeType event on the RxBus whose tag matches a type name.
 * typeNames is the list that the fetch and bus paths share, so a bus event finds nothing to select
 * until a fetch has filled it.
 */
package com.torvavo.hong.model.score;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.bus.HomeRankingChangeType;
import com.torvavo.hong.entity.score.ScoreTypeListEntity;
import com.torvavo.hong.entityxml.TitleTowTabsEntity;
import com.torvavo.hong.utils.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import unnamed.RxBus;

public class ScoreTypeViewModel2 extends BaseViewModel implements TitleTowTabsEntity.OnTitleTabsClick {
    public ObservableInt selectedIndex = new ObservableInt();
    /**
     * Name of the selected type; set from the constructor argument and from bus events, but not
     * from clicks or from the fetched default.
     */
    public String selectedType = "";
    public ObservableField<List<String>> typeList = new ObservableField<>();
    public ObservableField<ScoreTypeListEntity> scoreTypeEntity = new ObservableField<>();
    /**
     * Working copy of the fetched names, cleared and refilled on each successful fetch; typeList
     * is given a fresh copy because ObservableField.set only notifies when the reference changes.
     */
    private List<String> typeNames = new ArrayList<>();
    private String scoreTypeId;
    public ObservableField<String> title = new ObservableField<>();


    /**
     * rankingType seeds selectedType, but selectedIndex starts at 0 until a fetch, click or event
     * sets it.
     */
    public ScoreTypeViewModel2(Object vObj, String rankingType) {
        super(vObj);
        this.selectedType = rankingType;
        // Listens for ranking change events on the RxBus; only SCORE_TYPE_TASB events with
        // position -1 are acted on here.
        addDisposable(RxBus.getDefault().toObservable(HomeRankingChangeType.class)
                .subscribe(new Consumer<HomeRankingChangeType>() {
                    @Override
                    public void accept(HomeRankingChangeType homeRankingChangeType) throws Exception {
                        if (homeRankingChangeType.changeType == HomeRankingChangeType.EChangeType.SCORE_TYPE_TASB) {
                            if (homeRankingChangeType.position == -1) {
                                ScoreTypeViewModel2.this.selectedType = homeRankingChangeType.tag;
                                if (typeNames != null) {
                                    // Every matching name sets the index, so with duplicate names
                                    // the last match wins, and with no match the index keeps its
                                    // old value.
                                    for (int i = 0; i < typeNames.size(); i++) {
                                        if (TextUtils.equals(typeNames.get(i), homeRankingChangeType.tag)) {
                                            selectedIndex.set(i);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }));
    }

    @Override
    protected void retryLoad() {
        super.retryLoad();
        // Refetches the type list only while scoreTypeId is empty.
        if (TextUtils.isEmpty(scoreTypeId)) {
            getExpertRankTypeListEntity();
        }
    }

    public void getExpertRankTypeListEntity() {
        fetchData(ServiceFactory.getApiService().getScoreTypeList(),
                new ResponseCallback<ScoreTypeListEntity>() {
                    @Override
                    public void onFail(String msg) {
                        toggleFailure();
                    }

                    @Override
                    public void onSuccess(ScoreTypeListEntity data) {
                        toggleSuccess();
                        // A null response still counts as success and leaves the current list and
                        // selection unchanged.
                        if (data != null) {
                            scoreTypeEntity.set(data);
                            title.set(data.getTitle());
                            typeNames.clear();
                            typeNames.addAll(data.getType_list());
                            typeList.set(new ArrayList<>(typeNames));
                            // A missing or non-numeric default_selected makes parseInt throw; the
                            // exception is swallowed so the list still shows with the previous
                            // selection.
                            try {
                                // default_selected is 1-based
                                int index = Integer.parseInt(data.getDefault_selected()) - 1;
                                // Example: default_selected "2" gives index 1, applied only if at
                                // least two names came back; "0" or a value past the end keeps the
                                // current selection.
                                if (index >= 0 && index < typeNames.size()) {
                                    selectedIndex.set(index);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }


    @Override
    public void onTitleClick(View view, int position) {
        // Clicks set the index directly, with no range check and without updating selectedType.
        selectedIndex.set(position);
    }
}
