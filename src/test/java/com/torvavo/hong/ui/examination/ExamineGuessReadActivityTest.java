/*
 * Opens the review-mode article screen by its route and checks its list, comment box, report menu
 * and paid-article purchase. open() navigates with a detail_id and builds the activity from the
 * intent that navigation started. It then idles so the article and its first comment page are
 * loaded. Row 0 of the list is the article header and the rows after it are comments. Comments are
 * seeded straight through the API service, or posted through the screen's send key, which refuses
 * empty text and asks a logged-out user to log in.
 */
package com.torvavo.hong.ui.examination;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.ui.login.LoginLinkActivity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExamineCommentAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The review-mode article: the article above its comments (paged), the comment box, and buying a
 * paid article.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamineGuessReadActivityTest extends ExamineTestBase {

    private ExamineGuessReadActivity open(String id) {
        ARouter.getInstance().build("/examine/detail/activity").withString("detail_id", id).navigation();
        // Building the activity from the started intent is what carries detail_id into the screen.
        ExamineGuessReadActivity article = Robolectric.buildActivity(ExamineGuessReadActivity.class, nextStarted()).setup().get();
        idle();
        return article;
    }

    private static RecyclerView list(ExamineGuessReadActivity article) {
        return article.findViewById(R.id.recycleview);
    }

    private static String headerTitle(ExamineGuessReadActivity article) {
        // The header row's first child holds the article title.
        return ((TextView) ((ViewGroup) row(list(article), 0)).getChildAt(0)).getText().toString();
    }

    private static void send(ExamineGuessReadActivity article, String text) {
        // The input box is the third child of the parent of ly_input. Because it is reached by
        // position, a layout change there breaks every send.
        EditText box = (EditText) ((ViewGroup) article.findViewById(R.id.ly_input).getParent()).getChildAt(2);
        box.setText(text);
        // Fires the send key as the keyboard would; idle then lets the post and the list refresh
        // finish.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    @Test
    public void showsTheArticleAndPagesItsComments() {
        logIn();
        // These eight join the comments n01 already has, eleven in all, which is one more than a
        // page of ten.
        for (int i = 0; i < 8; i++) {
            ServiceFactory.getApiService().submitNewsCommend("n01", "评论" + i).blockingFirst();
        }
        ExamineGuessReadActivity article = open("n01");
        assertEquals("英超争冠形势分析：曼城阿森纳谁能笑到最后", headerTitle(article));
        // The article and the first ten of eleven comments; scrolling to the end loads the last.
        assertEquals(11, list(article).getAdapter().getItemCount());
        // Scrolling far past the end loads the next page, which holds the one remaining comment: 1
        // + 10 + 1 = 12 rows.
        list(article).scrollBy(0, 100000);
        idle();
        assertEquals(12, list(article).getAdapter().getItemCount());
    }

    @Test
    public void theSendKeyPostsTheCommentAndListsIt() {
        logIn();
        ExamineGuessReadActivity article = open("n02");
        // n02 opens with its article and one comment.
        assertEquals(2, list(article).getAdapter().getItemCount());
        send(article, "好文章");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The new comment is added to the list after the success toast, taking it from 2 rows to
        // 3.
        assertEquals(3, list(article).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCommentIsRefusedAndALoggedOutOneAsksForLogin() {
        ExamineGuessReadActivity article = open("n02");
        // Empty text is turned away even while logged out, so the empty check comes before the
        // login check.
        send(article, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Non-empty text while logged out opens the login and posts nothing, so the list keeps its
        // two rows.
        send(article, "好文章");
        assertEquals(LoginLinkActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, list(article).getAdapter().getItemCount());
    }

    @Test
    public void reportingACommentNamesItsAuthor() {
        ExamineGuessReadActivity article = open("n02");
        ((ViewGroup) list(article).findViewHolderForAdapterPosition(1).itemView).getChildAt(3).performLongClick();
        idle();
        View tips = ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        ((ViewGroup) tips).getChildAt(1).performClick();
        Intent report = nextStarted();
        // The report intent carries the author's name and user code from the one comment on n02.
        assertEquals("李四", report.getStringExtra("report_username"));
        assertEquals("u1002", report.getStringExtra("report_usercode"));
    }

    @Test
    public void buyingAPaidArticlePaysAndReloadsIt() {
        logIn();
        ExamineGuessReadActivity article = open("n03");
        // The pay click is fired through a fresh CommentItemListener given the list view. The
        // prompt it opens is then looked up among the shown dialogs.
        new ExamineCommentAdapter.CommentItemListener().onPayClick(list(article));
        idle();
        Dialog prompt = null;
        // Dialogs from earlier screens may also be shown. Only a BaseDialog tied to this article
        // is kept, and the last such dialog wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseDialog && ((BaseDialog) dialog).getActivity() == article) {
                prompt = dialog;
            }
        }
        ((ViewGroup) ((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4).performClick();
        idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The balance is read back from the API, so the check covers what the server recorded and
        // not only the toast.
        assertEquals("120", ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData().getTotal_fund());
    }
}
