/*
 * Shows all guess records as tabbed pages. The view model supplies the tab entities, and
 * createPageFragment routes to AllGuessRecordFragment for each page. getPageArguments hands that
 * fragment the tab title and the user code from the launching intent.
 */
package com.torvavo.hong.ui.myguess;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerActivity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.SchemeClassifyViewModel;
import unnamed.TopClassifyViewModel;

/**
 * 全部竞猜记录
 */

@Route(path = "/home/my/guess/all/record/activity")
public class AllGuessRecordActivity extends BaseIndicatorViewpagerActivity {

    @Override
    public TopClassifyViewModel initViewModel() {
        return new SchemeClassifyViewModel(this);
    }

    @Override
    protected Fragment createPageFragment() {
        // The path matches the @Route on AllGuessRecordFragment; navigation returns Object, hence
        // the cast.
        return (Fragment) ARouter.getInstance().build("/home/my/guess/all/record/fragment").navigation();
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity topClassifyEntity) {
        Bundle bundle = new Bundle();
        // AllGuessRecordFragment reads "guess_record_type" and "user_code" back by name, so a key
        // renamed here must be renamed there too.
        bundle.putString("guess_record_type", topClassifyEntity.getTitle());
        // With no intent the user code is an empty string, but an intent without the extra gives
        // null.
        bundle.putString("user_code",getIntent()==null?"":getIntent().getStringExtra("user_code"));
        return bundle;
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.guess_record));
    }
}
