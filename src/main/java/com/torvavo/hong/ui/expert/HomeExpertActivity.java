/*
 * Hosts one ExpertTypeFragment in an empty layout and passes it the "type" extra from the
 * launching intent.
 */
package com.torvavo.hong.ui.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

@Route(path = "/home/guess/expect/activity")
public class HomeExpertActivity extends RxAppCompatActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empty_layout);
		// Adds the fragment only on first creation. On recreation the fragment manager restores
		// the one already added, so no duplicate is stacked.
		if (savedInstanceState == null) {
			Fragment fragment = getFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.empty_layout, fragment).show(fragment).commit();
		}
	}

	private Fragment getFragment() {
		Fragment fragment = (Fragment) ARouter.getInstance().build("/home/guess/expect/type/fragment").navigation();
		Bundle bundle = new Bundle();
		// A missing extra puts null here, and ExpertTypeFragment passes it on as is.
		bundle.putString("type", getIntent().getStringExtra("type"));
		fragment.setArguments(bundle);
		return fragment;
	}
}
