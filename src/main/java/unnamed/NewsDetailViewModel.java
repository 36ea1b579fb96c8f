/*
 * Shows one news item, its paged comments and a paid-unlock flow. Refresh loads the detail first.
 * Only after the detail succeeds is the comment cursor cleared and the first comment page
 * requested; load more continues from the next_page the server returns. Buying goes: dialog,
 * confirm, fresh user info, a fund check against the price, then either the recharge screen or the
 * purchase request, whose success reloads the detail. A comment-item bus event starts the same buy
 * flow.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.examine.ExamineNewsCommentEntity;
import com.torvavo.hong.entity.examine.ExamineNewsDetailEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.utils.MatchUtils;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.List;

public class NewsDetailViewModel extends RefreshViewModel {

    /**
     * Set once in the constructor; every request here is keyed on it.
     */
    private String newsId;

    public ObservableField<ExamineNewsDetailEntity> newsDetail = new ObservableField<>();

    public ObservableField<String> commentContent = new ObservableField<>();

    public ObservableBoolean commentVisible = new ObservableBoolean();

    //评论列表下一页角标
    private String nextPage;

    public NewsDetailViewModel(Object object, String newsId) {
        super(object);
        this.newsId = newsId;
        addDisposable(RxBus.getDefault().toObservable(ExamineCommentAdapter.CommentItemListener.class).subscribe(new Consumer<ExamineCommentAdapter.CommentItemListener>() {
            @Override
            public void accept(ExamineCommentAdapter.CommentItemListener o) throws Exception {
                onBuyRecommendClick();
            }
        }));
    }

    @Override
    public void onRefresh() {
        nextPage = "";
        getNewsDetail();
    }


    @Override
    public void onLoadMore() {
        getCommendList();
    }

    @Override
    public boolean hasMore() {
        // Paging stops when the server sends an empty or null next_page.
        return !TextUtils.isEmpty(nextPage);
    }

    //新闻详情
    private void getNewsDetail() {
        fetchData(ServiceFactory.getApiService().getNewsDetail(newsId), new ResponseCallback<ExamineNewsDetailEntity>() {
            @Override
            public void onSuccess(ExamineNewsDetailEntity entity) {
                // The success flag is flipped rather than set, so every successful load changes
                // its value.
                uiData.getSuccessObservable().set(!uiData.getSuccessObservable().get());
                newsDetail.set(entity);
                notifyDataChanged();

                // Cleared again here so the comment request that follows always asks for the first
                // page.
                nextPage = "";

                setRefreshing();
                getCommendList();
            }
        });
    }

    //评论列表
    private void getCommendList() {
        fetchData(ServiceFactory.getApiService().getNewsCommendList(newsId, nextPage), new ResponseCallback<ExamineNewsCommentEntity>() {
            @Override
            public void onSuccess(ExamineNewsCommentEntity entity) {
                // The cursor for the next load comes from this response; an empty value ends
                // paging.
                nextPage = entity.getNext_page();
                notifyDataChanged(entity.getList());
            }
        });
    }

    //发表评论
    public void toNewsCommend(View view) {
        // Each call flips the comment box visibility.
        commentVisible.set(!commentVisible.get());
    }

    //提交评论
    public void submitNewsCommend(View view) {
        // Empty text is checked before login, so a logged-out user with no text sees the prompt
        // and is not sent to login.
        if (TextUtils.isEmpty(commentContent.get())) {
            ToastUtils.showShort("请输入内容");
        } else {
            if (!UserSessionManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/login/phone/pager").navigation();
            } else {
                fetchData(ServiceFactory.getApiService().submitNewsCommend(newsId, commentContent.get()), new ResponseCallback<List<Object>>() {
                    @Override
                    public void onSuccess(List<Object> o) {
                        commentContent.set("");
                        ToastUtils.showShort("评论成功");
                        KeyboardUtils.hideKeyboard(view);
                        // After posting, a full refresh reloads the detail and then the comments
                        // from the first page.
                        setRefreshing();
                        onRefresh();
                    }
                });
            }
        }
    }

    public void onBuyRecommendClick() {
        // Does nothing until the detail has loaded, since the dialog text and the price come from
        // it.
        if (this.newsDetail.get() != null) {//请求成功后点击有效
            if (!UserSessionManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/login/phone/pager").navigation();
            } else {
                // The dialog body inflates dialog_main with a MainDialogEntity bound as obj. Its
                // confirm label comes from sure_pay and its message from the detail's prompt
                // string; the dialog is 250 dp wide and wrap-content high.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_main, null, false);
                BaseDialog dialog = new BaseDialog(getActivity());
                String leftText = getResString(R.string.sure_pay);
                String middleText = this.newsDetail.get().getPrompt_str();
                binding.setVariable(BR.obj, new MainDialogEntity(leftText, middleText) {
                    @Override
                    public void onCancelClick(View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirmClick(View v) {
                        // Confirm fetches fresh user info first, so the fund check uses the
                        // current total_fund rather than a stored one.
                        getUserInfo();
                        dialog.dismiss();
                    }
                });
                dialog.config(binding.getRoot(), false, DimenUtils.dip2px(getActivity(), 250.0F), WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        }
    }

    //获取用户信息
    private void getUserInfo() {
        fetchData(ServiceFactory.getApiService().getUserMemberInfo(), new ResponseCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity entity) {
                payRecommend(entity.getTotal_fund());
            }
        });
    }

    //支付接口
    private void payRecommend(String fund) {
        if (newsDetail.get() != null) {
            // MatchUtils.isEnoughFund compares total_fund with the price. If it returns false, the
            // user goes to recharge and no purchase is sent.
            if (!MatchUtils.isEnoughFund(fund, newsDetail.get().getPrice())) {
                ARouter.getInstance().build("/main/my/recharge/activity")
                        .navigation();
            } else {
                // Buys by the detail's scheme id, with an empty second argument.
                fetchData(ServiceFactory.getApiService().getSchemeBuy(newsDetail.get().getScheme_id(), ""), new ResponseCallback<Object>() {
                    @Override
                    public void onFail(String error) {
                    }

                    @Override
                    public void displayInfo(String info) {
                        super.displayInfo(info);
                    }

                    @Override
                    public void onSuccess(Object recommendBuyEntityBaseEntity) {
                        ToastUtils.showShort(getResString(R.string.pay_success));
                        // Reloading the detail after purchase also restarts the comment list from
                        // its first page.
                        getNewsDetail();
                    }
                });
            }
        }
    }

}
