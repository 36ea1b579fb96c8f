/*
 * Signs the demo user in, routes to the bought-schemes screen and builds it from the recorded
 * intent, then checks the purchase list and the title bar's refund entry. Tapping the title bar's
 * right-hand text must open WebViewActivity on the server's h5/refund.html page.
 */
package com.torvavo.hong.ui.scheme;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;
import com.torvavo.hong.ui.WebViewActivity;

import net.talnemex.bao.common.base.refresh.RefreshViewHolder;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdapterHomeGuessBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bought schemes: the logged-in user's purchases (/api/expertrank/buyedSchemeList); once the
 * refund link arrives the title bar offers the refund page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HasBugSchemeActivityTest extends ApiTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheUsersPurchasesAndOffersTheRefundPage() {
        DemoUser.login(server);
        ARouter.getInstance().build("/home/has/bug/secheme/list/activity").navigation();
        // The route only records its intent; building the activity from that intent gives the
        // screen the route's extras.
        HasBugSchemeActivity screen = Robolectric.buildActivity(HasBugSchemeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        // The signed-in user has exactly one purchase on the server.
        assertEquals(1, list.getAdapter().getItemCount());
        AdapterHomeGuessBinding row = (AdapterHomeGuessBinding) ((RefreshViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        // Only the beginning of the title is checked, so any text after it still passes.
        assertTrue(row.title.getText().toString().startsWith("国家德比大球"));
        // the next page is empty: the list ends there
        list.scrollBy(0, 100000);
        idle();
        // Still one row after scrolling to the end.
        assertEquals(1, list.getAdapter().getItemCount());

        CommonTitleBar titleBar = screen.findViewById(R.id.titleBar);
        // The refund entry must be visible once the screen has loaded.
        assertEquals(View.VISIBLE, titleBar.getRightTextView().getVisibility());
        assertEquals(screen.getString(R.string.refund_title), titleBar.getRightTextView().getText().toString());
        titleBar.getRightTextView().performClick();
        idle();
        Intent refund = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), refund.getComponent().getClassName());
        // The URL is built from the server's base URL, so the check does not depend on the port
        // the server chose.
        assertEquals(server.baseUrl() + "h5/refund.html", refund.getStringExtra("webview_url"));
    }
}
