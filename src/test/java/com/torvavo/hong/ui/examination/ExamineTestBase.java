package com.torvavo.hong.ui.examination;

import android.support.v4.app.Fragment;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import org.robolectric.Robolectric;

/**
 * Opens the review-mode main screen against the API stand-in.
 */
public abstract class ExamineTestBase extends ApiTestBase {

    protected ExamineMainActivity openMain() {
        ExamineMainActivity activity = Robolectric.buildActivity(ExamineMainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The tab fragment at the given index of the main screen's pager. */
    protected static Fragment tab(ExamineMainActivity activity, int index) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }
}
