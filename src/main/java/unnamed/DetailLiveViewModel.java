/*
 * Shows a match's live text commentary under a header of team statistics, as a refreshable list.
 * The first refresh loads the stats into liveHead and then the first commentary page. Later
 * refreshes ask for the next newer page number, and load-more steps back to older ones. A
 * FlagChangeType on RxBus (posted by DetailInfoViewModel's score responses) switches isActive.
 * startLoop then polls stats every 2 seconds and commentary every 5 seconds, but only while both
 * isActive and loopEnabled are true. minNo and maxNo track the newest and oldest page numbers
 * seen, and liveNo is the number sent with each commentary request.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import android.databinding.ObservableField;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.FlagChangeType;
import com.torvavo.hong.entity.detail.DetailStatsEntity;
import com.torvavo.hong.entity.detail.DetailTextLiveEntity;
import com.torvavo.hong.entityxml.DetailLiveHeadEntity;
import com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * ================================================
 * 比赛详情------直播
 * ================================================
 */
public class DetailLiveViewModel extends RefreshViewModel<DetailTextLiveEntity.LiveBean> {

    /**
     * Both loop handles are also registered through addDisposable. stopLoop, a false flag and
     * onDestroy each dispose whichever handles are still live.
     */
    private Disposable statsLoopDisposable;
    private Disposable textLoopDisposable;
    /**
     * Decides which side gets the home team's stats in getStats, and whether homeTeam and
     * visitTeam are swapped in the constructor.
     */
    public boolean isHomeLeft; //判断本队在左边还是右边
    public String homeTeam;
    public String visitTeam;

    /**
     * Stays null until a stats response carrying stats arrives; onRefresh uses that null to tell
     * the first load from later ones.
     */
    public ObservableField<DetailLiveHeadEntity> liveHead = new ObservableField<>();//上部分

    /**
     * Empty on the very first commentary request. After that it carries a page number, either
     * computed from minNo or maxNo or copied from the latest response.
     */
    public String liveNo = "";//直播的顺逆序号
    public String matchId;

    /**
     * minNo is the highest (newest) page number reached and maxNo the lowest (oldest). Both at 0
     * means no commentary page has been loaded yet.
     */
    private int minNo = 0;
    private int maxNo = 0;
    private boolean isActive = false;//比分是否实时刷新
    /**
     * Set from outside this class. startLoop does nothing until it is true, even when a live flag
     * has already arrived.
     */
    public boolean loopEnabled = false;

    public DetailLiveViewModel(Object contract, String matchId, boolean isHome, String home, String visit) {
        super(contract);
        this.matchId = matchId;
        this.isHomeLeft = isHome;
        // When isHome is false, homeTeam receives the visit argument and visitTeam the home
        // argument; getStats copies these into the header.
        if (isHome) {
            homeTeam = home;
            visitTeam = visit;
        } else {
            visitTeam = home;
            homeTeam = visit;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addDisposable(RxBus.getDefault().toObservable(FlagChangeType.class).subscribe(new Consumer<FlagChangeType>() {
            @Override
            public void accept(FlagChangeType flagChangeType) throws Exception {
                // The first true flag marks scores as live and starts polling (startLoop still
                // needs loopEnabled). A false flag stops both loops at once, without waiting for
                // stopLoop.
                if (flagChangeType.flag) {
                    if (!isActive) {
                        isActive = true;
                        startLoop();
                    }
                } else {
                    isActive = false;

                    //停止
                    if (statsLoopDisposable != null && !statsLoopDisposable.isDisposed()) {
                        statsLoopDisposable.dispose();
                    }

                    if (textLoopDisposable != null && !textLoopDisposable.isDisposed()) {
                        textLoopDisposable.dispose();
                    }
                }
            }
        }));
    }

    /**
     * 轮询1:每2秒拉取下技术统计
     */
    private void loopGetstats() {
        // Each tick rebuilds only the header, because getStats with isLoop true does not chain a
        // commentary fetch. Errors and completion are ignored.
        addDisposable(statsLoopDisposable = Observable.interval(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //刷新
                getStats(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }));
    }

    /**
     * 轮询2:每5秒拉取最新文字直播
     */
    private void loopGetTextLive() {
        // minNo is advanced before each request, so the loop asks for the next newer page. For
        // example, minNo 10 requests "11" and leaves minNo at 11 even if the response number is
        // smaller.
        addDisposable(textLoopDisposable = Observable.interval(5, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //刷新
                setRefreshing();
                minNo++;
                liveNo = minNo + "";
                getTextLive(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }));
    }

    /**
     * 开启轮询
     */
    public void startLoop() {
        // Stopping first means repeated calls never leave two intervals running for the same
        // stream.
        stopLoop();
        if (isActive && loopEnabled) {
            loopGetstats();
            loopGetTextLive();
        }
    }

    /**
     * 结束loop
     */
    public void stopLoop() {
        if (statsLoopDisposable != null && !statsLoopDisposable.isDisposed()) {
            statsLoopDisposable.dispose();
        }

        if (textLoopDisposable != null && !textLoopDisposable.isDisposed()) {
            textLoopDisposable.dispose();
        }

    }

    @Override
    public void onRefresh() {
        // The first refresh goes through getStats, which always chains one commentary fetch on
        // success or failure. Later refreshes ask for minNo + 1 without changing minNo;
        // getTextLive raises minNo only if the response number is higher.
        if (liveHead.get() == null) {
            getStats(false);
        } else {
            liveNo = (minNo + 1) + "";
            getTextLive(true);
        }
    }

    @Override
    public void onLoadMore() {
        // maxNo is lowered before the request. For example, maxNo 10 asks for page "9", and maxNo
        // 0 makes load-more do nothing.
        if (maxNo > 0) {
            maxNo--;
            liveNo = maxNo + "";
            getTextLive(false);
        }
    }

    /**
     * 获取统计数据
     *
     * @param isLoop 是否为轮询刷新
     */
    private void getStats(boolean isLoop) {
        // The last argument is a signature: the MD5 of (the MD5 of a fixed prefix followed by
        // matchId) followed by matchId. getTextLive builds the same value.
        fetchData(ServiceFactory.getDataService().getStats(matchId, Md5Utils2.md5(Md5Utils2.md5("!SIGN_SALT!" + matchId) + matchId)), new ResponseCallback<DetailStatsEntity>() {
            @Override
            public void onFail(String msg) {
                // On the first load a stats failure does not block the commentary, which is still
                // requested.
                if (!isLoop) {
                    getTextLive(true);
                }
            }

            @Override
            public void onSuccess(DetailStatsEntity detailStatsEntity) {

                // A new header is built for each response, so each poll replaces the previous one
                // instead of mutating it.
                DetailLiveHeadEntity head = new DetailLiveHeadEntity();
                head.mHomeTeam = homeTeam;
                head.mVisitTeam = visitTeam;

                if (detailStatsEntity.getStats() != null) {
                    // Each progress row receives (name, left value, right value). That is (home,
                    // away) when home is on the left and (away, home) otherwise, matching the card
                    // and corner icons above.
                    if (isHomeLeft) {
                        //左边本队
                        head.mTopLeft.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getRed_card().getHome(), getActivity().getResources().getDrawable(R.drawable.ic_redcard)));
                        head.mTopLeft.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getYellow_card().getHome(), getActivity().getResources().getDrawable(R.drawable.ic_yellowcard)));
                        head.mTopLeft.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getCorner().getHome(), getActivity().getResources().getDrawable(R.drawable.ic_corner_ball)));

                        //右边对方
                        head.mTopRight.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getRed_card().getAway(), getActivity().getResources().getDrawable(R.drawable.ic_redcard)));
                        head.mTopRight.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getYellow_card().getAway(), getActivity().getResources().getDrawable(R.drawable.ic_yellowcard)));
                        head.mTopRight.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getCorner().getAway(), getActivity().getResources().getDrawable(R.drawable.ic_corner_ball)));

                        //中间 进攻次数==》name&home&away ，其他类似
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getAttack().getName(), detailStatsEntity.getStats().getAttack().getHome(), detailStatsEntity.getStats().getAttack().getAway()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getDangerous_attack().getName(), detailStatsEntity.getStats().getDangerous_attack().getHome(), detailStatsEntity.getStats().getDangerous_attack().getAway()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getControl_rate().getName(), detailStatsEntity.getStats().getControl_rate().getHome(), detailStatsEntity.getStats().getControl_rate().getAway()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getShoot_on_target().getName(), detailStatsEntity.getStats().getShoot_on_target().getHome(), detailStatsEntity.getStats().getShoot_on_target().getAway()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getShoot_off_target().getName(), detailStatsEntity.getStats().getShoot_off_target().getHome(), detailStatsEntity.getStats().getShoot_off_target().getAway()));
                    } else {
                        //右边本队
                        head.mTopRight.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getRed_card().getHome(), getActivity().getResources().getDrawable(R.drawable.ic_redcard)));
                        head.mTopRight.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getYellow_card().getHome(), getActivity().getResources().getDrawable(R.drawable.ic_yellowcard)));
                        head.mTopRight.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getCorner().getHome(), getActivity().getResources().getDrawable(R.drawable.ic_corner_ball)));

                        //左边对方
                        head.mTopLeft.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getRed_card().getAway(), getActivity().getResources().getDrawable(R.drawable.ic_redcard)));
                        head.mTopLeft.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getYellow_card().getAway(), getActivity().getResources().getDrawable(R.drawable.ic_yellowcard)));
                        head.mTopLeft.add(new DetailLiveHeadEntity.DetailLiveHeadImageEntity(detailStatsEntity.getStats().getCorner().getAway(), getActivity().getResources().getDrawable(R.drawable.ic_corner_ball)));

                        //中间 进攻次数==》name&away&home ，其他类似
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getAttack().getName(), detailStatsEntity.getStats().getAttack().getAway(), detailStatsEntity.getStats().getAttack().getHome()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getDangerous_attack().getName(), detailStatsEntity.getStats().getDangerous_attack().getAway(), detailStatsEntity.getStats().getDangerous_attack().getHome()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getControl_rate().getName(), detailStatsEntity.getStats().getControl_rate().getAway(), detailStatsEntity.getStats().getControl_rate().getHome()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getShoot_on_target().getName(), detailStatsEntity.getStats().getShoot_on_target().getAway(), detailStatsEntity.getStats().getShoot_on_target().getHome()));
                        head.mTopCenter.add(new DetailLiveHeadProgressEntity(detailStatsEntity.getStats().getShoot_off_target().getName(), detailStatsEntity.getStats().getShoot_off_target().getAway(), detailStatsEntity.getStats().getShoot_off_target().getHome()));
                    }
                    liveHead.set(head);

                    if (!isLoop) {
                        getTextLive(true);
                    }

                } else {
                    if (!isLoop) {
                        getTextLive(true);
                    }
                }

            }
        });
    }

    /**
     * 获取直播数据
     *
     * @param isLoop 是否拉取最新数据（否则加载更早的数据）
     */
    private void getTextLive(boolean isLoop) {
        fetchData(ServiceFactory.getDataService().getTextLive(matchId, liveNo, Md5Utils2.md5(Md5Utils2.md5("!SIGN_SALT!" + matchId) + matchId)), new ResponseCallback<DetailTextLiveEntity>() {
            @Override
            public void onFail(String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onSuccess(DetailTextLiveEntity textLiveEntity) {

                // If the page number is missing or not numeric, no stays 0.
                int no = 0;

                try {
                    no = Integer.parseInt(textLiveEntity.getNo());
                } catch (Exception e) {

                }


                // The first response sets both counters; for example, page "10" gives minNo =
                // maxNo = 10.
                if (minNo == 0 && maxNo == 0) {
                    minNo = no;
                    maxNo = no;
                } else {
                    // A newer-page fetch can only raise minNo. An older-page fetch raises maxNo
                    // only if the server returns a number above the already lowered maxNo.
                    if (isLoop) {
                        if (no > minNo) {
                            minNo = no;
                        }
                    } else {
                        if (no > maxNo) {
                            maxNo = no;
                        }
                    }
                }
                //去重
                List<Integer> ids = new ArrayList<>();
                if (datas != null) {
                    for (DetailTextLiveEntity.LiveBean liveBean : datas) {
                        ids.add(liveBean.getOrder());
                    }
                }

                for (Iterator<DetailTextLiveEntity.LiveBean> iterator = textLiveEntity.getLive().iterator(); iterator.hasNext(); ) {
                    if (ids.contains(iterator.next().getOrder())) {
                        iterator.remove();
                    }
                }

                // The server's own number replaces the counter-based liveNo, even when it failed
                // to parse into no.
                liveNo = textLiveEntity.getNo();

                notifyDataChanged(textLiveEntity.getLive());

            }
        });
    }

    @Override
    public boolean isRefreshAppendData() {
        // Always true. If the base class appends refresh results to the existing datas, the
        // order-based dedup in getTextLive is what keeps repeated entries out.
        return true;
    }

    @Override
    public boolean hasMore() {
        // More is available while maxNo is above 1. For example, maxNo 2 lets load-more request
        // page "1", after which maxNo is 1 and paging stops.
        return maxNo > 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (statsLoopDisposable != null && !statsLoopDisposable.isDisposed()) {
            statsLoopDisposable.dispose();
        }

        if (textLoopDisposable != null && !textLoopDisposable.isDisposed()) {
            textLoopDisposable.dispose();
        }


    }
}
