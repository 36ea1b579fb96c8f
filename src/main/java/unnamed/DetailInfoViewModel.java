/*
 * Loads one match's detail when created and turns it into bindable text: team names, score or
 * "VS", league, time and bottom line. Right after that load it fetches the live score, and when
 * the detail's fresh_data is "1" it polls the score every two seconds. onPause and onDestroy
 * cancel that poll, and onResume restarts it. Each score response posts a FlagChangeType on RxBus,
 * which DetailLiveViewModel uses to start or stop its own polling; for basketball it also posts a
 * ScoreChangeType. Two bus subscriptions handle subscribe requests coming from the detail screen
 * and clicks on live channels. Both share the lazily built channel dialog with onChannelClick.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.ChannelClickType;
import com.torvavo.hong.bus.FlagChangeType;
import com.torvavo.hong.bus.SaishiCollectionType;
import com.torvavo.hong.bus.ScoreChangeType;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.dialog.ChannelPlayDialog;
import com.torvavo.hong.dialog.CouponChannelDialog;
import com.torvavo.hong.entity.SaishiScoreEntity;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.ui.detail.DetailActivity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import zhibo8.com.cn.lib_icon.PrefKeys;

/**
 * ================================================
 * header
 * <p>
 * ================================================
 */
public class DetailInfoViewModel extends BaseViewModel {

    /**
     * Only loopgetDetailScore assigns this field. onPause and onDestroy dispose it, and onResume
     * builds a new one when it is null or already disposed.
     */
    private Disposable scoreLoopDisposable;
    /**
     * Together with saishiId, detailId keys the detail request. After the first detail response,
     * saishiId and matchId are overwritten with the server's values, and getDetailScore then uses
     * those.
     */
    public String detailId;//用于detail获取
    public String saishiId;
    public String matchId;

    /**
     * Filled only by the first (non-refresh) detail load. The subscribe handler, onChannelClick
     * and onResume all read it, and onChannelClick and onResume do nothing while it is null.
     */
    public ObservableField<DetailInfoEntity> detailInfo = new ObservableField<>();
    public ObservableField<SaishiScoreEntity> saishiScore = new ObservableField<>();

    /**
     * Holds "left : right", with the team shown on the left first, or the literal "VS" when the
     * score is not to be displayed.
     */
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<String> bottomText = new ObservableField<>();
    public ObservableField<String> leagueText = new ObservableField<>();
    public ObservableField<String> matchTime = new ObservableField<>();
    public ObservableField<String> matchType = new ObservableField<>(); //足球or蓝球

    /**
     * True when the left team's identity is "home". getDetailScore uses it to order the score, and
     * it travels with every ScoreChangeType.
     */
    public boolean isLeftHome = true;

    public String leftTeamName;
    public String rightTeamName;
    public String dataUrl;
    public String oddsUrl;

    //直播间Dialog
    private CouponChannelDialog channelDialog;
    /**
     * One listener instance is shared by every show of the channel dialog. Its list is replaced
     * before each show and after each channel refresh.
     */
    private CouponChannelDialog.ChannelDialogModel channelListener = new CouponChannelDialog.ChannelDialogModel() {
        @Override
        public void onRefreshChannel(View v) {
            // A refresh fetch only replaces the channel list. No other field is touched and no
            // score poll is started.
            getDetailInfo(true);
        }

        @Override
        public void onCancelClick(View view) {
            if(channelDialog != null){
                channelDialog.dismiss();
            }
        }
    };


    /**
     * The matchType argument is only a starting value; the first detail response overwrites it
     * with the server's type.
     */
    public DetailInfoViewModel(Object contract, String detailId, String saishiId,String matchType) {
        super(contract);
        this.detailId = detailId;
        this.saishiId = saishiId;
        this.matchType.set(matchType);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The detail request is asynchronous, so the bus subscriptions are active before
        // detailInfo is filled.
        getDetailInfo(false);
        addObservable();
    }

    private void addObservable() {
        //关注赛事结果
        addDisposable(RxBus.getDefault().toObservable(SaishiCollectionType.class).subscribe(new Consumer<SaishiCollectionType>() {
            @Override
            public void accept(SaishiCollectionType collectionType) throws Exception {
                // Only requests coming from the detail screen are handled. This class posts
                // CHANGE_SUBSCRIBE_STATUS events itself, so the filter also keeps it from reacting
                // to its own posts.
                if (collectionType.fromAction == SaishiCollectionType.FromeAction.DETAILACTIVITY) {

                    // When checkPush returns false it has just shown the notification prompt, and
                    // this subscribe request is dropped rather than queued.
                    if (checkPush()) {
                        fetchData(ServiceFactory.getApiService().subscribeMatch(collectionType.action, collectionType.matchId, collectionType.saishiId), new ResponseCallback<Object>() {
                            @Override
                            public void displayInfo(String msg) {
                                super.displayInfo(msg);
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onSuccess(Object object) {
                                String hasSubscribe;

                                // The server call succeeded, so the local flag is flipped: "0"
                                // becomes "1", and any other value, including null, becomes "0".
                                if (TextUtils.equals(detailInfo.get().getHas_subscribe(), "0")) {
                                    hasSubscribe = "1";
                                } else {
                                    hasSubscribe = "0";
                                }

                                if (getActivity() instanceof DetailActivity) {
                                    ((DetailActivity) getActivity()).setSubscribeStatus(hasSubscribe);
                                }

                                detailInfo.get().setHas_subscribe(hasSubscribe);


                                //通知赛事列表关注信息
                                RxBus.getDefault().post(new SaishiCollectionType(detailInfo.get().getSaishi_id() + detailInfo.get().getMatch_id(), SaishiCollectionType.FromeAction.CHANGE_SUBSCRIBE_STATUS));
                            }
                        });
                    }

                }
            }
        }));


        //直播渠道点击
        addDisposable(RxBus.getDefault().toObservable(ChannelClickType.class).subscribe(new Consumer<ChannelClickType>() {
            @Override
            public void accept(ChannelClickType channelClickType) throws Exception {
                final DetailInfoEntity.ChannelBean bean = channelClickType.channel;

                // A channel with no name is ignored. If turnOtherPlugin returns true, handling
                // ends here, and the channel dialog is not dismissed either.
                if (TextUtils.isEmpty(bean.getName()) || PluginInstaller.turnOtherPlugin(getActivity(), bean.getUrl())) {
                    return;
                }

                //文字直播
                if (!TextUtils.isEmpty(bean.getName()) && bean.getName().contains("文字直播")) {
                    // Text-commentary channels open their URL in the web view route instead of the
                    // video player.
                    ARouter.getInstance().build("/main/webview/activity").withString("webview_url", bean.getUrl()).navigation();
                } else {
                    // The player is created only inside the Wi-Fi check's callback. The
                    // isFinishing test keeps a dialog from being shown on an activity that is
                    // closing.
                    WifiDialogHelper.checkWifiPlay(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ChannelPlayDialog playDialog = new ChannelPlayDialog(getActivity(), bean.getUrl());
                            if (!getActivity().isFinishing()) {
                                playDialog.show();
                            }
                        }
                    });
                }

                //隐藏直播间弹窗
                if (channelDialog != null) {
                    channelDialog.dismiss();
                }
            }
        }));
    }


    /**
     * 每两秒拉取最新detailScore
     */
    private void loopgetDetailScore() {
        // interval emits its first tick only after two seconds, so the immediate score fetch comes
        // from getDetailInfo. Each tick then issues a new score request.
        scoreLoopDisposable = Observable.interval(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                getDetailScore();
            }
        });
    }

    /***
     * getDetailInfo
     *
     * @param isRefresh 是否只刷新直播间列表
     */
    private void getDetailInfo(boolean isRefresh) {
        // Failures are ignored, so on a failed first load detailInfo stays null and the channel
        // button does nothing.
        fetchData(ServiceFactory.getApiService().getDetailInfo(detailId, saishiId), new ResponseCallback<DetailInfoEntity>() {
                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onSuccess(DetailInfoEntity detailInfoEntity) {

                        if (detailInfoEntity != null) {
                            //刷新直播间
                            if (isRefresh) {
                                // The channel list is written both to the dialog listener and to
                                // the stored entity, so a later onChannelClick shows the refreshed
                                // channels.
                                channelListener.setList(detailInfoEntity.getChannel());
                                detailInfo.get().setChannel(detailInfoEntity.getChannel());
                            } else {
                                saishiId = detailInfoEntity.getSaishi_id();
                                matchId = detailInfoEntity.getMatch_id();
                                //足球or蓝球
                                matchType.set(detailInfoEntity.getType());
                                //比分
                                isLeftHome = TextUtils.equals(detailInfoEntity.getLeft_team().getIdentity(), "home");
                                //dataurl oddsurl
                                dataUrl = detailInfoEntity.getData_url();
                                oddsUrl = detailInfoEntity.getOdds_url();

                                if (isLeftHome) {

                                    leftTeamName = detailInfoEntity.getLeft_team().getName();
                                    rightTeamName = detailInfoEntity.getRight_team().getName();

                                    scoreText.set(detailInfoEntity.getLeft_team().getScore() + " : " + detailInfoEntity.getRight_team().getScore());
                                } else {
                                    // the tabs take these as the home and the visiting team's names
                                    rightTeamName = detailInfoEntity.getLeft_team().getName();
                                    leftTeamName = detailInfoEntity.getRight_team().getName();

                                    scoreText.set(detailInfoEntity.getLeft_team().getScore() + " : " + detailInfoEntity.getRight_team().getScore());
                                }

                                leagueText.set(detailInfoEntity.getLeague_str());
                                matchTime.set(detailInfoEntity.getMatch_time());

                                matchId = detailInfoEntity.getMatch_id();

                                //显示状态
                                if (TextUtils.equals(detailInfoEntity.getDisplay_score(), "0")) {
                                    //显示vs
                                    scoreText.set("VS");
                                }

                                bottomText.set(detailInfoEntity.getBottom_str());

                                // The score request is issued only after saishiId and matchId have
                                // been taken from this response, so it uses the server's ids.
                                getDetailScore();

                                // detailInfo is set only after every derived field, so observers
                                // of it find those fields already updated.
                                detailInfo.set(detailInfoEntity);

                                // fresh_data is read from this first load only. Score responses
                                // never write it back, so onResume also depends on this value.
                                if (TextUtils.equals(detailInfoEntity.getFresh_data(), "1")) {
                                    loopgetDetailScore();
                                }
                            }
                        }
                    }
                }

        );
    }

    /**
     * 获取比赛比分信息
     */
    private void getDetailScore() {

        // Failures are silent. The last successful score stays on screen, and a poll in progress
        // keeps ticking.
        fetchData(ServiceFactory.getApiService().getDetailScore(matchId, saishiId), new ResponseCallback<SaishiScoreEntity>() {
            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onSuccess(SaishiScoreEntity saishiScoreEntity) {
                if (saishiScoreEntity != null) {
                    saishiScore.set(saishiScoreEntity);
                    // Every successful score posts its fresh_data flag. A false flag makes
                    // DetailLiveViewModel stop its polling loops.
                    RxBus.getDefault().post(new FlagChangeType(saishiScoreEntity.getFresh_data()));

                    // While detailInfo is still null the basketball broadcast is skipped.
                    if (detailInfo.get() != null && detailInfo.get().getMatchType() == DetailInfoEntity.MatchType.BASKETBALL) {
                        RxBus.getDefault().post(new ScoreChangeType(saishiScoreEntity, isLeftHome));
                    }

                    //刷新中间显示比分 vs好显示，
                    if (TextUtils.equals(saishiScoreEntity.getDisplay_score(), "1")) {

                        if (isLeftHome) {
                            // The left team's score comes first. For example, with isLeftHome
                            // false, home 2 and visit 1 display as "1 : 2".
                            scoreText.set(saishiScoreEntity.getHome_score() + " : " + saishiScoreEntity.getVisit_score());
                        } else {
                            scoreText.set(saishiScoreEntity.getVisit_score() + " : " + saishiScoreEntity.getHome_score());
                        }
                        bottomText.set(saishiScoreEntity.getBottom_str());

                    } else {
                        // With any display_score other than "1", the score is hidden and the
                        // bottom line cleared.
                        scoreText.set("VS");
                        bottomText.set("");
                    }
                }
            }
        });


    }


    //直播间按钮点击
    public void onChannelClick(View v, Object entity) {
        if (detailInfo.get() != null) {
            //设置数据
            channelListener.setList(detailInfo.get().getChannel());

            // The dialog is built and wired to the listener once. Later clicks only show the same
            // instance again.
            if (channelDialog == null) {
                channelDialog = new CouponChannelDialog(getActivity());
                channelDialog.showChannelDialog(channelListener);
            }

            channelDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scoreLoopDisposable != null && !scoreLoopDisposable.isDisposed()) {
            scoreLoopDisposable.dispose();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only the score poll stops here; the bus subscriptions stay registered until the view
        // model is destroyed.
        if (scoreLoopDisposable != null && !scoreLoopDisposable.isDisposed()) {
            scoreLoopDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The poll resumes only for matches whose first load had fresh_data "1", and only when no
        // live poll exists.
        if (detailInfo.get() != null && TextUtils.equals(detailInfo.get().getFresh_data(), "1")) {
            if (scoreLoopDisposable == null || scoreLoopDisposable.isDisposed()) {
                loopgetDetailScore();
            }
        }
    }

    /**
     * Returns true when a prompt was already shown once or notifications are enabled. Otherwise it
     * shows a one-time dialog and returns false, even if the user then opens settings. The stored
     * flag is written before the dialog appears, so the prompt can appear only once.
     */
    private boolean checkPush() {
        final boolean hasOpenWindowPermission = PreferenceStore.getInstance().getBoolean(PrefKeys.detailShowPushFirstDialog, false);

        if (hasOpenWindowPermission || PermissionManager.getInstance().isNotificationEnabled(getActivity())) {
            return true;
        }

        PreferenceStore.getInstance().put(PrefKeys.detailShowPushFirstDialog, true);


        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_main, null, false);
        final BaseDialog dialog = new BaseDialog(getActivity());

        // Confirming opens the app's permission settings screen, and both buttons close the
        // dialog.
        binding.setVariable(BR.obj, new MainDialogEntity(getResString(R.string.detail_push_dialog_title), getResString(R.string.detail_push_dialog_connect)) {

            @Override
            public void onCancelClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(View view) {
                PermissionManager.getInstance().toAppPermissionSetting(getActivity());
                dialog.dismiss();
            }
        });


        // The dialog is 250 dp wide, converted to pixels for the current screen, and sizes its
        // height to its content.
        dialog.config(binding.getRoot(), false, DimenUtils.dip2px(getActivity(), 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        return false;
    }
}
