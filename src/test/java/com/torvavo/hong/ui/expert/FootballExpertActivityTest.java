/*
 * Robolectric test of the football expert screen opened through its ARouter route. The screen
 * shows one list page per rank type. It checks the page labels, the week list in rank order, that
 * loading page 2 adds nothing, and the month list after switching tabs by clicking the indicator.
 */
package com.torvavo.hong.ui.expert;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import org.junit.After;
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
import static com.torvavo.hong.ui.expert.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Football experts (/football/expert/list/Activity): the rank types of /api/expertrank/listType as
 * tabs, each a list of /api/expertrank/list paged by page number.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballExpertActivityTest extends ApiTestBase {
    private ActivityController<FootballExpertActivity> screen;

    @After
    public void tearDown() {
        screen.destroy();
    }

    /**
     * Pages are told apart by their expert_list_ranking argument, the rank tab's name.
     */
    private ExpertRankFragment list(String rankName) {
        return Screens.fragment(screen.get().getSupportFragmentManager(), ExpertRankFragment.class,
                "expert_list_ranking", rankName);
    }

    @Test
    public void theTabsListTheExpertsPageByPage() {
        // Under Robolectric, navigation only records the started intent; the test builds the
        // activity from it, so the route's extras reach the screen as they would at runtime.
        ARouter.getInstance().build("/football/expert/list/Activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FootballExpertActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(FootballExpertActivity.class, intent).setup();
        idle();
        assertTrue(texts(screen.get().getWindow().getDecorView())
                .containsAll(Arrays.asList("足球专家", "周榜", "月榜", "命中榜")));
        // In these rows the name is the first visible text, unlike the expert-tab rows, where it
        // is second.
        assertEquals(Arrays.asList("老K看球", "西甲老炮", "足彩王", "德甲观察员"), column(list("周榜"), 0));

        // page 2 holds none of them again
        list("周榜").onLoadMore(null);
        idle();
        assertEquals(4, ((RecyclerView) list("周榜").getView().findViewById(R.id.recycleview)).getAdapter().getItemCount());

        // Clicking the label inside the indicator switches to that page, as a tap would.
        findText(screen.get().findViewById(R.id.magic_indicator), "月榜").performClick();
        idle();
        // The month ranking has its own order: the third expert of the week list comes first.
        assertEquals(Arrays.asList("足彩王", "老K看球", "西甲老炮", "德甲观察员"), column(list("月榜"), 0));
    }
}
