/*
 * Robolectric tests of the main screen's expert tab against the ApiTestBase server. The tab builds
 * its title tabs and type pages from the loaded rank types. The tests reach it in three ways:
 * switching the main tabs, delivering a deep-link intent to the running main screen, and retrying
 * after a load that failed because the server was down. setUp only opens the main screen, so each
 * test decides when the tab is first shown.
 */
package com.torvavo.hong.ui.expert;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.torvavo.hong.ui.expert.Screens.column;
import static com.torvavo.hong.ui.expert.Screens.findText;
import static com.torvavo.hong.ui.expert.Screens.idle;
import static com.torvavo.hong.ui.expert.Screens.rankList;
import static com.torvavo.hong.ui.expert.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The expert tab of the main screen: the rank types from /api/rank/rankTypeList become title tabs
 * and one page each, starting at default_selected or at the type a deep link names, with an error
 * view whose retry loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertTypeFragmentTest extends ApiTestBase {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // The expert tab is not shown here, so the deep-link test can name a type while the tab is
        // still unloaded.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    private Fragment expertTab() {
        return Screens.fragment(main.get().getSupportFragmentManager(), ExpertTypeFragment.class, null, null);
    }

    /**
     * Searching only inside the title bar keeps a page's text with the same label from matching.
     */
    private TextView titleTab(String name) {
        return findText(expertTab().getView().findViewById(R.id.common_title_bar), name);
    }

    private ViewPager typePages() {
        return expertTab().getView().findViewById(R.id.viewpager);
    }

    @Test
    public void theTypesBecomeTitleTabsAndPagesStartingAtTheDefault() {
        main.get().showTabsCurrentItem(1);
        idle();
        // Two rank types, so two pages; the second page is the basketball one.
        assertEquals(2, typePages().getAdapter().getCount());
        // default_selected "1" is the first type
        assertEquals(0, typePages().getCurrentItem());
        assertTrue(titleTab("足球").isSelected());
        assertFalse(titleTab("篮球").isSelected());
        assertTrue(texts(typePages()).containsAll(Arrays.asList("周榜", "月榜", "命中榜", "关注")));
        // Column 1 of a row is the expert name, in rank order for the football week list.
        assertEquals(Arrays.asList("老K看球", "西甲老炮", "足彩王", "德甲观察员"), column(rankList(expertTab(), 0, "周榜"), 1));

        titleTab("篮球").performClick();
        idle();
        assertEquals(1, typePages().getCurrentItem());
        assertTrue(titleTab("篮球").isSelected());
        assertEquals(Arrays.asList("篮球大师", "篮下风暴"), column(rankList(expertTab(), 1, "周榜"), 1));
    }

    /**
     * newIntent delivers a second intent to the running main screen, as a deep link would; the
     * route extra picks the expert tab and type picks the page.
     */
    private void deepLink(String type) {
        main.newIntent(new Intent(main.get(), MainActivity.class)
                .putExtra("main_default_show", "/home/guess/expect/fragment").putExtra("type", type));
        idle();
    }

    @Test
    public void aDeepLinkOpensTheTabAtTheTypeItNames() {
        // before the types are loaded
        deepLink("basketball");
        // The main pager moved to index 1, the expert tab, and the inner pager moved to the
        // basketball page.
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(1, typePages().getCurrentItem());
        assertTrue(titleTab("篮球").isSelected());

        // and once they are
        titleTab("足球").performClick();
        idle();
        assertEquals(0, typePages().getCurrentItem());
        // Moving the main pager back to tab 0 and the type page back to football makes the second
        // deep link prove that it switches both again.
        main.get().showTabsCurrentItem(0);
        deepLink("basketball");
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(1, typePages().getCurrentItem());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseRetryLoadsAgain() {
        // With the server down, the rank-type request fails and the tab shows its error view
        // instead of the pages.
        server.shutdown();
        main.get().showTabsCurrentItem(1);
        idle();
        View retry = expertTab().getView().findViewById(R.id.multiple_status_retry);
        assertTrue(retry.isShown());
        assertFalse(typePages().isShown());

        // A fresh server replaces the field, so the retry finds a working API.
        server = TestApi.start();
        retry.performClick();
        idle();
        assertFalse(retry.isShown());
        assertTrue(typePages().isShown());
        // The retry builds both type pages, as a normal first load does.
        assertEquals(2, typePages().getAdapter().getCount());
    }
}
