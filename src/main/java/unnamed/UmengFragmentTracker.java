/*
 * Reports fragments to the Umeng analytics agent as pages. Resume starts a page named by the
 * fragment's fully qualified class name and pause ends it, so both calls use the same key.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.umeng.analytics.MobclickAgent;

public class UmengFragmentTracker extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        Logger.d(" "+" onFragmentResumed");
        // Two instances of the same fragment class share this page name.
        MobclickAgent.onPageStart(f.getClass().getName());
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        Logger.d(" "+" onFragmentPaused");
        MobclickAgent.onPageEnd(f.getClass().getName());
    }
}
