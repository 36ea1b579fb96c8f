/*
 * Routing-only screen with no layout of its own. On create it opens the phone login route when the
 * update entity's audit flag is set, opens the weixin login route otherwise, and then finishes.
 */
package com.torvavo.hong.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 *   根据审核状态，选择登陆的页面
 */
@Route(path = "/login/phone/pager")
public class LoginLinkActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The open info the start stored; before any has loaded, the bundled default.
        if(AppUpdateManager.getInstance().getmUpdateAppEntity().isIs_audit()){
            ARouter.getInstance().build("/login/phone/activity").navigation();
        }else {
            ARouter.getInstance().build("/login/weixin/pager").navigation();
        }
        // finish() runs right after navigation starts, so pressing back from the chosen login
        // screen does not return here.
        finish();
    }
}
