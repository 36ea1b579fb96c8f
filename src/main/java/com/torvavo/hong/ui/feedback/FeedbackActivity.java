/*
 * Shows a feedback conversation list with a text input that switches between a compact bar and an
 * expanded input panel. Typed text goes to the view model's pulish method on send. Picked or
 * captured images come back through onActivityResult and go to publishImg, as a file path for the
 * album or as a camera flag. A global layout listener measures how much of the window the keyboard
 * covers and opens or closes the panel to match. FeedbackPositionEntity events from RxBus trigger
 * a delayed scroll of the list.
 */
package com.torvavo.hong.ui.feedback;

import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.feedback.FeedbackPositionEntity;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.DimenUtils;
import unnamed.FeedbackActivityBinding;
import unnamed.FeedbackAdapter;
import unnamed.FeedbackListViewModel;
import unnamed.KeyboardUtils;
import unnamed.RxBus;
import unnamed.ToastUtils;

/**
 * User feedback screen.
 * <p>
 */
@Route(path = "/main/feedback")
public class FeedbackActivity extends BaseRefreshActivity<FeedbackAdapter, FeedbackActivityBinding, FeedbackListViewModel> {

    /**
     * Both panels are looked up in initViewConfig, so showInput must not run before that;
     * showInput keeps exactly one of them visible.
     */
    public View inputLayout;
    public View barLayout;

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.setCenterText(getResources().getString(R.string.feedback_title));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        inputLayout = binding.getRoot().findViewById(R.id.ly_input);
        barLayout = binding.getRoot().findViewById(R.id.ly_bar);
        // Tapping the overlay collapses the input panel and dismisses the keyboard together.
        binding.hideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInput(false);
                KeyboardUtils.hideKeyboard(binding.feedbackEdit);
            }
        });
        binding.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputText = binding.feedbackEdit.getText().toString();
                // Re-evaluated after every edit, including the programmatic clear in the send
                // handler, so the send label turns grey again once a message has been sent.
                binding.sendText.setTextColor(TextUtils.isEmpty(inputText) ? getResources().getColor(R.color.text_color_9b9b9b) :
                        getResources().getColor(R.color.colorAccent));

            }
        });
        // Tapping the hint opens the panel first, then raises the keyboard and focuses the edit
        // box.
        binding.getRoot().findViewById(R.id.tv_input_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInput(true);
                KeyboardUtils.showKeyboard(binding.feedbackEdit);
                binding.feedbackEdit.requestFocus();
            }
        });
        binding.sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputText = binding.feedbackEdit.getText().toString();
                // Empty input does nothing; otherwise the box is cleared and the panel hidden
                // before publishing.
                if (!TextUtils.isEmpty(inputText)) {
                    binding.feedbackEdit.setText("");
                    showInput(false);
                    KeyboardUtils.hideKeyboard(binding.feedbackEdit);
                    // The string captured before the clear is passed, since the edit box is empty
                    // by now.
                    viewModel.pulish(inputText);
                }
            }
        });
        final View refreshView = binding.getRoot().findViewById(R.id.refreshlayout);
        // Runs on every layout pass of the window.
        refreshView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                refreshView.getWindowVisibleDisplayFrame(r);
                int screenHeight = refreshView.getRootView().getHeight();
                // The root view height minus the bottom of the visible frame is the space covered
                // by the keyboard or other window insets.
                int heightDifference = screenHeight - r.bottom;
                // If getScreenHeight returns 1920, the threshold is 640; a visible bottom of 1100
                // gives 820 and opens the panel, while 1800 gives 120 and closes it.
                if (heightDifference <= DimenUtils.getScreenHeight(FeedbackActivity.this) / 3) {
                    showInput(false);
                } else {
                    showInput(true);
                    binding.feedbackEdit.requestFocus();
                }
            }
        });
    }

    /**
     * The input panel and the hide overlay are shown together, always opposite to the bar.
     */
    public void showInput(boolean showInput) {
        inputLayout.setVisibility(showInput ? View.VISIBLE : View.GONE);
        barLayout.setVisibility(showInput ? View.GONE : View.VISIBLE);
        binding.hideView.setVisibility(showInput ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The subscription is handed to the view model's addDisposable; null entities are ignored
        // and each position is passed on for scrolling.
        viewModel.addDisposable(RxBus.getDefault().toObservable(FeedbackPositionEntity.class)
                .subscribe(new Consumer<FeedbackPositionEntity>() {
                    @Override
                    public void accept(FeedbackPositionEntity entity) throws Exception {
                        if (entity != null) {
                            scrollToBottom(entity.position);
                        }
                    }
                }));
    }

    @Override
    public FeedbackListViewModel initViewModel() {
        return new FeedbackListViewModel(FeedbackActivity.this);
    }

    @Override
    public FeedbackAdapter generateAdapter() {
        return new FeedbackAdapter(viewModel.getDatas());
    }

    public void scrollToBottom(final int position) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A negative position means the last item: with 12 items, -1 scrolls to index 11,
                // and an empty list scrolls to 0.
                recyclerView.scrollToPosition(position >= 0 ? position : Math.max(adapter.getItemCount() - 1, 0));
            }
        }, 100l);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from PhotoPickerDialog. An album result is handled whenever an Intent
        // is returned, whatever the resultCode; a camera result only on RESULT_OK.
        if (data != null && requestCode == PhotoPickerDialog.REQUEST_ALBUM) {
            //选择图库结果
            Uri uri = data.getData();
            // The returned URI is queried for its DATA column to get a file path; no row or an
            // empty path publishes nothing.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = this.getContentResolver().query(uri, proj, null, null, null);
                String imagePath = null;
                if (cursor != null && cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }

                if (!TextUtils.isEmpty(imagePath)) {
                    viewModel.publishImg(imagePath, false);
                }
            } catch (Exception e) {
                // Any exception, including the one getColumnIndexOrThrow raises when the column is
                // absent, ends in an upload-error toast.
                ToastUtils.showShort(R.string.feedback_upload_error);
            } finally {
                // Closes the cursor on every path, including after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (requestCode == PhotoPickerDialog.REQUEST_CAMERA) {
            //拍照结果
            if (resultCode == RESULT_OK) {
                // The camera result carries no path, so only the camera flag is passed.
                viewModel.publishImg(null, true);
            }
        }
    }
}
