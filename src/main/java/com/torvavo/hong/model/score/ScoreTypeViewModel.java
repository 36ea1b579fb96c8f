/*
 * Loads the score type tabs from the server into the fields inherited from TopClassifyViewModel
 * and tracks a chosen date per tab title. getClassifyList sets title and classifyList, with one
 * tab per type name or a single empty tab when there are none. It then copies the lottery types
 * and resets each title's entry in titleSelection to "". DateSelectEvent updates titleSelection
 * only for titles already present, so events that arrive before a load or carry unknown titles are
 * ignored.
 */
package com.torvavo.hong.model.score;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;

import com.torvavo.hong.bus.DateSelectEvent;
import com.torvavo.hong.entity.score.ScoreTypeListEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Logger;
import unnamed.RxBus;
import unnamed.TopClassifyViewModel;

public class ScoreTypeViewModel extends TopClassifyViewModel {
    
    /**
     * Holds the whole last response as received.
     */
    public ObservableField<ScoreTypeListEntity> typeList = new ObservableField<>();
    public ArrayList<String> lotteryTypes = new ArrayList<>();
    /**
     * Maps each tab title to the last value picked for it in the calendar; reset to "" for every
     * title on each successful load.
     */
    public HashMap<String, String> titleSelection = new HashMap<>();


    public ScoreTypeViewModel(Object task) {
        super(task);

        addDisposable(RxBus.getDefault().toObservable(DateSelectEvent.class)
                .subscribe(new Consumer<DateSelectEvent>() {
                    @Override
                    public void accept(DateSelectEvent dateSelectEvent) throws Exception {
                        if (titleSelection.containsKey(dateSelectEvent.title)) {
                            titleSelection.put(dateSelectEvent.title, dateSelectEvent.value);
                        }
                    }
                }));
    }

    @Override
    public void getClassifyList() {
        Logger.e("basegetClassifyList");

        fetchData(ServiceFactory.getApiService().getScoreTypeList(), new ResponseCallback<ScoreTypeListEntity>() {
            @Override
            public void onFail(String msg) {
                // Failure only switches the state; the previous tabs stay.
                toggleFailure();
            }

            @Override
            public void onSuccess(ScoreTypeListEntity model) {

                toggleSuccess();
                if (model != null) {
                    typeList.set(model);

                    title.set(model.getTitle());
                    List<TopClassifyEntity> topClassify = new ArrayList<>();
                    // This local list shadows the typeList field.
                    List<String> typeList = model.getType_list();
                    for (String s : typeList) {
                        TopClassifyEntity entity = new TopClassifyEntity();
                        entity.setTitle(s);
                        topClassify.add(entity);
                    }
                    // Guarantees at least one tab, titled "".
                    if (topClassify.isEmpty()) {
                        topClassify.add(new TopClassifyEntity("", ""));
                    }
                    classifyList.set(topClassify);
                    // Replaced, not merged, on each load.
                    lotteryTypes.clear();
                    lotteryTypes.addAll(model.getLottery_type());
                    // Overwrites any earlier chosen value with "" for every title.
                    for (TopClassifyEntity entity : topClassify) {
                        titleSelection.put(entity.getTitle(), "");
                    }
                }
            }
        });
    }
}
