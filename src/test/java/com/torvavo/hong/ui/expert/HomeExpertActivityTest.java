/*
 * Robolectric tests of the standalone expert screen reached through its ARouter route. The route's
 * type extra decides which type page the embedded expert tab opens on. One test checks that page
 * and the title bar's back button. The other recreates the screen and counts the expert tabs held
 * by its fragment manager.
 */
package com.torvavo.hong.ui.expert;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.torvavo.hong.ui.expert.Screens.column;
import static com.torvavo.hong.ui.expert.Screens.findText;
import static com.torvavo.hong.ui.expert.Screens.idle;
import static com.torvavo.hong.ui.expert.Screens.rankList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The expert screen (/home/guess/expect/activity): the expert tabs on their own, at the type the
 * caller names, with a back icon that closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExpertActivityTest extends ApiTestBase {
    private ActivityController<HomeExpertActivity> screen;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        screen.destroy();
    }

    @Test
    public void showsTheExpertTabsAtTheGivenTypeWithABackIcon() {
        // The type extra selects the basketball page before the screen is built from the recorded
        // intent.
        ARouter.getInstance().build("/home/guess/expect/activity").withString("type", "basketball").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeExpertActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(HomeExpertActivity.class, intent).setup();
        idle();
        HomeExpertActivity activity = screen.get();
        ExpertTypeFragment tab = Screens.fragment(activity.getSupportFragmentManager(), ExpertTypeFragment.class, null, null);
        CommonTitleBar titleBar = tab.getView().findViewById(R.id.common_title_bar);

        assertTrue(findText(titleBar, "篮球").isSelected());
        // Page 1 is basketball; its week list holds the two basketball experts, names in column 1.
        assertEquals(1, ((ViewPager) tab.getView().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(Arrays.asList("篮球大师", "篮下风暴"), column(rankList(tab, 1, "周榜"), 1));

        // The title bar's left image button is the back icon, and it is visible on this screen.
        View back = titleBar.getLeftImageButton();
        assertTrue(back.isShown());
        back.performClick();
        // The click finishes the activity at once; no idle is needed to see it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenKeepsOneExpertPage() {
        ARouter.getInstance().build("/home/guess/expect/activity").withString("type", "football").navigation();
        screen = Robolectric.buildActivity(HomeExpertActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        // Recreation restores the fragments from saved state and runs onCreate again.
        screen.recreate();
        idle();
        int pages = 0;
        // Counts the expert tabs among the top-level fragments; exactly one means the restored tab
        // is not joined by a freshly added second one.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            pages += fragment instanceof ExpertTypeFragment ? 1 : 0;
        }
        assertEquals(1, pages);
    }
}
