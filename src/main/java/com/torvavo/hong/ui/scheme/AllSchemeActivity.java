/*
 * Shows all recommended schemes as tabbed pages. SchemeClassifyViewModel2 supplies the tab
 * entities, and each page is an AllSchemeFragment reached by route. The tab title is passed to
 * that fragment as "odds_type".
 */
package com.torvavo.hong.ui.scheme;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerActivity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.SchemeClassifyViewModel2;
import unnamed.TopClassifyViewModel;

/**
 * 全部推荐
 */
@Route(path = "/home/all/secheme/list/activity")
public class AllSchemeActivity extends BaseIndicatorViewpagerActivity {

    @Override
    public TopClassifyViewModel initViewModel() {
        return new SchemeClassifyViewModel2(this);
    }

    @Override
    protected Fragment createPageFragment() {
        // The path matches the @Route on AllSchemeFragment; the Object from navigation is cast to
        // Fragment.
        return (Fragment) ARouter.getInstance().build("/home/all/secheme/list/fragment").navigation();
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity topClassifyEntity) {
        Bundle bundle = new Bundle();
        // AllSchemeFragment reads this key to build its SchemeListViewModel, so the tab title
        // becomes that list's odds type.
        bundle.putString("odds_type", topClassifyEntity.getTitle());
        return bundle;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.all_recommend));
    }
}
