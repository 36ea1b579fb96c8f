/*
 * Opens a match detail, taps its channel button, and follows the sheet through each kind of
 * channel to where the tap ends: the web page screen, a browser ACTION_VIEW intent, or a play-way
 * entity. A @Before method makes the emulated network report connected Wi-Fi for every test. find,
 * openChannels, tap and tapRow locate views by their exact text and click them or their parent,
 * idling after each click. playWay drives PlayWayFactory directly, without any dialog, to check
 * how each channel type maps to a play type.
 */
package com.torvavo.hong.ui.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.dialog.ChannelPlayDialog;
import com.torvavo.hong.dialog.CouponChannelDialog;
import com.torvavo.hong.entity.detail.play.CallApkEntity;
import com.torvavo.hong.entity.detail.play.ChannelDetailEntity;
import com.torvavo.hong.entity.detail.play.PlayWayEntity;
import com.torvavo.hong.ui.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

import unnamed.PlayWayFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel button lists the match's channels; a text-live channel opens as a web
 * page, a video channel goes through the play dialog, which asks the channel page how to play it;
 * a player link plays one channel the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest extends DetailTestBase {

    /**
     * Runs before each test; through Robolectric's shadow the connectivity manager reports an
     * active Wi-Fi network (TYPE_WIFI, subtype 0, available and connected), so code that reads the
     * active network finds Wi-Fi.
     */
    @Before
    public void onWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly;
     * contentEquals compares against the CharSequence without converting it. It returns null when
     * nothing matches, so a caller clicking a missing label fails with a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the channel button and lays the sheet out; returns the sheet. */
    private static Dialog openChannels(DetailActivity detail) {
        ((View) find(detail.getWindow().getDecorView(), "直播间").getParent()).performClick();
        idle();
        // The sheet is a dialog outside the activity's view tree, so it is fetched as the latest
        // dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        // The decor view is measured at 1080 wide and up to 1920 tall, then laid out at its
        // measured height, so the sheet's list creates its row views; without a layout pass a
        // RecyclerView has no child rows for find to reach.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return sheet;
    }

    private static void tap(Dialog dialog, String text) {
        // Clicks the text view itself, for labels that are their own clickable view; tapRow clicks
        // the parent row instead.
        find(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Taps the row of the sheet's list that shows this channel. */
    private static void tapRow(Dialog dialog, String channel) {
        ((View) find(dialog.getWindow().getDecorView(), channel).getParent()).performClick();
        idle();
    }

    @Test
    public void theChannelSheetListsRefreshesAndCancels() {
        DetailActivity detail = openDetail("m03", "s03", "football");
        Dialog sheet = openChannels(detail);

        assertTrue(sheet instanceof CouponChannelDialog);
        assertTrue(sheet.isShowing());
        // Both channels of m03 are listed; after 刷新 the same two remain and the sheet stays open.
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("文字直播", "高清直播")));
        tap(sheet, "刷新");
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("文字直播", "高清直播")));
        tap(sheet, "取消");
        // 取消 dismisses the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aTextLiveChannelOpensItsPage() {
        DetailActivity detail = openDetail("m03", "s03", "football");
        Dialog sheet = openChannels(detail);
        tapRow(sheet, "文字直播");

        // Picking a text-live row starts the web page screen with that channel's page URL and
        // dismisses the sheet.
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/live/m03.html", page.getStringExtra("webview_url"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aVideoChannelIsPlayedTheWayTheChannelPageSays() {
        DetailActivity detail = openDetail("m03", "s03", "football");
        Dialog sheet = openChannels(detail);
        tapRow(sheet, "高清直播");

        // the stand-in's channel page answers type 1: a web page in the browser
        Dialog play = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns the play dialog after it has been dismissed, which is why
        // its isShowing is checked below.
        assertTrue(play instanceof ChannelPlayDialog);
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "live/m03", browser.getDataString());
        assertFalse(play.isShowing());
        assertFalse(sheet.isShowing());
    }

    /**
     * Builds a channel of the given type with a fixed URL, the given app JSON and one browser
     * entry, then runs it straight through the factory; the result may be null, as the app case
     * below shows.
     */
    private static PlayWayEntity playWay(String type, String app) {
        ChannelDetailEntity channel = new ChannelDetailEntity();
        channel.type = type;
        channel.url = "http://127.0.0.1/live/1";
        channel.app = app;
        channel.browsers = Arrays.asList(new ChannelDetailEntity.Browser("UC", "com.UCMobile"));
        // getMethod picks the handler from the type and URL, and doReceiveZhiboStream turns the
        // channel into a play way.
        return PlayWayFactory.getMethod(RuntimeEnvironment.getApplication(), type, channel.url).doReceiveZhiboStream(channel);
    }

    @Test
    public void thePlayWayFollowsTheChannelType() {
        // web page in the browser (also for no type), in-app web page, browser, app, stream
        assertEquals(PlayWayEntity.TYPE_WEBVIEW, playWay("1", null).getPlayType());
        assertEquals(PlayWayEntity.TYPE_WEBVIEW, playWay(null, null).getPlayType());
        assertEquals("http://127.0.0.1/live/1", playWay(null, null).getPlayUrl());
        assertEquals(PlayWayEntity.TYPE_INNER, playWay(ChannelDetailEntity.EXTRA_TYPE_LINK, null).getPlayType());
        PlayWayEntity browser = playWay(ChannelDetailEntity.EXTRA_TYPE_AUTO, null);
        // EXTRA_TYPE_AUTO plays in a browser, here the single UC entry the channel lists in
        // browsers.
        assertEquals(PlayWayEntity.TYPE_BROWSER, browser.getPlayType());
        assertEquals("com.UCMobile", browser.getBrowser().packname);
        // For a client channel the app field is JSON; its pakege_name key is read into a
        // CallApkEntity that comes back as the extra data.
        PlayWayEntity app = playWay(ChannelDetailEntity.EXTRA_TYPE_CLIENT, "{\"name\":\"球探\",\"pakege_name\":\"com.example.tv\"}");
        assertEquals(PlayWayEntity.TYPE_CALLAPP, app.getPlayType());
        assertEquals("com.example.tv", ((CallApkEntity) app.getExraData()).pakege_name);
        // an app channel that names no app opens as a web page (null: the dialog's fallback)
        assertNull(playWay(ChannelDetailEntity.EXTRA_TYPE_INNER, null));
        // streams play in no player here: the dialog shows now_not_support
        assertEquals(PlayWayEntity.TYPE_BAIDU, playWay(ChannelDetailEntity.EXTRA_TYPE_STREAM, null).getPlayType());
    }

    /**
     * Navigates the player link route with the channel's URL and name, then opens the started
     * activity through DetailTestBase.open, so the screen is destroyed after the test.
     */
    private PlayerLinkActivity openLink(String url, String name) {
        ARouter.getInstance().build("/player/link/activity")
                .withString("channel_url", url)
                .withString("channel_name", name)
                .navigation();
        return open(PlayerLinkActivity.class, nextStarted());
    }

    @Test
    public void aPlayerLinkPlaysItsChannelAndCloses() {
        // a video channel goes through the play dialog, then the empty page closes
        PlayerLinkActivity link = openLink(server.baseUrl() + "live/m03", "高清直播");
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "live/m03", browser.getDataString());
        // The link screen has no content of its own and finishes once it has handed the channel
        // on.
        assertTrue(link.isFinishing());

        // a text-live channel opens its page
        PlayerLinkActivity text = openLink(server.baseUrl() + "h5/live/m03.html", "文字直播");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/live/m03.html", page.getStringExtra("webview_url"));
        // Both kinds of channel close the link screen after starting their target.
        assertTrue(text.isFinishing());
    }
}
