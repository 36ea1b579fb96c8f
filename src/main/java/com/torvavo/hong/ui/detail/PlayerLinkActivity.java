/*
 * Shows a screen with no title bar and an empty layout, passing the intent's channel URL and name
 * to the view model.
 */
package com.torvavo.hong.ui.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;

import unnamed.EmptyLayoutBinding;
import unnamed.PlayerLinkViewModel;

@Route(path = "/player/link/activity")
public class PlayerLinkActivity extends BaseActivity<EmptyLayoutBinding, PlayerLinkViewModel> {

    @Override
    public int initContentView() {
        return R.layout.empty_layout;
    }

    @Override
    public PlayerLinkViewModel initViewModel() {
        // Missing extras reach the view model as null.
        String url = getIntent().getStringExtra("channel_url");
        String name = getIntent().getStringExtra("channel_name");
        return new PlayerLinkViewModel(this, url, name);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

}
