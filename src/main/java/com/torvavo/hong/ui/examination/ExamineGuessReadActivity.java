/*
 * Shows one article with its comments below it. An intent extra holds the article id, which a
 * NewsDetailViewModel uses to supply the list data, the article header and a comment-visibility
 * flag. The article is added as the adapter header, and the list scrolls to the comments when the
 * flag changes. A collapsing app bar hides or shows the centered title as it scrolls. Sending from
 * the keyboard submits a comment through the view model.
 */
package com.torvavo.hong.ui.examination;

import android.databinding.Observable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.DimenUtils;
import unnamed.ExamineActivityNewsDetailBinding;
import unnamed.ExamineCommentAdapter;
import unnamed.NewsDetailViewModel;

@Route(path = "/examine/detail/activity")
public class ExamineGuessReadActivity extends BaseRefreshActivity<ExamineCommentAdapter, ExamineActivityNewsDetailBinding, NewsDetailViewModel> {

    @Override
    public int initContentView() {
        return R.layout.examine_activity_news_detail;
    }

    @Override
    public ExamineCommentAdapter generateAdapter() {
        return new ExamineCommentAdapter(viewModel.getDatas());
    }

    @Override
    public NewsDetailViewModel initViewModel() {
        // The id may be null if the intent has no "detail_id" extra.
        return new NewsDetailViewModel(this, getIntent().getStringExtra("detail_id"));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public boolean isShowTitleBar() {
        // Returning false leaves the title bar that belongs to this layout (binding.titleBar) as
        // the visible one.
        return false;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getResources().getString(R.string.article));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.newsDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each new article value goes into the adapter with the article layout.
                adapter.addHeader(R.layout.examine_guess_read, viewModel.newsDetail.get());
            }
        });

        // Scrolls so that adapter position 1, the first row after position 0, sits at the top with
        // a zero-dp offset.
        viewModel.commentVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, DimenUtils.dp2px(0.0F));
            }
        });
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button of the layout's own title bar closes the screen.
                finish();
            }
        });
        // offsetChangedListener is set when its field is declared, so it is never null by the time
        // this line runs.
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the send action, after submitting the comment, so the key
                // is consumed. Any other action returns false and keeps the default editor
                // behavior.
                boolean isEntry = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    viewModel.submitNewsCommend(v);
                    isEntry = true;
                }
                return isEntry;
            }
        });
    }

    /**
     * true makes the centered title INVISIBLE and false makes it VISIBLE. INVISIBLE is used so the
     * view keeps its space.
     */
    private void setTitleBarStyle(boolean display) {
        if (binding != null && binding.titleBar != null) {
            binding.titleBar.getCenterTextView().setVisibility(display ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * The title shows only when the bar is fully collapsed. With a total scroll range of 300: an
     * offset of 0 hides it (expanded), -150 hides it (in between), and -300 shows it.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (verticalOffset == 0) {
                //全部展开
                setTitleBarStyle(true);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //收缩到定义的最小的高度
                setTitleBarStyle(false);
            } else {
                //中间状态
                setTitleBarStyle(true);
            }
        }
    };


    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        // Draws a divider between vertical list rows.
        return new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
    }

    @Override
    public boolean isShowMulitView() {
        return false;
    }
}
