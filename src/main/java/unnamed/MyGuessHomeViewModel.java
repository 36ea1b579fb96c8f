/*
 * Drives a user's guess home page: a header with the user's profile, ranking and record title,
 * followed by a cursor-paged list of that user's schemes. A refresh loads the header first and
 * then the first list page, while load-more fetches only the next list page. RxBus events from the
 * page's views lead to navigation, subscribe and push toggles. The subscribe state is kept in step
 * across screens through StringFlagType posts. The guessHome bean built by the latest header load
 * is shared by all these handlers, and push and subscribe act only on events carrying that same
 * user bean.
 */
package unnamed;

import io.reactivex.functions.Consumer;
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
import com.torvavo.hong.bus.MyHomeGuessClickType;
import com.torvavo.hong.bus.StringFlagType;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entity.myguess.UserHomeEntity;
import com.torvavo.hong.entity.myguess.UserSchemeListEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import zhibo8.com.cn.lib_icon.PrefKeys;

import java.util.ArrayList;

public class MyGuessHomeViewModel extends RefreshViewModel<HomeGuessItemEntity.GuessItemEntity> {

    public ObservableField<MyGuessHomeEntity> homeInfo = new ObservableField<>();//用户基本信息

    public ObservableField<String> headerTitle = new ObservableField<>();

    /**
     * Cursor for the next list page, as returned by the server. The empty string set on refresh
     * asks for the first page.
     */
    private String nextId;

    /**
     * Replaced by each successful header load. Push and subscribe compare the event's bean to its
     * user bean by identity.
     */
    private MyGuessHomeEntity guessHome = new MyGuessHomeEntity();

    private String userCode;

    /**
     * Prompt text from the header load, used for the notification dialog after a new subscription.
     * It is null until a header load succeeds.
     */
    private UserHomeEntity.PushPromptEntity pushPrompt;

    private boolean hasNextPage;

    /**
     * userCode names the user whose page is shown and goes into every request made here.
     */
    public MyGuessHomeViewModel(Object lifecycleOwner, String userCode) {
        super(lifecycleOwner);
        homeInfo.set(new MyGuessHomeEntity());
        this.userCode = userCode;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        addObservable();
    }

    @Override
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    private void fetchData(boolean isRefresh) {
        // A refresh clears the cursor and loads the header first. The header's callbacks then
        // fetch the first list page, so a failed header load still loads the list.
        if (isRefresh) {
            nextId = "";
            loadHeadInfo();
        } else {
            getGuessItem();
        }
    }

    private void getGuessItem() {
        fetchData(ServiceFactory.getApiService().getUserSchemeList(userCode, "", "全部", nextId), new ResponseCallback<UserSchemeListEntity>() {
            @Override
            public void onSuccess(UserSchemeListEntity data) {
                ArrayList<HomeGuessItemEntity.GuessItemEntity> guessItemEntities = new ArrayList<>();

                // Paging continues only when the page had items and the server supplied a
                // non-empty next cursor; if either is missing, paging ends.
                hasNextPage = !data.getList().isEmpty() && !TextUtils.isEmpty(data.getNext_id());
                nextId = data.getNext_id();
                for (UserSchemeListEntity.UserSchemeListItemEntity itemBean : data.getList()) {
                    guessItemEntities.add(new HomeGuessItemEntity.GuessItemEntity(itemBean));
                }
                notifyDataChanged(guessItemEntities);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    private void loadHeadInfo() {
        fetchData(ServiceFactory.getApiService().getMyHomeGuess(userCode), new ResponseCallback<UserHomeEntity>() {
            @Override
            public void onSuccess(UserHomeEntity data) {
                // A new bean is built rather than updated, so beans from earlier loads no longer
                // match in push and subscribe.
                guessHome = new MyGuessHomeEntity();

                guessHome.setUserBean(new MyGuessHomeEntity.UserBean(data.getUser()));
                guessHome.getGuessHeadEntity().setTitle(getResString(R.string.guess_record));
                guessHome.getGuessHeadEntity().setShow(true);
                // The record title's "look all" label, which addObservable answers with the record
                // screen.
                guessHome.getGuessHeadEntity().getLables().add(new HomeGuessTopEntity.HomeGuessTopRightEntity(
                        getResString(R.string.look_all), "", getActivity().getResources().getDrawable(R.drawable.ic_programme_open)));
                // The ranking and the back list both come from the rank's all section. The list is
                // cleared first so repeated refreshes do not pile up entries.
                guessHome.setRankingBean(new MyGuessHomeEntity.RankingBean(data.getRank().getAll()));
                guessHome.getUserBackList().clear();
                guessHome.getUserBackList().addAll(data.getRank().getAll().getLabels());

                pushPrompt = data.getPush_prompt();

                // The header is published before the list request starts.
                homeInfo.set(guessHome);
                getGuessItem();
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showLong(message);
                // The list is still loaded when the header fails.
                getGuessItem();
            }
        });
    }

    public void addObservable() {
        addDisposable(RxBus.getDefault().toObservable(HomeGuessTopEntity.HomeGuessTopRightEntity.class)
                .subscribe(new Consumer<HomeGuessTopEntity.HomeGuessTopRightEntity>() {
                    @Override
                    public void accept(HomeGuessTopEntity.HomeGuessTopRightEntity homeGuessTopRightEntity) throws Exception {
                        // Labels posted from other headers are ignored, so only this page's own
                        // labels are acted on. The look-all label opens the full record screen for
                        // this user; any other label just shows its title.
                        if (guessHome.getGuessHeadEntity().getLables().contains(homeGuessTopRightEntity)) {
                            if (TextUtils.equals(homeGuessTopRightEntity.title, getResString(R.string.look_all))) {
                                ARouter.getInstance().build("/home/my/guess/all/record/activity").withString("user_code", userCode).navigation();
                            } else {
                                ToastUtils.showLong(homeGuessTopRightEntity.title);
                            }
                        }
                    }
                }));

        addDisposable(RxBus.getDefault().toObservable(MyHomeGuessClickType.class).subscribe(new Consumer<MyHomeGuessClickType>() {
            @Override
            public void accept(MyHomeGuessClickType myHomeGuessClickType) throws Exception {
                // Click types other than push and subscribe are ignored.
                if (myHomeGuessClickType.getType() == MyHomeGuessClickType.ClickType.PUSH) {
                    push(myHomeGuessClickType.getItemEntity());
                } else if (myHomeGuessClickType.getType() == MyHomeGuessClickType.ClickType.SUBSCRIBE) {
                    subscribe(myHomeGuessClickType.getItemEntity());
                }
            }
        }));

        addDisposable(RxBus.getDefault().toObservable(StringFlagType.class).subscribe(new Consumer<StringFlagType>() {
            @Override
            public void accept(StringFlagType stringFlagType) throws Exception {
                // A subscribe change reported for the same user code updates the shown flag. This
                // page's own post after subscribing arrives here too and sets the value the flag
                // already holds.
                if (TextUtils.equals(stringFlagType.text, userCode) && guessHome != null) {
                    guessHome.getUserBean().setIs_subscribed(stringFlagType.flag);
                }
            }
        }));
    }

    /**
     * Logged-out users are sent to login instead. The request flag is "1" when currently
     * subscribed and empty otherwise.
     */
    private void subscribe(MyGuessHomeEntity.UserBean itemEntity) {
        if (!UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/phone/pager").navigation();
            return;
        }
        if (guessHome.getUserBean() == itemEntity) {
            boolean isSubscribe = guessHome.getUserBean().isIs_subscribed();
            fetchData(ServiceFactory.getApiService().subscribe(userCode, isSubscribe ? "1" : ""), new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Both checks read the state from before the toggle, which is why the flip
                    // comes after them. Leaving a subscription clears the local push flag and
                    // calls delFuns. A new subscription may show the notification prompt and calls
                    // addFuns.
                    if (guessHome.getUserBean().isIs_subscribed()) {
                        guessHome.getUserBean().setIs_push(false);
                    }
                    if (guessHome.getUserBean().isIs_subscribed()) {
                        guessHome.getUserBean().delFuns();
                    } else {
                        if (pushPrompt != null)
                            checkPush(pushPrompt.getTitle(), pushPrompt.getContent());
                        guessHome.getUserBean().addFuns();
                    }
                    // The flag is flipped only after the list is notified. The new value is then
                    // broadcast so other screens showing this user follow it.
                    notifyDataChanged();
                    guessHome.getUserBean().setIs_subscribed(!guessHome.getUserBean().isIs_subscribed());
                    RxBus.getDefault().post(new StringFlagType(userCode, guessHome.getUserBean().isIs_subscribed()));
                }
            });
        }
    }

    /**
     * Sends "-1" when push is on and "1" when it is off, then flips the local flag on success;
     * otherwise the flag stays as it was.
     */
    private void push(MyGuessHomeEntity.UserBean itemEntity) {
        if (guessHome.getUserBean() == itemEntity) {
            boolean state = guessHome.getUserBean().isIs_push();
            fetchData(ServiceFactory.getSubScribePushService().subscribePush(userCode, state ? "-1" : "1"),
                    new ResponseCallback<Object>() {

                        @Override
                        public void onSuccess(Object data) {
                            guessHome.getUserBean().setIs_push(!guessHome.getUserBean().isIs_push());
                        }
                    });
        }
    }

    @Override
    public boolean hasMore() {
        return hasNextPage;
    }

    /**
     * Returns true without any dialog when notifications are already enabled or the preference
     * records an earlier showing. Otherwise the preference is written first, so the dialog appears
     * at most once. A 250dp wide dialog then offers to open the app's permission settings, and
     * false is returned.
     */
    private boolean checkPush(String title, String content) {
        boolean isEnable = PreferenceStore.getInstance().getBoolean(PrefKeys.guessHomeShowPushFirstDialog, false);
        if (isEnable || PermissionManager.getInstance().isNotificationEnabled(getActivity())) {
            return true;
        }
        PreferenceStore.getInstance().put(PrefKeys.guessHomeShowPushFirstDialog, true);
        ViewDataBinding mainBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_main, null, false);
        final BaseDialog dialog = new BaseDialog(getActivity());
        MainDialogEntity mainDialogEntity = new MainDialogEntity(title, content) {
            @Override
            public void onCancelClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(View view) {
                PermissionManager.getInstance().toAppPermissionSetting(getActivity());
                dialog.dismiss();
            }
        };

        mainBinding.setVariable(BR.obj, mainDialogEntity);
        dialog.config(mainBinding.getRoot(), false, DimenUtils.dip2px(getActivity(), 250), ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        return false;
    }
}
