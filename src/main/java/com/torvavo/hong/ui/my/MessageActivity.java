/*
 * Message list screen built on the shared refresh base. The view model supplies the data list and
 * the adapter renders that same list. The title bar shows the information title with a back
 * button, and refresh and load-more keep the base class defaults.
 */
package com.torvavo.hong.ui.my;

import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.MessageAdapter;
import unnamed.MessageListViewModel;

@Route(path = "/main/message")
public class MessageActivity extends BaseRefreshActivity<MessageAdapter,ViewDataBinding,MessageListViewModel> {
    @Override
    public MessageListViewModel initViewModel() {
        return new MessageListViewModel(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getResources().getString(R.string.information));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public MessageAdapter generateAdapter() {
        // Reads the view model's list, so initViewModel must already have run.
        return new MessageAdapter(viewModel.getDatas());
    }
}
