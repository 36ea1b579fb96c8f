/*
 * Tests the search screen opened by its route as the logged-in demo user, with I/O requests run at
 * once. Helpers type text, press the IME search key, and read the guide and result areas as
 * newline-separated text. The tests cover the hot list, highlighted results, the empty view,
 * history capped at ten newest-first entries, re-searching from an entry, and deleting an entry.
 */
package com.torvavo.hong.ui.search;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.ui.myguess.MyGuessHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search guide (hot experts, history), typing searches experts with the keyword
 * highlighted, the IME key records history, and a result opens the expert's guess home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SearchActivityTest {
    private ApiServer server;
    private SearchActivity search;
    private EditText input;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        // Trampoline runs each request on the calling thread, so one short idle is enough for
        // results to show.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DemoUser.login(server);
        // The demo user logs in before the screen opens.
        search = DemoUser.open(ARouter.getInstance().build("/search/pager"));
        idle();
        input = search.findViewById(R.id.edit_search);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void idle() {
        // Advances only 100 ms of main-looper time per step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void type(String text) {
        input.setText(text);
        idle();
    }

    private void pressSearch() {
        // Triggers the same action as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private String guide() {
        return DemoUser.texts(search.findViewById(R.id.fragment_search_guide));
    }

    private String results() {
        return DemoUser.texts(search.findViewById(R.id.ly_content));
    }

    @Test
    public void typingFindsHighlightedExpertsAndAResultOpensTheirHome() throws Exception {
        assertTrue(guide(), guide().startsWith("热门搜索\n老K看球\n篮球大师\n足彩王\n西甲老炮\n"));
        type("老");
        // Any typed text hides the guide entirely.
        assertEquals("", guide());
        TextView name = DemoUser.viewWithText(search.findViewById(R.id.ly_content), "老K看球");
        assertTrue(results(), DemoUser.viewWithText(search.findViewById(R.id.ly_content), "西甲老炮").isShown());
        // Only experts whose name contains the keyword are listed.
        assertNull(DemoUser.viewWithText(search.findViewById(R.id.ly_content), "篮球大师"));
        // the keyword is coloured
        ForegroundColorSpan[] spans = ((Spanned) name.getText()).getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(0xfff84027, spans[0].getForegroundColor());

        DemoUser.row(name).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyGuessHomeActivity.class.getName(), next.getComponent().getClassName());
        // The clicked expert's id is passed to the guess home as user_code.
        assertEquals("e01", next.getStringExtra("user_code"));
    }

    @Test
    public void noResultShowsTheEmptyView() {
        type("zzz");
        assertTrue(results(), results().contains("抱歉，没有找到相关内容"));
    }

    @Test
    public void searchKeyKeepsTenNewestAndAnEntrySearchesAgain() {
        pressSearch();
        // Searching with an empty box records nothing and only shows a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // Eleven searches, k1 to k11, then 老 makes twelve in all. With ten kept, k1 and k2 are the
        // two dropped.
        for (int i = 1; i <= 11; i++) {
            type("k" + i);
            pressSearch();
        }
        type("老");
        pressSearch();
        type("");
        String history = guide();
        // the newest first, ten at most: k1 and k2 dropped out
        assertTrue(history, history.contains("清空搜索历史\n老\nk11\nk10\nk9\nk8\nk7\nk6\nk5\nk4\nk3\n"));
        assertFalse(history, history.contains("k2\n"));

        // a history entry fills the box and searches again
        DemoUser.viewWithText(search.findViewById(R.id.fragment_search_guide), "老").performClick();
        idle();
        assertEquals("老", input.getText().toString());
        // Clicking an entry hides the guide and shows results for it.
        assertEquals(View.GONE, search.findViewById(R.id.fragment_search_guide).getVisibility());
        assertTrue(results(), DemoUser.viewWithText(search.findViewById(R.id.ly_content), "老K看球").isShown());
    }

    @Test
    public void deletingTheLastHistoryEntryHidesTheHistoryHeader() {
        type("k1");
        pressSearch();
        type("");
        assertTrue(guide(), guide().contains("清空搜索历史\nk1\n"));

        TextView entry = DemoUser.viewWithText(search.findViewById(R.id.fragment_search_guide), "k1");
        // The delete icon belongs to the entry's own row.
        DemoUser.row(entry).findViewById(R.id.iv_delete_history).performClick();
        idle();
        // With no entries left, the history header goes too.
        assertFalse(guide(), guide().contains("清空搜索历史"));
        assertTrue(guide(), guide().startsWith("热门搜索\n"));
    }
}
