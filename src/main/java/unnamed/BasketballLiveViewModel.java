/*
 * Drives the live tab of a basketball match: a score table, a stats header and a paged text
 * commentary list. The constructor and ScoreChangeType events rebuild the score table inside the
 * shared liveHead object. getStats fills that object's stat lists, publishes it through headInfo
 * and, on a manual load, chains into getTextLive, which appends commentary pages with duplicates
 * removed. While FlagChangeType reports the screen in front and isLive is true, two Rx intervals
 * poll stats and commentary; they stop on a false flag, on stopLoop and on destroy.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.databinding.ObservableField;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.FlagChangeType;
import com.torvavo.hong.bus.ScoreChangeType;
import com.torvavo.hong.entity.detail.DetailBasketballStatsEntity;
import com.torvavo.hong.entity.detail.DetailBasketballTextLiveEntity;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity;
import com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity;
import com.torvavo.hong.entityxml.StringColorEntity;
import com.torvavo.hong.utils.ServiceFactory;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BasketballLiveViewModel extends RefreshViewModel<DetailBasketballTextLiveEntity.LiveBean> {
    public String matchId;
    /**
     * True keeps the given home team on the left side; false swaps the two teams, and getStats
     * then reads the away figures for the left columns.
     */
    public boolean isHomeSide;
    /**
     * Left and right team names after the swap in the constructor, so they are not always the home
     * and visiting sides.
     */
    public String homeTeam;
    public String visitTeam;
    /**
     * Stays null until the first getStats call; onRefresh uses that null to tell the first load
     * from later ones, and once set it always holds liveHead itself.
     */
    public ObservableField<DetailBasketballLiveHeadEntity> headInfo = new ObservableField<>();
    /**
     * A single header object that getMatchScore and getStats change in place; its lists are
     * cleared and refilled rather than replaced.
     */
    private DetailBasketballLiveHeadEntity liveHead = new DetailBasketballLiveHeadEntity();
    /**
     * Page number sent with the next commentary request; it is set before each request and
     * overwritten with the server's No on every success.
     */
    public String lastNo = "";
    /**
     * Newest and oldest commentary page loaded so far; both at 0 means nothing is loaded yet, and
     * the first reply seeds them both.
     */
    private int newestNo = 0;
    private int oldestNo = 0;
    /**
     * Handles of the two polls, kept so each can be cancelled without disposing the other
     * subscriptions registered through addDisposable.
     */
    private Disposable statsDisposable;
    private Disposable textLiveDisposable;
    /**
     * Set only by FlagChangeType events; startLoop polls only when this and isLive are both true.
     */
    private boolean inForeground = false;

    /**
     * Set from outside this class; together with inForeground it gates the polls.
     */
    public boolean isLive = false;
    private DetailInfoEntity matchInfo;//比赛信息
    /**
     * The last title is the total column, which getMatchScore fills with the total score when a
     * team has fewer section entries than titles.
     */
    private String[] sectionTitles = new String[]{"一", "二", "三", "四", "OT", "总分"}; //比分表格标题
    private int sectionCount = 0;


    public BasketballLiveViewModel(Object lifecycleProvider, String matchId, boolean isHomeSide, String homeTeam, String visitTeam, String infoJson) {
        super(lifecycleProvider);
        this.matchId = matchId;
        this.isHomeSide = isHomeSide;
        // Example: with teams A and B and isHomeSide false, homeTeam becomes B and visitTeam
        // becomes A, so B is shown first.
        if(isHomeSide){
            this.homeTeam = homeTeam;
            this.visitTeam = visitTeam;
        }else{
            this.visitTeam = homeTeam;
            this.homeTeam = visitTeam;
        }
        liveHead.mHomeTeam = this.homeTeam;
        liveHead.mVisitTeam = this.visitTeam;
        // If the JSON gives no match info, the score table stays empty until the first
        // ScoreChangeType event arrives. The left team fills the first row, as it does there.
        matchInfo = JsonUtils.fromJson(infoJson, DetailInfoEntity.class);
        if(matchInfo != null){
            getMatchScore(true, matchInfo.getLeft_team().getScore(), matchInfo.getRight_team().getScore(), matchInfo.getLeft_team().getSection_scores(), matchInfo.getRight_team().getSection_scores());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A false flag cancels both polls at once. The first true flag records the state and
        // starts polling.
        addDisposable(RxBus.getDefault().toObservable(FlagChangeType.class)
                .subscribe(new Consumer<FlagChangeType>() {
                    @Override
                    public void accept(FlagChangeType flagChangeType) throws Exception {
                        // Repeated true flags while already in front are ignored, so the polls are
                        // not restarted on each one.
                        if (flagChangeType.flag) {
                            if (!inForeground) {
                                inForeground = true;
                                startLoop();
                            }
                        } else {
                            // Unlike stopLoop, this also clears inForeground, so a later startLoop
                            // call does nothing until a true flag arrives.
                            inForeground = false;
                            if (null != statsDisposable && !statsDisposable.isDisposed())
                                statsDisposable.dispose();
                            if (null != textLiveDisposable && !textLiveDisposable.isDisposed())
                                textLiveDisposable.dispose();
                        }
                    }
                }));
        //比分更新
        addDisposable(RxBus.getDefault().toObservable(ScoreChangeType.class)
                .subscribe(new Consumer<ScoreChangeType>() {
                    @Override
                    public void accept(ScoreChangeType scoreChangeType) throws Exception {
                        if(scoreChangeType.scoreEntity != null) {
                            // The subscribed flag decides which team's sections fill the first row
                            // of the table.
                            getMatchScore(scoreChangeType.subscribed, scoreChangeType.scoreEntity.getHome_score(), scoreChangeType.scoreEntity.getVisit_score(), scoreChangeType.scoreEntity.getHome_section_scores(), scoreChangeType.scoreEntity.getVisit_section_scores());
                        }
                    }
                }));
    }

    //比赛技术统计直播数据2秒更新
    private void loopGetstats() {
        // interval waits one full period before its first tick, and observeOn moves each tick to
        // the main thread, where liveHead and the list are changed.
        Observable<Long> observable = Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addDisposable(statsDisposable = observable
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // isLoop true keeps each stats poll from also starting a commentary fetch,
                        // since commentary has its own poll.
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

    //比赛文字直播数据5秒更新
    private void loopGetTextLive() {
        Observable<Long> observable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addDisposable(textLiveDisposable = observable
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick asks for the page after the newest one loaded. If the server
                        // has nothing newer, getTextLive pulls newestNo back, so the same page is
                        // asked for again on the next tick.
                        setRefreshing();
                        newestNo++;
                        lastNo = newestNo + "";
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

    public void startLoop() {
        // Stopping first keeps repeated calls from leaving two intervals of each kind running.
        stopLoop();
        if (inForeground && isLive) {
            loopGetstats();
            loopGetTextLive();
        }
    }

    public void stopLoop() {
        if (null != statsDisposable && !statsDisposable.isDisposed())
            statsDisposable.dispose();
        if (null != textLiveDisposable && !textLiveDisposable.isDisposed())
            textLiveDisposable.dispose();
    }

    @Override
    public void onRefresh() {
        // On the first refresh, getStats publishes the header and, because isLoop is false, chains
        // into getTextLive(true) on success. Later refreshes go straight to the next newer page.
        if (headInfo.get() == null) {
            getStats(false);
        } else {
            newestNo++;
            lastNo = newestNo + "";
            getTextLive(true);
        }
    }

    @Override
    public void onLoadMore() {
        // Example: with oldestNo 12 this asks for page 11. If the server answers with a higher No,
        // the Math.max in getTextLive moves oldestNo back up to it.
        if (oldestNo > 0) {
            oldestNo--;
            lastNo = oldestNo + "";
            getTextLive(false);
        }
    }

    /**
     * Builds an 18-entry table read row by row with six columns: the titles, then the first team,
     * then the second; isHome puts the home lists in the first row. A column with a section score
     * shows it; past the end of the list, the last column shows the total and the others stay
     * blank. Example: home sections 20, 25, 22, 30 with total 97 give 20, 25, 22, 30, blank, 97.
     * With six or more sections, the last column shows the sixth section value instead of the
     * total.
     */
    private void getMatchScore(boolean isHome,String homeTotalSorce, String awayTotalSorce, List<String> homeSections, List<String> awaySections){

        int maxCount = sectionTitles.length;
        List<StringColorEntity> scoreList = new ArrayList<>();
        for(int i = 0; i < sectionTitles.length; i++){
            StringColorEntity title = new StringColorEntity(sectionTitles[i], R.color.text_color_666666);
            scoreList.add(title);
        }
        for(int i = 0; i < sectionTitles.length; i++){
            if(i < (isHome ? homeSections.size() : awaySections.size())){
                StringColorEntity teamScore = new StringColorEntity(isHome ? homeSections.get(i) : awaySections.get(i));
                scoreList.add(teamScore);
            }else{
                if(i < sectionTitles.length - 1){
                    StringColorEntity teamScore = new StringColorEntity("");
                    scoreList.add(teamScore);
                }else{
                    StringColorEntity teamScore = new StringColorEntity(isHome ? homeTotalSorce : awayTotalSorce);
                    scoreList.add(teamScore);
                }
            }
        }
        for(int i = 0; i < sectionTitles.length; i++){
            if(i < (isHome ? awaySections.size() : homeSections.size())){
                StringColorEntity teamScore = new StringColorEntity(isHome ? awaySections.get(i) : homeSections.get(i));
                scoreList.add(teamScore);
            }else{
                if(i < sectionTitles.length - 1){
                    StringColorEntity teamScore = new StringColorEntity("");
                    scoreList.add(teamScore);
                }else{
                    StringColorEntity teamScore = new StringColorEntity(isHome ? awayTotalSorce : homeTotalSorce);
                    scoreList.add(teamScore);
                }
            }
        }
        // The column count the header uses to split the flat list; it is always the six titles,
        // whatever the section lists hold.
        liveHead.mBasketBallScoreSize = maxCount;
        liveHead.mBasketBallScore.clear();
        liveHead.mBasketBallScore.addAll(scoreList);
    }

    private void getStats(final boolean isLoop) {
        headInfo.set(liveHead);
        // The sign is the MD5 of (the MD5 of a fixed prefix plus matchId) followed by matchId;
        // getTextLive and the lineup request build it the same way.
        String sign = Md5Utils2.md5(Md5Utils2.md5("YOUR_SIGN_SALT" + matchId) + matchId);
        ResponseCallback<DetailBasketballStatsEntity> callback = new ResponseCallback<DetailBasketballStatsEntity>() {
            @Override
            public void onSuccess(DetailBasketballStatsEntity entity) {
                // Left lists hold the fouls and timeouts of the left team, right lists the other
                // team's. The center holds four progress entries with the left team's value first,
                // and isHomeSide picks which of home and away counts as left.
                if (entity.getStats() != null) {
                    liveHead.mTopLeft.clear();
                    liveHead.mTopRight.clear();
                    liveHead.mTopCenter.clear();
                    DetailBasketballStatsEntity.StatsBean statsEntity = entity.getStats();
                    liveHead.mTopLeft.add(new DetailBasketballLiveHeadEntity.DetailLiveSildEntity(new StringColorEntity(statsEntity.getFoul().getName(), R.color.text_color_999999),
                            new StringColorEntity(isHomeSide ? statsEntity.getFoul().getHome() : statsEntity.getFoul().getAway(), R.color.color_3f5da5)));
                    liveHead.mTopLeft.add(new DetailBasketballLiveHeadEntity.DetailLiveSildEntity(new StringColorEntity(statsEntity.getTime_out().getName(), R.color.text_color_999999),
                            new StringColorEntity(isHomeSide ? statsEntity.getTime_out().getHome() : statsEntity.getTime_out().getAway(), R.color.color_3f5da5)));

                    liveHead.mTopRight.add(new DetailBasketballLiveHeadEntity.DetailLiveSildEntity(new StringColorEntity(statsEntity.getFoul().getName(), R.color.text_color_999999),
                            new StringColorEntity(isHomeSide ? statsEntity.getFoul().getAway() : statsEntity.getFoul().getHome(), R.color.color_d12f19)));
                    liveHead.mTopRight.add(new DetailBasketballLiveHeadEntity.DetailLiveSildEntity(new StringColorEntity(statsEntity.getTime_out().getName(), R.color.text_color_999999),
                            new StringColorEntity(isHomeSide ? statsEntity.getTime_out().getAway() : statsEntity.getTime_out().getHome(), R.color.color_d12f19)));

                    liveHead.mTopCenter.add(new DetailLiveHeadProgressEntity(statsEntity.getThree().getName(), isHomeSide ? statsEntity.getThree().getHome() : statsEntity.getThree().getAway(),
                            isHomeSide ? statsEntity.getThree().getAway() : statsEntity.getThree().getHome(), true));

                    liveHead.mTopCenter.add(new DetailLiveHeadProgressEntity(statsEntity.getField().getName(), isHomeSide ? statsEntity.getField().getHome() : statsEntity.getField().getAway(),
                            isHomeSide ? statsEntity.getField().getAway() : statsEntity.getField().getHome(), true));

                    liveHead.mTopCenter.add(new DetailLiveHeadProgressEntity(statsEntity.getFree().getName(), isHomeSide ? statsEntity.getFree().getHome() : statsEntity.getFree().getAway(),
                            isHomeSide ? statsEntity.getFree().getAway() : statsEntity.getFree().getHome(), true));

                    liveHead.mTopCenter.add(new DetailLiveHeadProgressEntity(statsEntity.getFree_rate().getName(), isHomeSide ? statsEntity.getFree_rate().getHome() : statsEntity.getFree_rate().getAway(),
                            isHomeSide ? statsEntity.getFree_rate().getAway() : statsEntity.getFree_rate().getHome(), true));
                    // Only the manual first load (isLoop false) chains into the commentary fetch,
                    // and it does so whether or not stats came back.
                    notifyDataChanged();
                    if (!isLoop) {
                        getTextLive(true);
                    }
                } else {
                    if (!isLoop) {
                        getTextLive(true);
                    }
                }
            }
        };
        fetchData(ServiceFactory.getDataService().getBasketBallStats(matchId, sign), callback);
    }

    private void getTextLive(boolean isLoop) {
        String sign = Md5Utils2.md5(Md5Utils2.md5("YOUR_SIGN_SALT" + matchId) + matchId);
        ResponseCallback<DetailBasketballTextLiveEntity> callback = new ResponseCallback<DetailBasketballTextLiveEntity>() {
            @Override
            public void onFail(String text) {
                ToastUtils.showLong(text);
            }

            @Override
            public void onSuccess(DetailBasketballTextLiveEntity entity) {
                // If No does not parse as an integer, page stays 0.
                int page = 0;
                try {
                    page = Integer.parseInt(entity.getNo());
                } catch (Exception e) {
                }
                // Example: a first reply with No 12 sets both counters to 12. A poll then asks for
                // 13; a reply of 12 sets newestNo to min(13, 12) = 12, while a reply of 13 keeps
                // it. Load-more replies can only raise oldestNo.
                if (newestNo == 0 && oldestNo == 0) {
                    newestNo = page;
                    oldestNo = page;
                } else {
                    if (isLoop) {
                        newestNo = Math.min(newestNo, page);
                    } else {
                        oldestNo = Math.max(oldestNo, page);
                    }
                }
                // Drops incoming items whose order is already shown, because polls can return the
                // same page again.
                List<Integer> shownItemIds = new ArrayList<>();
                if (datas != null) {
                    for (DetailBasketballTextLiveEntity.LiveBean dataBeforeRefresh : datas) {
                        shownItemIds.add(dataBeforeRefresh.getOrder());
                    }
                }
                Iterator<DetailBasketballTextLiveEntity.LiveBean> iter = entity.getLive().iterator();
                while (iter.hasNext()) {
                    if (shownItemIds.contains(iter.next().getOrder())) {
                        iter.remove();
                    }
                }
                // The server's No replaces the requested page number, so lastNo ends as the page
                // last received.
                lastNo = entity.getNo();
                notifyDataChanged(entity.getLive());
            }
        };
        fetchData(ServiceFactory.getDataService().getBasketballTextLive(matchId, lastNo, sign), callback);
    }

    @Override
    public boolean hasMore() {
        // Example: oldestNo 2 allows one more load, of page 1, after which this returns false.
        return oldestNo > 1;
    }

    @Override
    public boolean isRefreshAppendData() {
        // Always returns true, marking refreshed commentary as data to append; getTextLive strips
        // items already present in datas before handing them over.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polls are disposed here as well, so a destroyed screen stops polling even if no
        // false flag arrived.
        if (null != statsDisposable && !statsDisposable.isDisposed())
            statsDisposable.dispose();
        if (null != textLiveDisposable && !textLiveDisposable.isDisposed())
            textLiveDisposable.dispose();
    }
}
