/*
 * Shows a list of selectable FilterSaishiEntity filter options and keeps a count of the selected
 * ones in step with their flags. It subscribes to FilterSelectorType events for its own filter
 * key, so select-all, deselect-all and change requests from elsewhere update this list. After each
 * change it posts a TitleChange event with the count, an all-selected flag and the items. The
 * subscription lasts from construction until destroy is called.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.FilterSelectorType;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import io.reactivex.disposables.Disposable;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.Iterator;
import java.util.List;

public class FilterSaishiAdapter extends RefreshAdapter {
    /**
     * Held so that destroy can dispose it; until that call the adapter stays subscribed.
     */
    private Disposable selectorSubscription;
    //取得是那个过滤条件监听
    private String filterKey;
    //选中的个数
    private int selectedCount;

    public FilterSaishiAdapter(List items, String key) {
        super(items);
        this.filterKey = key;
        // Events whose key differs from filterKey are ignored. The TitleChange events this adapter
        // posts itself match the key but none of the three handled messages, so they do not loop
        // back.
        selectorSubscription = RxBus.getDefault().toObservable(FilterSelectorType.class)
                .subscribe(new Consumer<FilterSelectorType>() {
                    @Override
                    public void accept(FilterSelectorType selectorObj) throws Exception {
                        if(TextUtils.equals(selectorObj.key, FilterSaishiAdapter.this.filterKey)){
                            if(selectorObj.handler == FilterSelectorType.HandlerMsg.AllUnselector){
                                setAllseletor(false);
                                FilterSaishiAdapter.this.notifyDataSetChanged();
                            }else if(selectorObj.handler == FilterSelectorType.HandlerMsg.Allselector){
                                setAllseletor(true);
                                FilterSaishiAdapter.this.notifyDataSetChanged();
                            }else if(selectorObj.handler == FilterSelectorType.HandlerMsg.SelectorChange){
                                noticeActivityChange();
                            }
                        }
                    }
                });
        // The initial count equals the list size, so with 5 items the first TitleChange reports 5
        // and the all-selected flag is true.
        selectedCount = items.size();
    }

    /**
     * 释放
     */
    public void destroy(){
        if(selectorSubscription != null){
            selectorSubscription.dispose();
        }
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_filter_saishi;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                if(item instanceof FilterSaishiEntity){
                    FilterSaishiEntity itemEntity = (FilterSaishiEntity) item;
                    // The count moves before the flag flips. With 5 of 5 selected, tapping a
                    // selected item gives 4 and then clears its flag, so the posted event reports
                    // "4" and not all-selected.
                    if(((FilterSaishiEntity) item).seletor){
                        selectedCount--;
                    }else{
                        selectedCount++;
                    }
                     ((FilterSaishiEntity) item).seletor = !((FilterSaishiEntity) item).seletor;
                    noticeActivityChange();
                    FilterSaishiAdapter.this.notifyDataSetChanged();
                }
            }
        };
    }

    //设置全部选择
    private void setAllseletor(boolean seletor){
        // Every item must be a FilterSaishiEntity, since the cast is unchecked.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()){
            ((FilterSaishiEntity) iterator.next()).seletor = seletor;
        }
        // The count is reset from the list size rather than summed, so it matches the flags just
        // written.
        if(seletor){
            selectedCount = items.size();
        }else{
            selectedCount = 0;
        }
        notifyDataSetChanged();
        noticeActivityChange();
    }

    /**
     * 通知改变
     */
    private void noticeActivityChange(){
        // The count goes out as a string, and the all-selected flag comes from comparing it with
        // the list size.
        RxBus.getDefault().post(new FilterSelectorType(""+selectedCount, filterKey,
                FilterSelectorType.HandlerMsg.TitleChange,selectedCount == items.size(), true, items));
    }
}
