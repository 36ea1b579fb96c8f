/*
 * Drives a home-screen list of selected guess schemes under a header made of a banner, an expert
 * ranking and a scheme section. A refresh starts three independent requests: banner and ranking
 * fill the shared headEntity, and the scheme request asks for the first page with the page token
 * reset to "0". Load-more repeats only the scheme request, using the token the last response
 * returned. Each response records whether it succeeded, and the failure state is passed on only
 * when none of the three flags is set. RxBus subscriptions made in the constructor route label and
 * banner clicks, switch the ranking tab shown and toggle a red-tab flag.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.HomeRankingChangeType;
import com.torvavo.hong.bus.IndexSelectType;
import com.torvavo.hong.bus.UrlClickType;
import com.torvavo.hong.entity.HomeGuessHeadEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadBannerEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadRankingEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.entity.home.HomeGuessRankingEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.ui.MainActivity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜分享列表的viewmodel
 */
public class HomeGuessListViewModel extends RefreshViewModel<HomeGuessItemEntity.GuessItemEntity> {


    public HomeGuessListViewModel(Object host) {
        super(host);
        addObservable();
    }

    //头布局表头
    public ObservableField<HomeGuessHeadEntity> headField = new ObservableField<>();
    //红点是否显示
    public ObservableBoolean redTabVisible = new ObservableBoolean();
    //头布局实体
    private HomeGuessHeadEntity headEntity = new HomeGuessHeadEntity();
    //所有的利润榜列表
    private ArrayList<List<HomeGuessHeadRankingEntity>> rankingTabLists = new ArrayList<>();
    //左右切换
    private int rankingTabIndex = 0;
    //分页
    //page从0开始。
    private int pageIndex = 0;
    //首页精选方案的下一页
    private String nextSaishiNum;

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds the single headEntity instance; later callbacks change this object rather than
        // replace it, and headField is not set again.
        headField.set(headEntity);
    }

    @Override
    public void onRefresh() {
        // 需要优先加载头部
        // 页码置0
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    /**
     * Refresh runs generateHeader and resets the scheme token before the scheme request, so the
     * first page is asked for with "0". With false, the token from the previous response is
     * reused. The three requests are not chained, so their callbacks may arrive in any order.
     */
    public void fetchData(boolean isRefresh) {
        if (isRefresh) {
            //生成头部数据
            generateHeader();
            //首页精选方案下一页置0
            nextSaishiNum = "0";
        }
        //加载精选方案
        getCarefullyChosenScheme();
    }


    /**
     * 首页精选方案
     */
    private void getCarefullyChosenScheme() {
        //加载首页精选方案数据
        fetchData(ServiceFactory.getApiService().getCarefullyChosenScheme("", nextSaishiNum), new ResponseCallback<HomeGuessItemEntity>() {
            @Override
            public void onSuccess(HomeGuessItemEntity baseEntity) {
                schemeLoaded = true;
                toggleSuccess();
                // Stored before the flag check, so the next load-more uses this token even when
                // the section ends up hidden.
                nextSaishiNum = baseEntity.getNext_saishi_num();
                //"has_carefully_chosen_scheme"is"1"(首页精选方案有数据) or "0"
                if (TextUtils.equals(baseEntity.getHas_carefully_chosen_scheme(), "1")) {
                    headEntity.getTop2Entity().setShow(true);
                    headEntity.getTop2Entity().setTitle(baseEntity.getName());
                    List<HomeGuessTopEntity.HomeGuessTopRightEntity> homeGuessTopRightEntities = new ArrayList<>();
                    // Each tag becomes a next-arrow label; the RxBus handler matches posted labels
                    // against this list to pick the action.
                    for (HomeGuessItemEntity.GuessHeadTabEntity guessHeadTabEntity : baseEntity.getTags_list()) {
                        HomeGuessTopEntity.HomeGuessTopRightEntity homeGuessTopRightEntity = new HomeGuessTopEntity.HomeGuessTopRightEntity();
                        homeGuessTopRightEntity.isShowLine = false;
                        homeGuessTopRightEntity.isShowNext = true;
                        homeGuessTopRightEntity.url = guessHeadTabEntity.getUrl();
                        homeGuessTopRightEntity.rightIcon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.ic_programme_open);
                        homeGuessTopRightEntity.title = guessHeadTabEntity.getName();
                        homeGuessTopRightEntities.add(homeGuessTopRightEntity);
                    }
                    headEntity.getTop2Entity().setLables(homeGuessTopRightEntities);
                    // Every item is set to the first saishi layout, with the red-tab layout shown
                    // but the red tab itself hidden.
                    for (HomeGuessItemEntity.GuessItemEntity list : baseEntity.getList()) {
                        list.setShowRedTab(false);
                        list.setShowSaishi1(true);
                        list.setShowRedTabLayout(true);
                        list.setShowSaishi2(false);
                    }
                    //是否加载更多
                    hasMoreData = !baseEntity.getList().isEmpty();
                    // An empty page sets hasMoreData to false, which stops load-more; the empty
                    // list is still passed to notifyDataChanged.
                    notifyDataChanged(baseEntity.getList());
                } else {
                    // When the flag is not "1", the section is hidden, no items are passed on and
                    // hasMoreData keeps its previous value.
                    headEntity.getTop2Entity().setShow(false);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // Clearing the flag lets toggleFailure report the error only if banner and ranking
                // have also failed or never succeeded.
                schemeLoaded = false;
                toggleFailure();
            }
        });
    }

    /**
     * Per-request success flags read by toggleFailure. All start false, and each callback
     * overwrites only its own, so until a response arrives a flag still holds the result of the
     * earlier request.
     */
    private boolean schemeLoaded;
    private boolean bannerLoaded;
    private boolean rankingLoaded;

    private void generateHeader() {
        // The banner list and rotation delay go straight into headEntity. Success also calls
        // toggleSuccess even while the other two requests are still pending.
        fetchData(ServiceFactory.getApiService().getHomeBanner(), new ResponseCallback<HomeGuessHeadBannerEntity>() {
            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                bannerLoaded = false;
                toggleFailure();
            }

            @Override
            public void onSuccess(HomeGuessHeadBannerEntity homeGuessHeadBanaerEntity) {
                bannerLoaded = true;
                toggleSuccess();
                headEntity.setBannarEntitys(homeGuessHeadBanaerEntity.getList());
                headEntity.setDelay_time(homeGuessHeadBanaerEntity.getSowing_time());
            }
        });
        //加载首页猜排行榜数据
        fetchData(ServiceFactory.getApiService().getExpertrankIndex("football"), new ResponseCallback<HomeGuessRankingEntity>() {
            @Override
            public void onSuccess(HomeGuessRankingEntity entity) {
                rankingLoaded = true;
                toggleSuccess();
                getHeadRanking(entity);
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                rankingLoaded = false;
                toggleFailure();
            }
        });
    }
    //是否有数据
    private boolean hasMoreData;


    /**
     * Rebuilds the ranking part of the header from one response. It sets a single "more" label
     * routed to the expert list, one classify tab and one entry list per server tab, and then the
     * entries for the selected tab.
     */
    private void getHeadRanking(HomeGuessRankingEntity entity) {
        headEntity.getTopEntity().setShow(true);
        headEntity.getTopEntity().setTitle(entity.getTitle());
        List<HomeGuessTopEntity.HomeGuessTopRightEntity> homeGuessTopEntities = new ArrayList<>();            //添加头部title信息
        homeGuessTopEntities.add(new HomeGuessTopEntity.HomeGuessTopRightEntity(
                entity.getMore_text(), "/home/guess/expect/list/fragment",
                getActivity().getResources().getDrawable(R.drawable.ic_programme_open)));
        //榜单tab
        headEntity.getTopEntity().setLables(homeGuessTopEntities);
        //所有榜单数据清理
        rankingTabLists.clear();
        //榜单列表tab
        List<TopClassifyEntity> topClassifyEntities = new ArrayList<>();
        //遍历榜单分类
        for (HomeGuessRankingEntity.HomeGuessRankingTabsEntity homeGuessRankingTabsEntity : entity.getTabs()) {
            //设置分类
            topClassifyEntities.add(new TopClassifyEntity(homeGuessRankingTabsEntity.getName(), ""));
            //获取榜单list
            rankingTabLists.add(homeGuessRankingTabsEntity.getList());
        }
        //当前下标超出服务器分类数量的时候，重置分类
        if (rankingTabIndex >= entity.getTabs().size()) {
            // Example: index 2 saved from a tab switch, with a response of 2 tabs, gives 2 >= 2,
            // so the first tab is shown instead.
            rankingTabIndex = 0;
        }
        headEntity.setTopClassifyEntities(topClassifyEntities);
        //设置奖杯的是否显示
        for (List<HomeGuessHeadRankingEntity> homeGuessHeadRankingEntities : rankingTabLists) {
            for (int i = 0; i < homeGuessHeadRankingEntities.size(); i++) {
                // isShowSpace is true from the fifth entry on: for 6 entries, indexes 0 to 3 get
                // false and 4 and 5 get true. It is set on every tab's list, not only the shown
                // one, so tab switches need no recompute.
                homeGuessHeadRankingEntities.get(i).isShowSpace = i > 3;
            }
        }
        // Relies on rankingTabIndex being in range after the reset above; no tabs means no entries.
        headEntity.setRankingEntitys(rankingTabLists.isEmpty()
                ? new ArrayList<HomeGuessHeadRankingEntity>()
                : rankingTabLists.get(rankingTabIndex));
        headEntity.setActivity(entity.getActivity());
    }

    /**
     * Selects the one label that is the same object as head, by identity rather than equals, and
     * clears every other label in heads; if head is not in the list, none stays selected.
     */
    public void setSelecter(List<HomeGuessTopEntity.HomeGuessTopRightEntity> heads, HomeGuessTopEntity.HomeGuessTopRightEntity head) {
        for (HomeGuessTopEntity.HomeGuessTopRightEntity h : heads) {
            //该tag是否被选中
            h.setSelecter(h == head);
        }
    }


    @Override
    public boolean hasMore() {
        return hasMoreData;
    }

    /**
     * Registers four RxBus subscriptions through addDisposable; each one reads the current
     * headEntity when an event arrives.
     */
    public void addObservable() {

        addDisposable(RxBus.getDefault().toObservable(HomeGuessTopEntity.HomeGuessTopRightEntity.class)
                .subscribe(new Consumer<HomeGuessTopEntity.HomeGuessTopRightEntity>() {
                    @Override
                    public void accept(HomeGuessTopEntity.HomeGuessTopRightEntity top) throws Exception {
                        // A ranking label switches the main activity to tab 1, but only when the
                        // host is MainActivity. A scheme label whose title equals the
                        // all_recommend string opens the full scheme list, and any other scheme
                        // label only shows its title as a toast. Labels in neither list are
                        // ignored.
                        if (headEntity.getTopEntity().getLables().contains(top)) {
                            //热门专家
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).showTabsCurrentItem(1);
                            }
                        } else if (headEntity.getTop2Entity().getLables().contains(top)) {
                            //精选方案
                            if (TextUtils.equals(top.title, getResString(R.string.all_recommend))) {
                                //精选所有方案
                                ARouter.getInstance().build("/home/all/secheme/list/activity").navigation();
                            } else {
                                //其他tab
                                ToastUtils.showLong(top.title);
                            }
                        }
                    }
                }));

        addDisposable(RxBus.getDefault().toObservable(UrlClickType.class).subscribe(new Consumer<UrlClickType>() {
            @Override
            public void accept(UrlClickType urlClickType) throws Exception {
                // Banner clicks open a local page when openLocalPage handles the url. Otherwise
                // the url goes to the web view.
                if (urlClickType.from == UrlClickType.UrlFrome.BANNER_URL) {
                    if (!UrlRouter.openLocalPage(getActivity(), urlClickType.url)) {
                        ARouter.getInstance().build("/main/webview/activity").withString("webview_url", urlClickType.url)
                                .withString("webview_title", urlClickType.title)
                                .navigation();
                    }
                }
            }
        }));

        addDisposable(RxBus.getDefault().toObservable(HomeRankingChangeType.class)
                .subscribe(new Consumer<HomeRankingChangeType>() {
                    @Override
                    public void accept(HomeRankingChangeType homeRankingChangeType) throws Exception {
                        //榜单切换
                        if (homeRankingChangeType.changeType == HomeRankingChangeType.EChangeType.HOME_RANKING) {
                            // The position is stored even when out of range. In that case the
                            // shown entries stay as they are, and the next ranking response resets
                            // the index to 0 if it is still not below the tab count.
                            rankingTabIndex = homeRankingChangeType.position;
                            if (headEntity != null && rankingTabLists != null && rankingTabLists.size() > rankingTabIndex) {
                                headEntity.setRankingEntitys(rankingTabLists.get(rankingTabIndex));
                            }
                        }
                    }
                }));
        addDisposable(RxBus.getDefault().toObservable(IndexSelectType.class).subscribe(new Consumer<IndexSelectType>() {
            @Override
            public void accept(IndexSelectType event) throws Exception {
                // Each selection of index 0 flips the flag, so two selections in a row bring it
                // back.
                if (event.index == 0 && event.selected) {
                    redTabVisible.set(!redTabVisible.get());
                }
            }
        }));
    }

    @Override
    protected void toggleFailure() {
        // Failure reaches the base class only when all three flags are false; otherwise the base
        // failure handling is skipped. For example, on a failed load-more after a good refresh,
        // banner and ranking are still true, so nothing is reported.
        if (!schemeLoaded && !bannerLoaded && !rankingLoaded) {
            super.toggleFailure();
        }
    }
}
