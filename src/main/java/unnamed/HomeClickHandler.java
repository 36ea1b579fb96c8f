/*
 * Gathers the click callbacks that home and guess layouts bind to, and turns each tap into an
 * ARouter navigation or an RxBus event. Handlers that take an entity first check the bound
 * object's runtime type and do nothing when it does not match. Events carry the tapped data so
 * that RxBus subscribers can act on it. Navigations pass identifiers such as user_code or
 * scheme_id as string extras. One handler toggles an expandable summary in place and keeps its
 * state in the arrow image's selected flag.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnShareListener;
import android.zhibo8.socialize.model.ShareObj;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.HomeRankingChangeType;
import com.torvavo.hong.bus.MyHomeGuessClickType;
import com.torvavo.hong.bus.SearchType;
import com.torvavo.hong.dialog.ShareDialog;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public class HomeClickHandler
        implements ViewBindingAdapters.TopClassifyClickListener,
        OnItemClickListener {


    /**
     * Chooses one action in priority order. A non-empty faildResult shows the prompt message as a
     * toast. Otherwise a non-empty id opens the scheme page, and otherwise a non-empty usercode
     * opens that user's page. An item with both an id and a usercode therefore goes to the scheme
     * page, and an item with none of the three does nothing.
     */
    @Override
    public void onItemClick(View itemView, Object data) {
        if (data instanceof HomeGuessItemEntity.GuessItemEntity) {
            HomeGuessItemEntity.GuessItemEntity itemEntity = (HomeGuessItemEntity.GuessItemEntity) data;
            if (!TextUtils.isEmpty(itemEntity.faildResult)) {
                ToastUtils.showShort(itemEntity.getPrompt_msg());
            } else if (!TextUtils.isEmpty(itemEntity.getId())) {
                ARouter.getInstance().build("/guess/read/commend/activity")
                        .withString("scheme_id", itemEntity.getId())
                        .navigation();
            } else if (!TextUtils.isEmpty(itemEntity.getUsercode())) {
                // Posts the user's name as a SearchType event on RxBus, then opens that user's
                // page by usercode.
                SearchType searchType = new SearchType(itemEntity.getUsername().toString(), true, true);
                RxBus.getDefault().post(searchType);
                ARouter.getInstance().build("/home/my/guess/activity")
                        .withString("user_code", itemEntity.getUsercode())
                        .navigation();
            }
        }
    }

    /**
     * Opens the user page for the item's usercode without the faildResult and id checks that
     * onItemClick applies.
     */
    public void onGuessHomeClick(View itemView, Object data) {
        if (data instanceof HomeGuessItemEntity.GuessItemEntity) {
            HomeGuessItemEntity.GuessItemEntity itemEntity = (HomeGuessItemEntity.GuessItemEntity) data;
            ARouter.getInstance().build("/home/my/guess/activity")
                    .withString("user_code", itemEntity.getUsercode())
                    .navigation();
        }
    }

    /**
     * Only posts an event tagged PUSH that carries the user bean; any reaction comes from a
     * MyHomeGuessClickType subscriber.
     */
    public void onGuessHomePushClick(View itemView, Object data) {
        if (data instanceof MyGuessHomeEntity.UserBean) {
            RxBus.getDefault().post(new MyHomeGuessClickType(MyHomeGuessClickType.ClickType.PUSH, ((MyGuessHomeEntity.UserBean) data)));
        }
    }

    /**
     * Works like the push handler but tags the event SUBSCRIBE, so a single subscriber can tell
     * the two buttons apart by click type.
     */
    public void onGuessHomeSubScribeClick(View itemView, Object data) {
        if (data instanceof MyGuessHomeEntity.UserBean) {
            RxBus.getDefault().post(new MyHomeGuessClickType(MyHomeGuessClickType.ClickType.SUBSCRIBE, ((MyGuessHomeEntity.UserBean) data)));
        }
    }

    /**
     * Opens the detail page keyed by the item's saishi id and type, and passes no detail_id extra.
     */
    public void onDetailSaishiClick(View view, Object object) {
        if (object instanceof HomeGuessItemEntity.GuessItemEntity) {
            HomeGuessItemEntity.GuessItemEntity itemEntity = (HomeGuessItemEntity.GuessItemEntity) object;
            ARouter.getInstance()
                    .build("/home/detail/activity")
                    .withString("detail_saishi_id", itemEntity.getSaishi_id())
                    .withString("detail_saishi_type", itemEntity.getType())
                    .navigation();
        }
    }

    /**
     * Expects the clicked view to contain tv_info and iv_info_more. The arrow's selected flag
     * records whether the summary is expanded. When the arrow is GONE the tap is ignored.
     */
    public void onUserSummeryLayoutClick(View view) {
        TextView summaryView = (TextView) view.findViewById(R.id.tv_info);
        ImageView more = (ImageView) view.findViewById(R.id.iv_info_more);
        if (more.getVisibility() != View.GONE) {
            // Selected means expanded: the arrow rotates back from 180 to 0 degrees over 300 ms
            // and the text is clamped to two lines ending in an ellipsis.
            if (more.isSelected()) {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(more, "rotation", 180, 0);
                rotation.setDuration(300);
                rotation.start();
                more.setSelected(false);
                summaryView.setMaxLines(2);
                summaryView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            } else {
                // Collapsed case: the arrow rotates to 180 degrees, the line limit is lifted and
                // ellipsizing is cleared so the full text shows.
                ObjectAnimator rotation = ObjectAnimator.ofFloat(more, "rotation", 0, 180);
                rotation.setDuration(300);
                rotation.start();
                more.setSelected(true);
                summaryView.setMaxLines(Integer.MAX_VALUE);
                summaryView.setEllipsize(null);
            }
        }
    }

    public void onMySubscribeListClick(View view) {
        ARouter.getInstance().build("/home/my/subscribe/list/activity").navigation();
    }

    /**
     * Builds a share dialog around a fixed text share object; the share listener only logs each
     * stage.
     */
    public void onShareClick(View view, Object object) {
        new ShareDialog.Builder(view.getContext())
                .setShareObj(ShareObj.buildTextObj("11111", "222222"))
                .create()
                .setOnShareListener(new OnShareListener() {
                    @Override
                    public void onStart(int i, ShareObj shareObj) {
                        Logger.d("onStart");
                    }

                    @Override
                    public ShareObj onPrepareInBackground(int i, ShareObj shareObj) throws Exception {
                        return null;
                    }

                    @Override
                    public void onSuccess() {
                        Logger.d("onSuccess");
                    }

                    @Override
                    public void onFailure(SocialError socialError) {
                        Logger.d("onFailure" + socialError);
                    }

                    @Override
                    public void onCancel() {
                        Logger.d("onCancel");
                    }
                })
                .setOnItemClickListener(new ShareDialog.ShareItemClickListener() {
                    @Override
                    public void onClickItem(ShareDialog.ShareItemClickType type) {

                    }
                })
                .show();
    }

    /**
     * Logged-in users get the web view, with object.toString() as the URL and an empty title.
     * Everyone else is sent to the phone login page.
     */
    public void onActivityClick(View view, Object object) {
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/webview/activity")
                    .withString("webview_url", object.toString())
                    .withString("webview_title", "")
                    .navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    public void onFeedBackClick(View view) {
        ARouter.getInstance()
                .build("/main/feedback")
                .navigation();
    }

    public void onSearchClick(View view) {
        ARouter.getInstance()
                .build("/search/pager")
                .navigation();
    }

    /**
     * Forwards only the tapped position, inside a HomeRankingChangeType event.
     */
    @Override
    public void onItemClick(TopClassifyEntity entity, int position) {
        RxBus.getDefault().post(new HomeRankingChangeType(position));
    }
}
