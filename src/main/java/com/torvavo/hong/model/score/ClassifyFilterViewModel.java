/*
 * Backs a filter screen with one tab per entry of keys and passes selection changes over RxBus.
 * onCreate builds the tab list, sets the select-all button text and subscribes to
 * FilterSelectorType events. An event whose label equals the current tab's label updates the
 * highlighted title, the button text and the copy of the selected items. notifySelectorSetChanged
 * posts a request for the tab at an index, and onClickFilterSure sends the chosen items under key
 * as a FilterTitleType and closes the activity.
 */
package com.torvavo.hong.model.score;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.FilterSelectorType;
import com.torvavo.hong.bus.FilterTitleType;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.SpanUtils;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.RxBus;

public class ClassifyFilterViewModel extends RefreshViewModel {
    public ObservableField<List<TopClassifyEntity>> classifyList = new ObservableField<>();
    /**
     * Index into keys of the current tab; incoming events are matched against
     * keys.get(selectedIndex), so it must stay below the size of keys.
     */
    public int selectedIndex = 0;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Spannable> spannableTitle = new ObservableField<>();
    public ObservableField<String> allButtonText = new ObservableField<>();
    /**
     * Name sent with FilterTitleType on confirm; list screens compare it with their own key to
     * tell whether the result is theirs.
     */
    public String key;
    /**
     * The constructor seeds this with one empty string, so there is one tab labelled "" and index
     * 0 is valid from the start.
     */
    private ArrayList<String> keys = new ArrayList<>();
    /**
     * Replaced, not merged, on every matching event; onClickFilterSure sends exactly this list.
     */
    public List<FilterSaishiEntity> selectedItems= new ArrayList<>();

    public ClassifyFilterViewModel(Object owner, String key, ArrayList<String> keys) {
        super(owner);
        this.keys.add("");
        this.key = key;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getClassifyList();
        allButtonText.set(getResString(R.string.all_selector));
        addDisposable(RxBus.getDefault().toObservable(FilterSelectorType.class)
                .subscribe(new Consumer<FilterSelectorType>() {
                    @Override
                    public void accept(FilterSelectorType filterSelectorType) throws Exception {
                        // TextUtils.equals also treats two null labels as equal, so a null label
                        // matches a null key.
                        if (TextUtils.equals(filterSelectorType.label, keys.get(selectedIndex))) {
                            if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.TitleChange) {
                                // The title reads: selector text, then the event's key in the
                                // highlight colour, then the site text.
                                SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                                        .append(getResString(R.string.selector) + " ")
                                        .append(filterSelectorType.key).setForegroundColor(getActivity().getResources().getColor(R.color.text_color_f84027))
                                        .append(" " + getResString(R.string.site)).create();
                                spannableTitle.set(spannableStringBuilder);
                                // When the event reports multiSelect, the button offers
                                // unselect-all; otherwise it offers select-all.
                                allButtonText.set(filterSelectorType.multiSelect ? getResString(R.string.all_un_selector) : getResString(R.string.all_selector));
                            } else if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.Allselector) {
                                // After a select-all, the same button offers unselect-all next.
                                allButtonText.set(getResString(R.string.all_un_selector));
                            }
                            // Runs for every matching event, whatever its handler, so the last
                            // event's list always wins.
                            selectedItems.clear();
                            selectedItems.addAll(filterSelectorType.saishiList);
                        }

                    }
                }));
    }

    private void getClassifyList() {
        if (keys != null) {
            List<TopClassifyEntity> caseClassifyEntities = new ArrayList<>();
            for (String s : keys) {
                // One tab per key, with an empty second field.
                caseClassifyEntities.add(new TopClassifyEntity(s, ""));
            }
            classifyList.set(caseClassifyEntities);
        }

    }

    public void notifySelectorSetChanged(int index, FilterSelectorType.HandlerMsg msg){
        this.selectedIndex = index;
        if (msg == FilterSelectorType.HandlerMsg.Allselector) {
            // The button text picks the direction, so one button toggles: it posts Allselector
            // while it reads select-all and AllUnselector once it reads unselect-all.
            if (TextUtils.equals(allButtonText.get(), getResString(R.string.all_selector))) {
                msg = FilterSelectorType.HandlerMsg.Allselector;
            } else {
                msg = FilterSelectorType.HandlerMsg.AllUnselector;
            }
        }

        List<TopClassifyEntity> classifyEntityList = classifyList.get();
        // An index beyond the tab list posts nothing, though selectedIndex has already moved.
        if (classifyEntityList != null && classifyEntityList.size() > index) {
            // The post is labelled with the tab's title, which is what subscribers compare against
            // their own keys.
            RxBus.getDefault().post(new FilterSelectorType(classifyEntityList.get(index).getTitle(), msg));
        }
    }


    public void onClickFilterSure(View view) {
        // Sends the current selection even when it is empty, then closes the screen.
        RxBus.getDefault().post(new FilterTitleType(key,selectedItems));
        getActivity().finish();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {


    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
