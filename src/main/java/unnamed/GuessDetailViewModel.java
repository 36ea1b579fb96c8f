/*
 * Drives a guess-recommendation detail screen: onCreate loads the scheme detail, and the success
 * callback stores the entry in detailEntry, keeps the undiscounted price, starts a per-second
 * countdown for unfinished matches and rebuilds the coupon list. Coupon choices and follow-state
 * changes arrive as RxBus events, which edit detailEntry in place and re-price the scheme through
 * getUseCouponPrice. Buying runs as a chain: login check, fund check in getUserInfo, a
 * confirmation dialog, then payRecommend, which reloads the detail. Sharing inflates a layout into
 * a ScrollView, loads a QR bitmap off the main thread, and saves the laid-out view as an image for
 * the share dialog.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.zhibo8.socialize.model.ShareObj;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.StringFlagType;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.dialog.CouponChannelDialog;
import com.torvavo.hong.dialog.LoadingDialog;
import com.torvavo.hong.dialog.ShareDialog;
import com.torvavo.hong.entity.CouponEntity;
import com.torvavo.hong.entity.GuessRecommendDetailEntry;
import com.torvavo.hong.entity.UseCouponPriceEntity;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.utils.BitmapUtils;
import com.torvavo.hong.utils.MatchUtils;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.utils.TimeUtils;
import io.reactivex.disposables.Disposable;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import zhibo8.com.cn.lib_icon.PrefKeys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GuessDetailViewModel extends BaseViewModel {
    /**
     * Bound to the layout and set on each successful load; detailEntry points at the same object,
     * so edits made through detailEntry change what detail holds.
     */
    public ObservableField<GuessRecommendDetailEntry> detail = new ObservableField<>();
    /**
     * Starts null; the first click sets it to true and each later click flips it.
     */
    public ObservableField<Boolean> couponDialogVisible = new ObservableField<>();
    /**
     * Flipped on every coupon event, with null counting as false, so each selection produces a
     * changed value even when the same coupon is chosen again.
     */
    public ObservableField<Boolean> couponSelected = new ObservableField<>();
    /**
     * Replaced by a fresh model on each detail load; after a load its first coupon is a
     * placeholder built from the unselect string, followed by the server's coupons.
     */
    public CouponChannelDialog.CouponDialogModel couponGroup = new CouponChannelDialog.CouponDialogModel();
    /**
     * Scheme id sent with the detail request.
     */
    private String schemeId;
    /**
     * Ticks once a second while an unfinished scheme with an empty selected field is shown; it is
     * not added through addDisposable, so onDestroy disposes it.
     */
    private Disposable countdownDisposable;
    /**
     * getUseCouponPrice treats a null or empty id as no coupon, and payRecommend sends an empty
     * string in place of null.
     */
    private String selectedCouponId;//选中的优惠券的id
    private GuessRecommendDetailEntry detailEntry;
    /**
     * Captured from getUnTranPrice on each load and restored when the coupon choice is cleared.
     */
    private String originalPrice;//原价
    /**
     * Loading dialog kept across shares: created on first use in shareCommend and dismissed in
     * shareImg.
     */
    private LoadingDialog shareDialog;

    public GuessDetailViewModel(Object compositeSubscription, String id) {
        super(compositeSubscription);
        this.schemeId = id;
    }

    @Override
    public void onCreate() {
        // Starts the detail load, registers the RxBus listeners, then may show the one-time coupon
        // tips dialog.
        super.onCreate();
        getGuessDetail();
        addObservable();
        initShowCouponDialog();
    }

    /**
     * 展开优惠券弹窗
     */

    private void initShowCouponDialog() {
        // The tips dialog is shown only to users who are not logged in and only while the stored
        // flag is empty; writing a non-empty value right after showing keeps it from appearing
        // again.
        String actFlag = PreferenceStore.getInstance().getString(PrefKeys.readGuessShowCouponDialog);
        if (TextUtils.isEmpty(actFlag) && !UserSessionManager.getInstance().isLogin()) {
            CouponTipsDialogHelper.getInstance().showCouponTipsDialog(getActivity());
            PreferenceStore.getInstance().put(PrefKeys.readGuessShowCouponDialog, PrefKeys.readGuessShowCouponDialog);
        }
    }

    /**
     * 获取详情
     */
    private void getGuessDetail() {
        // On failure only a long toast is shown, and detail keeps its previous value.
        fetchData(ServiceFactory.getApiService().getSchemeDetail(schemeId), new ResponseCallback<GuessRecommendDetailEntry>() {
            @Override
            public void onFail(String message) {
                ToastUtils.showLong(message);
            }

            @Override
            public void onSuccess(GuessRecommendDetailEntry entry) {
                // Kept so click handlers and RxBus listeners can edit the loaded entry.
                detailEntry = entry;
                originalPrice = entry.scheme.getUnTranPrice();
                entry.scheme.type = entry.match.type;

                // An empty selected field clears the note before display.
                if (TextUtils.isEmpty(entry.scheme.selected)) {
                    entry.scheme.note = "";
                }

                // Finished matches get no remaining time, no coupon text and no countdown.
                if (!entry.match.is_finished) {
                    // Parses match_time_full as yyyy-MM-dd HH:mm:ss in the device's default time
                    // zone; a parse failure is only logged, leaving last_time and coupon_text
                    // unset.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date matchDate = simpleDateFormat.parse(entry.match.match_time_full);
                        // Computed once here so the view has a remaining time before the first
                        // tick arrives a second later.
                        entry.scheme.setLast_time(TimeUtils.getGuessLastTime(matchDate.getTime(), TimeUtils.getAppTime()));
                        // An empty coupon list shows the no-coupon text; otherwise the
                        // select-coupon prompt is shown.
                        if (entry.coupons.isEmpty()) {
                            entry.scheme.setCoupon_text(getResString(R.string.has_no_use_coupon));
                        } else {
                            entry.scheme.setCoupon_text(getResString(R.string.selector_coupon));
                        }
                        // 倒计时
                        if (TextUtils.isEmpty(entry.scheme.selected)) {
                            // interval runs on RxJava's computation scheduler by default; each
                            // tick recomputes last_time from the matchDate captured in this load
                            // and the current app time.
                            countdownDisposable = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            detailEntry.scheme.setLast_time(TimeUtils.getGuessLastTime(matchDate.getTime(), TimeUtils.getAppTime()));
                                        }
                                    });
                        }
                    } catch (ParseException e) {
                        LogUtils.printStackTrace(e);
                    }
                }

                // The publish time shown is the server's create_str as it stands.
                entry.scheme.pubShowTime = entry.scheme.create_str;
                detail.set(entry);
                // Coupon events are matched by reference against the objects placed here, so
                // events must carry instances from this list.
                couponGroup = new CouponChannelDialog.CouponDialogModel();
                couponGroup.title = getResString(R.string.selector_coupon);
                couponGroup.coupons.clear();
                // Index 0 is the placeholder; choosing it goes through the same event path as a
                // real coupon.
                couponGroup.coupons.add(new CouponEntity(getResString(R.string.un_selector_coupon)));
                couponGroup.coupons.addAll(entry.coupons);
            }
        });
    }

    /**
     * 添加事件监听
     */

    public void addObservable() {
        // Matching is by identity (==), so an equal copy of a coupon selects nothing; every
        // coupon's flag is rewritten, leaving at most one selected.
        addDisposable(RxBus.getDefault().toObservable(CouponEntity.class).subscribe(new Consumer<CouponEntity>() {
            @Override
            public void accept(CouponEntity couponEntity) throws Exception {
                if (couponGroup != null) {
                    for (CouponEntity coupon : couponGroup.coupons) {
                        coupon.setSelecter(couponEntity == coupon);
                        if (couponEntity == coupon) {
                            selectedCouponId = couponEntity.getId();
                            if (detailEntry != null) {
                                detailEntry.scheme.setCoupon_text(couponEntity.getContent());
                            }
                            // Re-prices using the chosen coupon's id.
                            getUseCouponPrice();
                        }
                    }

                    // Flipped even when no coupon matched, which still produces a change.
                    couponSelected.set(couponSelected.get() == null ? true : !couponSelected.get());
                }
            }
        }));

        // Updates the follow flag only when the event's user code equals this scheme's author; it
        // also receives the event that subscribe posts, setting the flag to the value it already
        // holds.
        addDisposable(RxBus.getDefault().toObservable(StringFlagType.class)
                .subscribe(new Consumer<StringFlagType>() {
                    @Override
                    public void accept(StringFlagType stringFlagType) throws Exception {
                        /**
                         * 关注
                         */
                        if (detailEntry != null && TextUtils.equals(stringFlagType.text, detailEntry.user.usercode)) {
                            detailEntry.user.setIs_subscribed(stringFlagType.flag);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 点击活动
     */

    public void onActivityClick(View v, String url) {
        // Logged-in users open the activity url from detailEntry in the web view route; others go
        // to phone login.
        if (UserSessionManager.getInstance().isLogin()) {
            if (detailEntry != null && detailEntry.getActivity() != null) {
                ARouter.getInstance().build("/main/webview/activity")
                        .withString("webview_url", detailEntry.getActivity().getActivity_url()).navigation();
            }
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    public void onActivityCloseClick(View v) {
        if (detailEntry != null && detailEntry.getActivity() != null) {
            // Sets has_activity to "0" on the loaded entry only; no request is made.
            detailEntry.getActivity().setHas_activity("0");
        }
    }

    /**
     * 展开优惠券
     */

    public void onShowCouponDialogClick(View view) {
        // Toggling needs a loaded detail with at least one coupon; null visibility counts as
        // hidden, so the first click opens it.
        if (detailEntry != null && !detailEntry.coupons.isEmpty()) {
            if (couponDialogVisible.get() != null) {
                couponDialogVisible.set(!couponDialogVisible.get());
            } else {
                couponDialogVisible.set(true);
            }
        }
    }

    /**
     * 点击举报推荐
     */

    public void onReportRecommendClick(View v) {
        if (detailEntry != null) {
            // The report page receives the author's name and code plus the scheme's pubdate and
            // note as string extras.
            ARouter.getInstance().build("/home/all/export/activity")
                    .withString("report_username", detailEntry.user.username)
                    .withString("report_usercode", detailEntry.user.usercode)
                    .withString("report_time", detailEntry.scheme.pubdate)
                    .withString("report_note", detailEntry.scheme.note)
                    .navigation();
        }
    }

    /**
     * 进入用户竞猜主页
     */

    public void onToGuessHomeClick(View v) {
        if (detailEntry != null) {
            ARouter.getInstance().build("/home/my/guess/activity")
                    .withString("user_code", detailEntry.user.usercode)
                    .navigation();
        }
    }

    /**
     * 点击赛事详情
     */

    public void onToDetailSaishiClick(View v) {
        if (detailEntry != null) {
            ARouter.getInstance().build("/home/detail/activity")
                    .withString("detail_saishi_id", detailEntry.match.saishi_id)
                    .withString("detail_saishi_type", detailEntry.match.type)
                    .navigation();
        }
    }

    /**
     * 关注
     */

    public void onSubscribedClick(View v) {
        // Anonymous users go to phone login instead.
        if (UserSessionManager.getInstance().isLogin()) {
            if (detailEntry != null) {
                subscribe();
            }
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    private void subscribe() {
        // bt is the follow state before the request: "1" is sent when already following and an
        // empty string otherwise, and the local flag flips only on success.
        boolean bt = detailEntry.user.isIs_subscribed();
        fetchData(ServiceFactory.getApiService().subscribe(detailEntry.user.usercode, bt ? "1" : ""), new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // The push prompt is offered only when this call turned following on (the flag is
                // still false before the flip) and the server supplied a push_prompt.
                if (!detailEntry.user.isIs_subscribed()) {
                    if (detailEntry.getPush_prompt()!=null){
                        checkPush(detailEntry.getPush_prompt().getTitle(),detailEntry.getPush_prompt().getContent());
                    }
                }
                // Flipped locally instead of reloading, then broadcast so listeners, including
                // this class's own, share the new state.
                detailEntry.user.setIs_subscribed(!detailEntry.user.isIs_subscribed());
                RxBus.getDefault().post(new StringFlagType(detailEntry.user.usercode, detailEntry.user.isIs_subscribed()));
            }
        });
    }

    /**
     * 点击购买推举方案
     */

    public void onBuyRecommendClick(View view) {
        if (UserSessionManager.getInstance().isLogin()) {
            getUserInfo();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    /**
     * 获取使用优惠券之后的价格
     */

    private void getUseCouponPrice() {
        // A null or empty id takes the local branch, with no request: price returns to
        // originalPrice and the coupon flags clear. Choosing a coupon with an id instead asks the
        // server for the price with it.
        if (!TextUtils.isEmpty(selectedCouponId)) {
            fetchData(ServiceFactory.getApiService().getUseCouponPrice(detailEntry.scheme.scheme_id, selectedCouponId), new ResponseCallback<UseCouponPriceEntity>() {
                @Override
                public void onSuccess(UseCouponPriceEntity data) {
                    // Server price, prompt and buy alert replace the local values, and
                    // coupon_selector marks a coupon as applied.
                    detailEntry.scheme.setPrice(data.getPrice());
                    detailEntry.scheme.setCoupon_text(data.getPrompt());
                    detailEntry.scheme.setCoupon_selector(true);
                    detailEntry.setCoupon_buy_alert(data.getBuy_alert());
                }
            });
        } else {
            detailEntry.scheme.setPrice(originalPrice);
            detailEntry.scheme.setCoupon_selector(false);
            detailEntry.setCoupon_buy_alert(null);
        }
    }

    /**
     * 获取个人信息
     */

    private void getUserInfo() {
        fetchData(ServiceFactory.getApiService().getUserMemberInfo(), new ResponseCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity data) {
                // Funds are checked against scheme.getUnTranPrice(), the same getter that supplied
                // originalPrice; too little opens recharge, enough opens the confirm dialog.
                if (!MatchUtils.isEnoughFund(data.getTotal_fund(), detailEntry.scheme.getUnTranPrice())) {
                    ARouter.getInstance().build("/main/my/recharge/activity").navigation();
                } else {
                    getPreBuyInfo();
                }
            }
        });
    }

    /**
     * 购买确认弹窗
     */

    private void getPreBuyInfo() {
        if (detailEntry != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            ViewDataBinding v = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_main, null, false);
            BaseDialog dialog = new BaseDialog(getActivity());
            String title, content;
            // A server buy_alert, including one set by getUseCouponPrice, supplies the title and
            // content with highlighted words; otherwise a local string formats the current price.
            if (detailEntry != null && detailEntry.getBuy_alert() != null) {
                title = detailEntry.getBuy_alert().getTitle();
                content = detailEntry.getBuy_alert().getContent();
                for (String red : detailEntry.getBuy_alert().getRed_arr()) {
                    // Each entry of red_arr is matched as literal text, and every occurrence is
                    // wrapped in the red font tag.
                    content = content.replace(red, String.format("<font color='#f84027'>%s</font>", red));
                }
            } else {
                title = getResString(R.string.sure_pay);
                // Current price, which after a coupon is the server's discounted price.
                content = String.format(getResString(R.string.sure_pay_connect), detailEntry.scheme.getPrice());
            }
            // The dialog is created before the binding variable is set so both callbacks can
            // dismiss it.
            v.setVariable(BR.obj, new MainDialogEntity(title, content) {
                @Override
                public void onCancelClick(View v) {
                    dialog.dismiss();

                }

                @Override
                public void onConfirmClick(View v) {
                    // Payment starts before the dialog closes; its outcome is reported by toast,
                    // not in this dialog.
                    payRecommend();
                    dialog.dismiss();
                }
            });

            // Width is 250dp converted to pixels; height wraps the content.
            dialog.config(v.getRoot(), false, DimenUtils.dip2px(getActivity(), 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }

    /**
     * 付款
     */

    private void payRecommend() {
        // A null coupon id is sent as an empty string.
        fetchData(ServiceFactory.getApiService().getSchemeBuy(detailEntry.scheme.scheme_id, selectedCouponId == null ? "" : selectedCouponId), new ResponseCallback<Object>() {
            @Override
            public void onFail(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void displayInfo(String info) {
                super.displayInfo(info);

            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort(getResString(R.string.pay_success));
                // A successful purchase reloads the whole detail, which rebuilds the coupon model
                // and recaptures originalPrice.
                getGuessDetail();
            }
        });
    }

    /**
     * 制作分享图片
     */
    public void shareCommend(final ScrollView scrollView) {
        // The scroll view is emptied first, even when there is no share data, so earlier share
        // layouts do not pile up.
        scrollView.removeAllViews();
        if (detail.get() != null && detail.get().getShare() != null) {
            if (shareDialog == null) {
                shareDialog = new LoadingDialog(getActivity());
            }
            shareDialog.show();
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // Inflated with scrollView as parent only for layout params and not attached;
            // productShareImage attaches it.
            final ShareReadGuessCommendBinding binding = (ShareReadGuessCommendBinding) DataBindingUtil.inflate(layoutInflater, R.layout.share_read_guess_commend, scrollView, false);
            binding.setModel(this);
            binding.setObj(detail.get());

            // The QR image is fetched with a blocking Glide submit().get(). Of the two subscribeOn
            // calls the first (io) applies, and observeOn(mainThread) delivers the bitmap on the
            // UI thread. Any load error inside map falls back to a bundled drawable.
            addDisposable(io.reactivex.Observable.just(detail.get().getShare().getQrcode_img())
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .map(s -> {
                        Bitmap bmp;
                        try {
                            bmp = Glide.with(getActivity()).asBitmap().load(s).submit().get();
                        } catch (Exception e) {
                            bmp = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.ic_read_commend_load_code);
                        }
                        return bmp;
                    })
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        binding.ivCode.setImageBitmap(bitmap);
                        // Both the success and error paths go on to render, so a share image is
                        // produced even without the QR code.
                        productShareImage(scrollView, binding.getRoot());
                    }, throwable -> {
                        binding.ivCode.setImageResource(R.drawable.ic_read_commend_load_code);
                        productShareImage(scrollView, binding.getRoot());
                    }, () -> {

                    }));
        }
    }

    /**
     * 生成分享图片
     */

    private void productShareImage(final ScrollView scrollView, final View view) {
        // The view must be attached and laid out before it can be drawn, so the capture waits for
        // a global layout pass.
        scrollView.addView(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Captures the whole scroll view at screen width and saves it under the name
                // read_commend; the returned path feeds the share dialog.
                String path = BitmapUtils.saveBitmap(BitmapUtils.getScrollViewBtimap(scrollView, DimenUtils.getScreenWidth()), "read_commend");
                shareImg(path);
                // Removed after the first callback so later layout passes don't save and share
                // again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 分享图片
     */

    private void shareImg(String path) {
        // Closes the loading dialog that shareCommend opened.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        new ShareDialog.Builder(getActivity())
                .setShareObj(ShareObj.buildImageObj(path))
                .create().show();
    }

    /**
     * 检查push
     */

    private boolean checkPush(String title, String str) {
        // The push dialog appears at most once: the stored flag is set just before showing, and
        // only when notifications are disabled.
        boolean hasNotification = PreferenceStore.getInstance().getBoolean(PrefKeys.guessHomeShowPushFirstDialog, false);
        boolean show = false;
        /**
         * push通知未开启
         */
        if (!hasNotification && !PermissionManager.getInstance().isNotificationEnabled(getActivity())) {
            PreferenceStore.getInstance().put(PrefKeys.guessHomeShowPushFirstDialog, true);
            show = true;
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            ViewDataBinding v = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_main, null, false);
            BaseDialog dialog = new BaseDialog(getActivity());
            v.setVariable(BR.obj, new MainDialogEntity(title,str) {
                @Override
                public void onCancelClick(View v) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirmClick(View v) {
                    PermissionManager.getInstance().toAppPermissionSetting(getActivity());
                    dialog.dismiss();
                }
            });

            dialog.config(v.getRoot(), false, DimenUtils.dip2px(getActivity(), 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
        // Returns true when no dialog was shown.
        return !show;
    }
}
