/*
 * Tests the home feed fragment inside the main activity against the API server from ApiTestBase,
 * whose server and idle() are used throughout. openHome builds the main activity, thins one layout
 * line so the list gets room, and keeps the first fragment's RecyclerView. header() and row() read
 * the data bindings behind the holders at given adapter positions, position 0 being the header.
 * tap() clears recorded starts, clicks and idles, then returns the next started intent or null, so
 * each tap is checked on its own. Failure tests shut the server down before or after opening to
 * separate the feed's partial and total failure paths.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.HomeGuessHeadEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.ui.MainActivity;
import com.torvavo.hong.ui.ReadGuessCommendActivity;
import com.torvavo.hong.ui.WebViewActivity;
import com.torvavo.hong.ui.detail.DetailActivity;
import com.torvavo.hong.ui.myguess.MyGuessHomeActivity;
import com.torvavo.hong.ui.scheme.AllSchemeActivity;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab of the main screen against the API stand-in: the feed (banner, ranking, curated
 * schemes paged by their cursor), its taps and the scheme rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomePagerFragmentTest extends ApiTestBase {
    /**
     * Set by openHome; any test that reads it must call openHome first.
     */
    private MainActivity main;
    /**
     * The home list: adapter position 0 is the header and later positions are scheme rows.
     */
    private RecyclerView list;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the main screen; its first tab is the home tab. */
    private void openHome() {
        // setup() takes the activity through create, start and resume, so the home fragment is
        // attached and its loads have started.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's own layout (line1 taking the pager's height) is another job's: the
        // line is kept thin here so the home list gets the screen.
        View line = main.findViewById(R.id.line1);
        line.getLayoutParams().height = 1;
        line.requestLayout();
        // Idling lets the first loads post their results, so the list has its header and rows
        // before the fragment is looked up.
        idle();
        // The home fragment is expected to be the first one the manager lists.
        HomePagerFragment home = (HomePagerFragment) main.getSupportFragmentManager().getFragments().get(0);
        list = home.getView().findViewById(R.id.recycleview);
    }

    private HomeGuessHeaderBinding header() {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // these casts rely on the tall screen qualifier keeping the rows on screen.
        return (HomeGuessHeaderBinding) ((RefreshViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
    }

    private AdapterHomeGuessBinding row(int position) {
        return (AdapterHomeGuessBinding) ((RefreshViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * Depth first in child order, including views that are not shown.
     */
    private List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                texts.addAll(texts((ViewGroup) child));
            }
        }
        return texts;
    }

    private View childWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup ? texts((ViewGroup) child).contains(text)
                    : child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Clearing first makes a null result mean that this click started nothing.
     */
    private Intent tap(View view) {
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Preorder search that checks the view itself first, so the root can be the match.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theFeedShowsBannerRankingAndCuratedSchemesAndPagesByTheCursor() {
        openHome();
        ViewGroup head = (ViewGroup) header().getRoot();
        // The banner's first child is read as its ViewPager, and the adapter count is checked
        // against the three pages.
        assertEquals(3, ((ViewPager) find(head, Banner.class).getChildAt(0)).getAdapter().getCount());
        assertTrue(texts(find(head, MagicIndicator.class)).containsAll(Arrays.asList("周榜", "月榜", "命中榜")));
        assertEquals(4, header().rankingList.getAdapter().getItemCount());
        assertTrue(texts(head).containsAll(Arrays.asList("精选方案", "全部推荐", "竞彩", "亚盘")));
        // the activity image shows when the ranking answer has an activity
        assertEquals(View.VISIBLE, head.getChildAt(3).getVisibility());
        // 6 curated schemes, 5 a page: the header and the first page, then the last one by the cursor
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 1 is the first scheme, directly after the header.
        assertEquals("米兰德比，主队不败(亚盘)", row(1).title.getText().toString());
        // A large scroll reaches the end, which asks for the next page by the cursor; that page
        // adds one row, taking the count from 6 to 7.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
        // With the cursor used up, a second scroll adds nothing and the count stays at 7.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
    }

    private static TextView viewWithText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String firstRankingTitle() {
        RecyclerView ranking = header().rankingList;
        return ((HomeGuessRankingBinding) ((RefreshViewHolder) ranking.findViewHolderForAdapterPosition(0)).getBinding())
                .expertTitleText.getText().toString();
    }

    @Test
    public void aFailingLoadToasts() {
        openHome();
        // Shutting the server after the first load makes only the next-page call fail.
        server.shutdown();
        ShadowToast.reset();
        list.scrollBy(0, 100000);
        idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The failed page adds no rows, so the count stays at the header plus five.
        assertEquals(6, list.getAdapter().getItemCount());
        // the banner and ranking loaded: no error view for one failing call
        View retry = main.findViewById(R.id.multiple_status_retry);
        assertTrue(retry == null || !retry.isShown());
    }

    @Test
    public void allThreeFailingShowTheErrorView() {
        // Stopping the server before opening makes every first load fail.
        server.shutdown();
        openHome();
        View retry = main.findViewById(R.id.multiple_status_retry);
        assertNotNull(retry);
        assertTrue(retry.isShown());
    }

    @Test
    public void rankingTabsSwapTheRowsAndLinksOpenTheirUrl() {
        openHome();
        ViewGroup head = (ViewGroup) header().getRoot();
        assertTrue(firstRankingTitle().startsWith("周回报率"));
        // Tapping a tab title swaps the ranking rows; the first row's title prefix shows which
        // list is bound.
        viewWithText(head, "月榜").performClick();
        idle();
        assertTrue(firstRankingTitle().startsWith("月回报率"));

        // a ranking row and a banner page with a url open the web view on it
        Intent web = tap(header().rankingList.getChildAt(0));
        assertEquals(WebViewActivity.class.getName(), screen(web));
        assertTrue(web.getStringExtra("webview_url").startsWith(server.baseUrl() + "h5/expert/"));
        ViewPager pages = (ViewPager) find(head, Banner.class).getChildAt(0);
        // The second child of the banner's pager is tapped, and it opens the activity page URL.
        web = tap(pages.getChildAt(1));
        assertEquals(WebViewActivity.class.getName(), screen(web));
        assertEquals(server.baseUrl() + "h5/activity.html", web.getStringExtra("webview_url"));
    }

    @Test
    public void labelsOpenTheExpertTabAllSchemesOrToast() {
        openHome();
        ViewGroup head = (ViewGroup) header().getRoot();
        // The tap goes to the label's parent.
        assertEquals(AllSchemeActivity.class.getName(), screen(tap((View) viewWithText(head, "全部推荐").getParent())));
        // null: this label starts nothing and only toasts its own text.
        assertNull(tap((View) viewWithText(head, "竞彩").getParent()));
        assertEquals("竞彩", ShadowToast.getTextOfLatestToast());

        // the ranking's label (the header shows no view for it) switches to the expert tab
        HomeGuessHeadEntity entity = header().getObj();
        // The listener is built directly with a null view and fed the first label of the ranking
        // from the bound header entity, so it has to work without a view.
        new HomeGuessTopRightAdapter.HomeGuessTopRightListener().onItemClick(null, entity.getTopEntity().getLables().get(0));
        idle();
        // Index 1 of the main pager is the expert tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void tappingTheHomeTabAgainScrollsToTopThenRefreshes() {
        openHome();
        View homeTab = viewWithText(main.findViewById(R.id.magic_indicator), "首页");
        // Climbs until the parent is the CommonPagerTitleView, which is then taken as the tab.
        while (!(homeTab.getParent() instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView)) {
            homeTab = (View) homeTab.getParent();
        }
        View tab = (View) homeTab.getParent();
        // Scrolling to row 4 leaves the list away from the top, so the first tap must scroll
        // rather than refresh.
        list.scrollToPosition(4);
        idle();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(manager.findFirstCompletelyVisibleItemPosition() > 0);
        ShadowToast.reset();
        tab.performClick();
        idle();
        assertEquals(0, manager.findFirstCompletelyVisibleItemPosition());
        // No toast means the first tap made no failing request.
        assertNull(ShadowToast.getTextOfLatestToast());
        // at the top the tap refreshes: with the stand-in gone the refresh's calls fail and toast
        server.shutdown();
        tab.performClick();
        idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSchemeRowOpensTheSchemeItsAuthorOrItsMatch() {
        openHome();
        Intent read = tap(row(1).itemLayout);
        assertEquals(ReadGuessCommendActivity.class.getName(), screen(read));
        assertEquals("s1001", read.getStringExtra("scheme_id"));
        Intent author = tap(row(1).userPicture);
        assertEquals(MyGuessHomeActivity.class.getName(), screen(author));
        assertEquals("e01", author.getStringExtra("user_code"));
        Intent match = tap(row(1).detailSaishiLayout);
        assertEquals(DetailActivity.class.getName(), screen(match));
        assertNotNull(match.getStringExtra("detail_saishi_id"));
    }

    @Test
    public void aRowChecksTheFailedResultThenTheSchemeThenTheUser() {
        // A bare entity lets the click handler's order of checks be driven field by field, without
        // the server.
        HomeGuessItemEntity.GuessItemEntity item = new HomeGuessItemEntity.GuessItemEntity();
        item.faildResult = "流局";
        item.setPrompt_msg("该方案流局");
        item.setId("s1012");
        item.setUsercode("e06");
        item.setUsername("e06");
        shadowOf(app).clearNextStartedActivities();
        // With a failed result set, the handler toasts the prompt and starts nothing, even though
        // an id and a user are present.
        new HomeClickHandler().onItemClick(null, item);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("该方案流局", ShadowToast.getTextOfLatestToast());
        // Clearing both the failed result and the id leaves only the user, so the author's home is
        // opened.
        item.faildResult = "";
        item.setId("");
        new HomeClickHandler().onItemClick(null, item);
        idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGuessHomeActivity.class.getName(), screen(home));
        assertEquals("e06", home.getStringExtra("user_code"));
    }
}
