/*
 * Backs the search start page: a header of hot experts plus a search history kept as a JSON list
 * of strings in preferences. A refresh combines the stored history with the hot expert request and
 * shows both. Two bus listeners keep the history list and its visibility in step when a search
 * completes or an entry is deleted. Each history change reads the stored list, edits it and writes
 * it back as JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvavo.hong.bus.HistoryType;
import com.torvavo.hong.bus.SearchType;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;
import com.torvavo.hong.entity.search.SearchGuideEntity;
import com.torvavo.hong.utils.ServiceFactory;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.BaseResult;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends RefreshViewModel {

    //搜索页头部指南 数据
    private ObservableField<List<SearchExpertItemEntity>> headerList = new ObservableField<>();

    //搜索历史头部显示状态
    private ObservableField<Boolean> historyVisible = new ObservableField<>();

    /**
     * Preference key holding the history JSON; an empty value means no history.
     */
    private final String historyKey = "search_history";

    public SearchViewModel(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addObservable();
    }

    public void addObservable() {
        addDisposable(RxBus.getDefault()
                .toObservable(SearchType.class)
                .subscribe(new Consumer<SearchType>() {
                    @Override
                    public void accept(SearchType searchTpye) throws Exception {
                        // Only completed searches carry showHistory true, so posts made while
                        // typing are skipped.
                        if (searchTpye.showHistory) {
                            //搜索完成，添加到历史
                            addHistory(searchTpye.getKeyWords());
                            notifyDataChanged(getHistory());
                            if (historyVisible != null && (historyVisible.get() == null || !historyVisible.get())) {
                                historyVisible.set(true);
                            }
                        }
                    }
                }));

        addDisposable(RxBus.getDefault()
                .toObservable(HistoryType.class)
                .subscribe(new Consumer<HistoryType>() {
                    @Override
                    public void accept(HistoryType searchTpye) throws Exception {
                        // Visibility follows whether any entries remain after the delete.
                        deleteHistory(searchTpye.getHistory());
                        notifyDataChanged(getHistory());
                        if (historyVisible != null) {
                            historyVisible.set(!getHistory().isEmpty());
                        }
                    }
                }));

    }

    @Override
    public void onRefresh() {
        // zip pairs the history read at call time with the single server result, so the callback
        // fires once with both.
        fetchData(Observable.zip(Observable.just(getHistory()),
                ServiceFactory.getApiService().getHotExpertUser().flatMap(new Function<BaseResult<SearchGuideEntity>, ObservableSource<BaseResult<SearchGuideEntity>>>() {
                    // The status and data are normalized so the combiner always has a data object
                    // to attach the history to. The callback then treats the result as success, so
                    // history is still shown when the server returns no data.
                    @Override
                    public ObservableSource<BaseResult<SearchGuideEntity>> apply(BaseResult<SearchGuideEntity> searchGuideEntityBaseResult) throws Exception {
                        //防止服务器没传

                        if (!"success".equals(searchGuideEntityBaseResult.getStatus())) {
                            searchGuideEntityBaseResult.setStatus("success");
                        }
                        if (searchGuideEntityBaseResult.getData() == null) {
                            searchGuideEntityBaseResult.setData(new SearchGuideEntity());
                        }
                        return Observable.just(searchGuideEntityBaseResult);
                    }
                }),

                new BiFunction<List<String>, BaseResult<SearchGuideEntity>, BaseResult<SearchGuideEntity>>() {
                    @Override
                    public BaseResult<SearchGuideEntity> apply(List<String> strings, BaseResult<SearchGuideEntity> searchGuideEntityBaseResult) throws Exception {
                        searchGuideEntityBaseResult.getData().setHistoryList(strings);
                        return searchGuideEntityBaseResult;
                    }
                }), new ResponseCallback<SearchGuideEntity>() {

            @Override
            public void onSuccess(SearchGuideEntity data) {
                // A null list leaves the previous header in place.
                if (data.getList() != null) {
                    headerList.set(data.getList());
                }

                // This only turns the history header on. An empty history here leaves the current
                // visibility unchanged.
                if (data.getHistoryList() != null && data.getHistoryList().size() > 0) {
                    historyVisible.set(true);
                }
                notifyDataChanged(data.getHistoryList());
            }

            @Override
            public void onFail(String message) {
                notifyDataChanged(message);
            }
        });

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * 获取搜索历史
     */
    private List<String> getHistory() {
        // Missing or empty stored text yields a new empty list; otherwise the JSON is parsed into
        // a list of strings.
        String history = PreferenceStore.getInstance().getString(historyKey);
        if (TextUtils.isEmpty(history)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(history, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 添加搜索历史
     */
    public void addHistory(String item) {
        List<String> history = getHistory();
        // At most one equal entry is removed, so a repeated search moves to the front rather than
        // appearing twice: [a, b, c] with b becomes [b, a, c].
        for (int i = history.size() - 1; i >= 0; i--) {
            String historyItem = history.get(i);
            if (historyItem.equals(item)) {
                history.remove(i);
                break;
            }
        }
        history.add(0, item);
        // Caps the history at ten entries by dropping the oldest, so an eleventh new keyword
        // leaves the ten most recent.
        if (history.size() > 10) {
            history = history.subList(0, 10);
        }

        String historyStr = JsonUtils.toJson(history);
        PreferenceStore.getInstance().put(historyKey, historyStr);
    }

    /**
     * 删除搜索历史
     */
    public void deleteHistory(String item) {
        List<String> history = getHistory();
        // Removes one equal entry, scanning from the end. An item not present leaves the list as
        // it was, and it is written back unchanged.
        for (int i = history.size() - 1; i >= 0; i--) {
            String historyItem = history.get(i);
            if (historyItem.equals(item)) {
                history.remove(i);
                break;
            }
        }
        if (history.size() > 10) {
            history = history.subList(0, 10);
        }

        String historyStr = JsonUtils.toJson(history);
        PreferenceStore.getInstance().put(historyKey, historyStr);
    }

    /**
     * 清除全部搜索历史
     */
    public void clearAllHistory(View view) {
        // The empty value makes getHistory return an empty list, which is then shown.
        PreferenceStore.getInstance().put(historyKey, "");
        historyVisible.set(false);
        notifyDataChanged(getHistory());
    }

    public ObservableField<List<SearchExpertItemEntity>> getHeader() {
        return headerList;
    }

    public ObservableField<Boolean> getHistoryHeader() {
        return historyVisible;
    }
}
