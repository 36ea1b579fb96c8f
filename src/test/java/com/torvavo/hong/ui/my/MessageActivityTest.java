/*
 * Exercises the message screens of a user signed in through the API. The first test opens the list
 * by route and calls onLoadMore as a pull-up would. It then taps a message's row, captures the
 * started intent, and starts that intent to read the detail page. The second test starts the
 * detail page directly with a message_id extra, taps its text to open a popup and copies the text
 * through it. Views are located with the Screens helpers, by type, by shown text, or by binding
 * field name.
 */
package com.torvavo.hong.ui.my;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.R;
import com.torvavo.hong.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityMessageDetailBinding;
import unnamed.PopReportTipsBinding;

import static com.torvavo.hong.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages (/main/message) of a signed-in user: the list paged by last_id, the detail page and
 * copying its text.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends ApiScreenTest {

    @Test
    public void theListPagesByTheLastIdAndATapOpensTheMessage() throws Exception {
        loginThroughApi("13800138000");
        MessageActivity page = (MessageActivity) Screens.open("/main/message");
        View root = page.getWindow().getDecorView();
        RecyclerView list = Screens.find(root, RecyclerView.class);
        // The first page holds five messages.
        assertEquals(5, list.getAdapter().getItemCount());
        // the next page starts after the last message shown: there is none
        page.onLoadMore(Screens.find(root, SmartRefreshLayout.class));
        idle();
        assertEquals(5, list.getAdapter().getItemCount());

        ((View) Screens.withText(root, "提现到账通知").getParent()).performClick();
        // Screens.next hands back the started intent without launching it; Screens.start launches
        // it below.
        Intent detail = Screens.next();
        assertEquals("msg4", detail.getStringExtra("message_id"));
        Activity shown = Screens.start(detail);
        assertTrue(shown instanceof MessageDetailActivity);
        View content = shown.getWindow().getDecorView();
        assertTrue(Screens.withText(content, "2024-05-02 10:00:00") != null);
        TextView html = (TextView) Screens.view(Screens.binding(shown, ActivityMessageDetailBinding.class), "contentView");
        // trim drops the surrounding whitespace that rendered HTML text can carry.
        assertEquals("您申请的 50 巴币提现已到账，请注意查收。", html.getText().toString().trim());
    }

    @Test
    public void theMessageTextIsCopiedFromItsPopup() throws Exception {
        loginThroughApi("13800138000");
        // Opening the detail needs only the message_id extra; no list is involved.
        Intent intent = new Intent(app, MessageDetailActivity.class).putExtra("message_id", "msg5");
        Activity page = Screens.start(intent);
        ActivityMessageDetailBinding b = Screens.binding(page, ActivityMessageDetailBinding.class);
        assertEquals("关注的专家发布了新方案", ((TextView) Screens.view(b, "titleView")).getText().toString());
        Screens.view(b, "contentView").performClick();
        idle();
        // The popup is read from the application shadow, which records the latest one shown.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        PopReportTipsBinding tips = Screens.binding(popup.getContentView(), PopReportTipsBinding.class);
        TextView copy = (TextView) Screens.view(tips, "copyText");
        assertEquals(page.getString(R.string.copy), copy.getText().toString());
        copy.performClick();
        // The copied text is read back from the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("老K看球 发布了 曼城 vs 阿森纳 的新方案，快去看看吧。", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
        assertEquals(page.getString(R.string.has_copy_connect), ShadowToast.getTextOfLatestToast());
    }
}
