/*
 * Test activity that builds the fragment named by its "route" extra through ARouter and adds it as
 * the whole window content.
 */
package com.torvavo.hong;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Holds one tab fragment, opened from its route, the way the main screen's pager holds it.
 */
public class FragmentHost extends RxAppCompatActivity {
    public static final String ROUTE = "route";
    public Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the window is created with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        fragment = (Fragment) ARouter.getInstance().build(getIntent().getStringExtra(ROUTE)).navigation();
        // The fragment gets an empty argument bundle, so getArguments returns an empty, non-null
        // bundle.
        fragment.setArguments(new Bundle());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow attaches the fragment synchronously, so the visible hint is set on a fragment
        // that is already added, as a pager does for its shown tab.
        fragment.setUserVisibleHint(true);
    }
}
