/*
 * Report screen that builds its ReportViewModel from four intent extras (user name, user code,
 * time and note) and shows a title bar with a back button and the report title.
 */
package com.torvavo.hong.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivityReportBinding;
import unnamed.ReportViewModel;

@Route(path = "/home/all/export/activity")
public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_report;
    }

    @Override
    public ReportViewModel initViewModel() {
        ReportViewModel vm = new ReportViewModel(this);
        // The extras are passed in before the view model is returned, so it holds the report
        // details from the start; any missing extra arrives as null.
        if (getIntent() != null) {
            vm.setReprotMessage(getIntent().getStringExtra("report_username"),
                    getIntent().getStringExtra("report_usercode"),
                    getIntent().getStringExtra("report_time"),
                    getIntent().getStringExtra("report_note"));
        }
        return vm;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.report));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }
}
