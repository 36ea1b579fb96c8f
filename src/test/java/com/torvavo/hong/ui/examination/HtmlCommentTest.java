/*
 * Checks how an HtmlView renders comment HTML: an img becomes an ImageSpan whose UrlImageDrawable
 * gets its size once the picture loads, and each link span's click is routed. The first test
 * uploads a PNG through the API and posts a comment on n02 holding the picture, an app link and a
 * web link. It then opens the article and reads the comment's HtmlView from row 1. The second test
 * binds HTML directly with ViewBindingAdapters.setTextHtml and a picture click listener, with no
 * article screen. link() finds spans by the text they cover, so the labels in the HTML and the
 * lookups must match.
 */
package com.torvavo.hong.ui.examination;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.ui.ImageBrowserActvity;
import com.torvavo.hong.ui.WebViewActivity;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.view.html.HtmlView;
import com.torvavo.hong.view.html.UrlImageDrawable;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.HtmlImageClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HTML text as the article's comments show it: pictures loaded into the text, and a tapped link
 * goes to the text's listener, else to the app screen it names, else to a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlCommentTest extends ExamineTestBase {

    /** A 40x30 picture uploaded through the API; its address. */
    private String uploadPicture() throws Exception {
        // The picture is a blank 40x30 RGB PNG, posted as the multipart part img; the returned
        // img_url is the address the comment points at.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("img", "scene.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        return ServiceFactory.getApiService().uploadUserHeader(body).blockingFirst().getData().getImg_url();
    }

    private static HtmlView.MyURLSpan link(HtmlView view, String text) {
        // Scans every MyURLSpan over the whole text and compares the characters each covers. If
        // two links share a label, the first span returned wins.
        Spanned shown = (Spanned) view.getText();
        for (HtmlView.MyURLSpan span : shown.getSpans(0, shown.length(), HtmlView.MyURLSpan.class)) {
            if (shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString().equals(text)) {
                return span;
            }
        }
        // Fails the test when no span covers exactly that text.
        throw new AssertionError("no link " + text);
    }

    @Test
    public void aCommentShowsItsPictureAndItsLinksOpenTheirPages() throws Exception {
        logIn();
        String picture = uploadPicture();
        String page = server.baseUrl() + "h5/report.html";
        ServiceFactory.getApiService().submitNewsCommend("n02", "<p>现场<img src=\"" + picture + "\"></p>"
                + "<a href=\"app://examine/detail/activity?detail_id=n01\">前瞻</a> <a href=\"" + page + "\">战报</a>").blockingFirst();
        ARouter.getInstance().build("/examine/detail/activity").withString("detail_id", "n02").navigation();
        ExamineGuessReadActivity article = Robolectric.buildActivity(ExamineGuessReadActivity.class, nextStarted()).setup().get();
        idle();
        RecyclerView list = article.findViewById(R.id.recycleview);
        // The comment's HtmlView is the fourth child of row 1.
        HtmlView comment = (HtmlView) ((ViewGroup) row(list, 1)).getChildAt(3);

        Spanned shown = (Spanned) comment.getText();
        // The first ImageSpan's drawable already holds the img src as its URL before the picture
        // loads.
        UrlImageDrawable image = (UrlImageDrawable) shown.getSpans(0, shown.length(), ImageSpan.class)[0].getDrawable();
        assertEquals(picture, image.getUrl());
        // The load finishes asynchronously. The loop idles and sleeps in 10 ms steps until the
        // drawable has a width, and gives up after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (image.getBounds().width() == 0 && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(10);
        }
        // The 40x30 picture, scaled to the screen by its loader.
        assertEquals(image.getBounds().width() * 3 / 4, image.getBounds().height());
        // A zero width would also pass the ratio check, so a positive width is asserted on its
        // own.
        assertTrue(image.getBounds().width() > 0);

        link(comment, "前瞻").onClick(comment);
        Intent local = nextStarted();
        assertEquals(ExamineGuessReadActivity.class.getName(), local.getComponent().getClassName());
        assertEquals("n01", local.getStringExtra("detail_id"));
        // A link to a web page goes to WebViewActivity, with the full address as webview_url.
        link(comment, "战报").onClick(comment);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("webview_url"));
    }

    @Test
    public void aListenerTakesThePictureLinksFirst() {
        // A bare HtmlView needs only a context, and the main screen serves as that context.
        HtmlView text = new HtmlView(openMain());
        String picture = server.baseUrl() + "uploads/big.png";
        // With a picture listener given, a link to a picture address goes to the listener, so the
        // tap opens the image browser and not a web page.
        ViewBindingAdapters.setTextHtml(text, "<a href=\"" + picture + "\">看大图</a>", false, null, new HtmlImageClickListener());
        link(text, "看大图").onClick(text);
        Intent browser = nextStarted();
        assertEquals(ImageBrowserActvity.class.getName(), browser.getComponent().getClassName());
        // The image browser receives the link's address as the first of its image_urls.
        ArrayList<String> urls = browser.getStringArrayListExtra("image_urls");
        assertEquals(picture, urls.get(0));
    }
}
