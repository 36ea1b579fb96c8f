/*
 * Loads the match list for one filterKey one day at a time and keeps it filtered and live. getList
 * fetches a page, flattens each day into a pinned header followed by its matches and records their
 * leagues, and showSaishiList merges the page into allItems, filters it by league and pushes it to
 * datas. RxBus events from the filter screens set the chosen leagues and the all-selected flag,
 * and the score calendar sets filterType. Subscription changes, login and logout rerun
 * clickRefresh, which resets cursors, filters and stored preferences before onRefresh. While
 * active and its tab is shown, a 5-second interval polls live scores for the ids added through
 * addScoreId.
 */
package com.torvavo.hong.model.score;

import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvavo.hong.bus.DateSelectEvent;
import com.torvavo.hong.bus.FilterSelectorType;
import com.torvavo.hong.bus.FilterTitleType;
import com.torvavo.hong.bus.IndexSelectType;
import com.torvavo.hong.bus.SaishiCollectionType;
import com.torvavo.hong.entity.SaishiScoreEntity;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.score.ScoreListScoreEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity.SaishiEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.utils.ServiceFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.PreferenceStore;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.UserLoginListener;
import unnamed.UserSessionManager;

public class ScoreSaishiListViewModel extends RefreshViewModel<Object> {

    /**
     * Sent as the first request parameter, matched against bus event labels, and appended to every
     * preference name.
     */
    private String filterKey = "";
    private String filterType = "";
    private String filterStatus = "";

    public ObservableField<Integer> scrollPosition = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>();
    /**
     * Leagues chosen on the filter screen; an empty list applies no league filter.
     */
    public List<String> selectedLeagues = new ArrayList<>();
    /**
     * Every short league name seen in loaded pages, in first-seen order; stored as JSON for the
     * selector screen.
     */
    public List<String> shortLeagues = new ArrayList<>();
    /**
     * Unfiltered items of all loaded pages in day order; datas receives only the filtered view.
     */
    private List<Object> allItems = new ArrayList<>();
    private boolean hasData;
    /**
     * Synchronized because the interval callback runs on RxJava's computation thread while items
     * are added and removed from the UI side.
     */
    private List<String> scoreIds = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set from outside; polling starts only while this is true.
     */
    public boolean active;
    private Gson gson = new Gson();
    /**
     * Day cursors from the last response; an empty nextDate makes hasMore false.
     */
    private String prevDate = "";
    private String nextDate = "";
    private Disposable refreshDisposable;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reference time for choosing which match to scroll to.
     */
    private long startTime = 0;
    private long minTimeDiff = Long.MAX_VALUE;
    private int nearestIndex = 0;
    private boolean autoRefresh = true;
    /**
     * When set, the next successful response clears datas before adding; set by clickRefresh.
     */
    private boolean resetList = false;
    /**
     * Cleared once a response has no prev_date; later refreshes then only post an empty list.
     */
    private boolean canLoadPrev = true;
    private boolean loginRequired = true;
    private boolean allSelected = false;

    public ScoreSaishiListViewModel(Object owner, String key, boolean login) {
        super(owner);
        filterKey = key;
        loginRequired = login;
        // Starts with empty stored league lists, so the selector screen shows nothing until a page
        // loads.
        clearSaveFilterList();

        addDisposable(RxBus.getDefault().toObservable(FilterTitleType.class)
                .subscribe(new Consumer<FilterTitleType>() {
                    @Override
                    public void accept(FilterTitleType filterTitleType) throws Exception {
                        if (TextUtils.equals(filterKey, filterTitleType.name)) {
                            // A response that arrives after this keeps datas instead of clearing
                            // them.
                            resetList = false;
                            selectedLeagues.clear();
                            selectedLeagues.addAll(filterTitleType.titles);
                            String values = JsonUtils.toJson(selectedLeagues);
                            values = values == null ? "" : values;
                            // Stored so the selector screen pre-checks these leagues on its next
                            // refresh.
                            PreferenceStore.getInstance().put("score_saishi_selector_league" + filterKey, values);

                            // A null scroll position makes showSaishiList scroll to the match
                            // nearest to now again.
                            scrollPosition.set(null);
                            // A null list re-filters the items already loaded, with no request.
                            showSaishiList(false, null);
                        }
                    }
                }));
        // A day picked in the score calendar for this list is sent as its date from now on, and
        // the list reloads from that day.
        addDisposable(RxBus.getDefault().toObservable(DateSelectEvent.class)
                .subscribe(new Consumer<DateSelectEvent>() {
                    @Override
                    public void accept(DateSelectEvent dateSelectEvent) throws Exception {
                        if (TextUtils.equals(filterKey, dateSelectEvent.title)) {
                            filterType = dateSelectEvent.value;
                            clickRefresh();
                        }
                    }
                }));
        addDisposable(RxBus.getDefault().toObservable(FilterSelectorType.class)
                .subscribe(new Consumer<FilterSelectorType>() {


                    @Override
                    public void accept(FilterSelectorType filterSelectorType) throws Exception {
                        if (TextUtils.equals(filterKey, filterSelectorType.label)) {
                            if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.Allselector) {
                                // The flag is stored under the all-selected preference, which the
                                // selector reads on its next refresh.
                                allSelected = true;
                                PreferenceStore.getInstance().put("score_saishi_selector_isall" + filterKey, allSelected);
                            } else if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.AllUnselector) {
                                allSelected = false;
                                PreferenceStore.getInstance().put("score_saishi_selector_isall" + filterKey, allSelected);
                            } else if (filterSelectorType.handler == FilterSelectorType.HandlerMsg.TitleChange) {
                                // A title change moves the flag only when selectAll is set, and
                                // then multiSelect decides its value.
                                if (filterSelectorType.selectAll) {
                                    allSelected = filterSelectorType.multiSelect;
                                    PreferenceStore.getInstance().put("score_saishi_selector_isall" + filterKey, allSelected);
                                }
                            }
                        }
                    }
                }));

        if (loginRequired) {
            addDisposable(RxBus.getDefault().toObservable(SaishiCollectionType.class)
                    .subscribe(new Consumer<SaishiCollectionType>() {
                        @Override
                        public void accept(SaishiCollectionType saishiCollectionType) throws Exception {
                            // Registered only for lists that need login; only subscription status
                            // changes reload the list.
                            if (saishiCollectionType.fromAction == SaishiCollectionType.FromeAction.CHANGE_SUBSCRIBE_STATUS) {
                                clickRefresh();
                            }
                        }
                    }));
        }


        addDisposable(RxBus.getDefault().toObservable(IndexSelectType.class)
                .subscribe(new Consumer<IndexSelectType>() {
                               @Override
                               public void accept(IndexSelectType indexSelectType) throws Exception {
                                   // The tab index that turns this list's polling on depends on
                                   // isIs_audit: 1 when it is true, 2 otherwise.
                                   int update;
                                   if (AppUpdateManager.getInstance().getmUpdateAppEntity().isIs_audit()) { //正在审核中
                                       update = 1;
                                   }else {
                                       update = 2;
                                   }
                                   // Any other index stops polling and clears autoRefresh, so
                                   // onResume does not restart it.
                                   if(indexSelectType.index == update && active) {
                                       autoRefresh = true;
                                       startScoreRefresh();
                                   }else {
                                       stopScoreRefresh();
                                       autoRefresh = false;
                                   }
                               }
                           }
                ));

        // Every list reloads on login and logout; removed in onDestroy.
        UserSessionManager.getInstance().addUserLoginChangedListener(loginListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset again by each load that picks a new scroll position.
        startTime = new Date().getTime();
    }

    private UserLoginListener loginListener = new UserLoginListener() {
        @Override
        public void onUserLogin(UserInfoEntity user) {
            clickRefresh();
        }

        @Override
        public void onUserLogout() {
            clickRefresh();
        }
    };

    public void addScoreId(Object currentData) {
        if (currentData instanceof SaishiItemEntity) {
            String scoreId = ((SaishiItemEntity) currentData).getId();
            // Duplicates are skipped, so each match is requested once per poll.
            if (!scoreIds.contains(scoreId)) {
                scoreIds.add(scoreId);
            }
        }
    }

    public void removeScoreId(Object currentData) {
        if (currentData instanceof SaishiItemEntity) {
            String scoreId = ((SaishiItemEntity) currentData).getId();
            scoreIds.remove(scoreId);
        }
    }

    @Override
    public boolean isRefreshAppendData() {
        return true;
    }

    @Override
    public void onRefresh() {
        // A refresh asks for the day before prevDate; the first load sends an empty prevDate and
        // gets the server's starting day.
        if (UserSessionManager.getInstance().isLogin() || !loginRequired) {
            if (canLoadPrev) {
                getList(prevDate, "", true);
            } else {
                // No earlier day is left, so the refresh ends with an empty list.
                notifyDataChanged(new ArrayList<>());
            }
        } else {
            // toggling the flag notifies the view that a login is needed
            boolean isShow = uiState.noLogin.get();
            uiState.noLogin.set(!isShow);
            loading.set(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the day after nextDate.
        getList("", nextDate, false);
    }

    @Override
    public boolean hasMore() {
        return !TextUtils.isEmpty(nextDate);
    }

    private void getList(String prevDate, String nextDate, boolean isRefresh) {
        fetchData(ServiceFactory.getApiService().getScoreSaishiList(filterKey, filterType, filterStatus, prevDate, nextDate),
                new ResponseCallback<ScoreSaishiListEntity>() {
                    @Override
                    public void onFail(String msg) {
                        // Cursors stay unchanged on failure, so a retry requests the same day.
                        toggleFailure();
                        loading.set(false);
                    }

                    @Override
                    public void onSuccess(ScoreSaishiListEntity model) {

                        // resetList is cleared only on success, so after a failed load the next
                        // successful one still clears datas.
                        if (resetList) {
                            datas.clear();
                            resetList = false;
                        }
                        toggleSuccess();
                        loading.set(false);
                        if (model != null) {
                            // The answer names the days next to the one it holds. A refresh moves
                            // only the earlier cursor and load-more only the later one; the first
                            // load (no prevDate sent) sets both.
                            if (isRefresh) {
                                ScoreSaishiListViewModel.this.prevDate = model.getPrev_date();
                                canLoadPrev = !TextUtils.isEmpty(ScoreSaishiListViewModel.this.prevDate);
                            }
                            // Inside the callback prevDate is the parameter sent with this
                            // request, not the field just updated above.
                            if (!isRefresh || TextUtils.isEmpty(prevDate)) {
                                ScoreSaishiListViewModel.this.nextDate = model.getNext_date();
                            }
                            hasData = !model.getList().isEmpty();
                            List<Object> showList = new ArrayList<>();
                            List<SaishiEntity> saishiList = model.getList();
                            for (SaishiEntity entity : saishiList) {
                                // Each day header carries its time title, the list key, and
                                // whether has_time is "1".
                                showList.add(new ScorePinnedHeadEntity(entity.getTime_title(), filterKey, TextUtils.equals(model.getHas_time(), "1")));
                                for (SaishiEntity.SaishiItemEntity saishiItem : entity.getList()) {
                                    // shortLeagues keeps growing across pages until clickRefresh
                                    // clears it.
                                    if (!shortLeagues.contains(saishiItem.getShort_league())) {
                                        shortLeagues.add(saishiItem.getShort_league());
                                    }
                                    showList.add(saishiItem);
                                }
                            }
                            showSaishiList(isRefresh, showList);
                        }
                    }
                });
    }


    private void showSaishiList(boolean isRefresh, List<Object> showList) {
        // A null list re-filters everything in allItems and clears datas first. A new page goes
        // to the front of allItems when refreshed (an earlier day) and to the end when loaded
        // more (a later day), so allItems stays in day order.
        if (showList == null) {
            showList = new ArrayList<>();
            showList.addAll(allItems);
            datas.clear();
        } else if (isRefresh) {
            allItems.addAll(0, showList);
        } else {
            allItems.addAll(showList);
        }

        List<Object> filterList = new ArrayList<>();
        // With allSelected the league filter is skipped; headers are always kept, even when all of
        // their matches are filtered out.
        if (allSelected) {
            filterList.addAll(showList);
        } else {
            for (Object entity : showList) {
                if (entity instanceof SaishiItemEntity) {
                    if (selectedLeagues.size() == 0 || selectedLeagues.contains(((SaishiItemEntity) entity).getShort_league())) {
                        filterList.add(entity);
                    }
                } else {
                    filterList.add(entity);
                }
            }
        }

        // After a fresh load, scrolls to the match nearest startTime: with matches at 09:00, 10:20
        // and 11:00 and startTime 10:00, the differences of 60, 20 and 60 minutes select 10:20.
        if (scrollPosition.get() == null) {
            notifyDataChanged(filterList);
            nearestIndex = 0;
            startTime = new Date().getTime();
            minTimeDiff = Long.MAX_VALUE;
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i) instanceof SaishiItemEntity) {
                    try {
                        nearestIndex = compareLong(i, dateFormat.parse(((SaishiItemEntity) filterList.get(i)).getMatch_time()).getTime());
                    } catch (ParseException e) {
                        LogUtils.printStackTrace(e);
                    }
                }
            }
            scrollPosition.set(nearestIndex);
        } else {
            // A refresh puts an earlier day in front, and the scroll position is set to the size
            // of the whole filtered list.
            if (isRefresh) {
                int position = filterList.size();
                notifyDataChanged(filterList);
                scrollPosition.set(position);
            } else {
                notifyDataChanged(filterList);
            }
        }
        // Saved after every update, so the selector screen sees the leagues loaded so far.
        saveFilterList();
    }


    private void getScoreList() {

        if (scoreIds.isEmpty()) return;

        // Ids are joined with a trailing comma: ["7", "9"] gives "7,9,".
        StringBuilder id = new StringBuilder();
        List<String> temp = new ArrayList<>();
        // A snapshot, so ids added or removed while the request runs do not change which items are
        // updated.
        temp.addAll(scoreIds);
        for (String key : temp) {
            id.append(key);
            id.append(",");
        }

        fetchData(ServiceFactory.getApiService().getScoreList(id.toString()),
                new ResponseCallback<ScoreListScoreEntity>() {
                    @Override
                    public void onFail(String msg) {

                    }

                    @Override
                    public void onSuccess(ScoreListScoreEntity model) {
                        Map<String, SaishiScoreEntity> map = null;
                        if (model != null) {
                            // The list is turned back into JSON and parsed as a map from match id
                            // to score; an id absent from the map sets a null score entity.
                            Type type =new TypeToken<Map<String, SaishiScoreEntity>>(){}.getType();
                            map = gson.fromJson(JsonUtils.toJson(model.getList()), type);
                        }

                        if (map != null) {
                            for (String key : temp) {
                                SaishiScoreEntity entity = map.get(key);
                                // Each id scans datas, so only displayed items receive scores.
                                for (Object item : datas) {
                                    if (item instanceof SaishiItemEntity) {
                                        SaishiItemEntity baseEntity = (SaishiItemEntity) item;
                                        if (baseEntity.getId().equals(key)) {
                                            baseEntity.setScoreEntity(entity);
                                        }
                                    }
                                }
                            }
                            notifyDataChanged();
                        }
                    }
                });
    }


    public void stopScoreRefresh() {
        // Disposes any previous interval first, so only one polling timer runs.
        if (refreshDisposable != null) {
            if (!refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
        }
    }

    public void startScoreRefresh() {
        stopScoreRefresh();
        // The first poll fires after 5 seconds, not at once.
        refreshDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getScoreList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.printStackTrace(throwable);
                    }
                });
        // Also registered with the base model, so it is disposed along with it.
        addDisposable(refreshDisposable);
    }


    public void onClickRefreshData(View view) {
        clickRefresh();
    }

    private void clickRefresh() {
        // State is reset before onRefresh, so the first request sends an empty prevDate and its
        // response clears datas.
        prevDate = "";
        scrollPosition.set(null);
        loading.set(true);
        resetList = true;
        canLoadPrev = true;
        allItems.clear();
        selectedLeagues.clear();
        allSelected = false;
        clearSaveFilterList();
        onRefresh();
    }


    private void clearSaveFilterList() {
        shortLeagues.clear();
        PreferenceStore.getInstance().put("score_saishi_filter_type" + filterKey, "");
        PreferenceStore.getInstance().put("score_saishi_selector_league" + filterKey, "");
        PreferenceStore.getInstance().put("score_saishi_selector_isall" + filterKey, false);
    }

    private void saveFilterList() {
        String values = JsonUtils.toJson(shortLeagues);
        values = values == null ? "" : values;
        PreferenceStore.getInstance().put("score_saishi_filter_type" + filterKey, values);
    }

    // keeps the index of the match whose time is closest to startTime
    private int compareLong(int index, long timeStamp) {
        // Strict greater-than keeps the earlier match on a tie.
        if (minTimeDiff > Math.abs(timeStamp - startTime)) {
            minTimeDiff = Math.abs(timeStamp - startTime);
        } else {
            index = nearestIndex;
        }
        return index;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while paused; onResume restarts it only if autoRefresh and active are both
        // still true.
        stopScoreRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoRefresh && active) {
            startScoreRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener registered in the constructor.
        UserSessionManager.getInstance().removeUserLoginChangedListener(loginListener);
    }
}
