/*
 * Message detail screen. It hands the message_id extra from its launching intent to the view model
 * and binds the view model's popupListener as the layout's event handler.
 */
package com.torvavo.hong.ui.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivityMessageDetailBinding;
import unnamed.MessageDetailViewModel;

/**
 *   消息详情
 */
@Route(path = "/main/message/detail/activity")
public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding,MessageDetailViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_message_detail;
    }

    @Override
    public MessageDetailViewModel initViewModel() {
        // getStringExtra returns null when the extra is missing, and the view model then receives
        // null as the id.
        return new MessageDetailViewModel(this,getIntent().getStringExtra("message_id"));
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.message_detail));
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Layout handlers bound to the event variable call popupListener on the view model.
        binding.setEvent(viewModel.popupListener);
    }
    @Override
    public boolean isDisplayBack() {
        return true;
    }


}
