/*
 * Displays an HTML string as styled text, loading embedded images from their URLs and routing link
 * taps. setHtml parses the source with this view as the image getter, so each img tag yields a
 * UrlImageDrawable that starts loading at once and triggers a relayout when its image arrives.
 * Every parsed link is swapped for a MyURLSpan that carries the link listener and color choice.
 * ClickLinkMovementMethod fires those spans on touch and sets linkConsumed, which makes
 * performClick swallow the tap so the view's own click handling does not run. The images list ties
 * loading to the window: attaching restarts the loads, while detaching or calling setHtml again
 * cancels them.
 */
package com.torvavo.hong.view.html;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Parcel;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.UrlRouter;

/**
 * 自定义html显示view，支持显示图片和链接的点击跳转
 */
public class HtmlView extends AppCompatTextView implements Html.ImageGetter {
    /**
     * Copied into each MyURLSpan when setHtml builds it, so setting a new listener only affects
     * text set afterwards.
     */
    private LinkClickListener linkClickListener;
    /**
     * Set by setHtml to whether the parsed text holds at least one link; clicks never change it.
     */
    private boolean linkClicked;
    /**
     * Set true by ClickLinkMovementMethod when a DOWN or UP event lands on a link, reset at the
     * start of each touch event, and read by performClick.
     */
    public boolean linkConsumed;
    /**
     * Uses the view's own context and screen size fields rather than its arguments; getDrawable
     * passes those same values.
     */
    private DrawableFactory drawableFactory = new DrawableFactory() {
        @Override
        public UrlImageDrawable create(Context context, String url, int screenWidth, int screenHeight) {
            UrlImageDrawable urlImageDrawable =
                    new UrlImageDrawable(HtmlView.this.getContext(), url, HtmlView.this.screenWidth, HtmlView.this.screenHeight);
            return urlImageDrawable;
        }
    };
    /**
     * Filled in init from the display metrics and used as the requested size for every image load.
     */
    private int screenWidth;
    private int screenHeight;

    public HtmlView(Context context) {
        super(context);
        init();
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean performClick() {
        // A tap that hit a link ends here, so the regular click path in super never runs for it.
        if (linkConsumed) {
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before super runs the movement method, so a flag left by an earlier gesture
        // cannot block a later plain tap.
        linkConsumed = false;
        return super.onTouchEvent(event);
    }

    private void init() {
        DisplayMetrics dm = DimenUtils.getDisplayMetrics(getContext());
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // Default until setHtml switches the view to ClickLinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Drawables created while parsing the current text; setHtml cancels them before clearing the
     * list, because once dropped they could no longer be cancelled.
     */
    private List<UrlImageDrawable> images = new ArrayList<>();
    private UrlImageDrawable.DrawableChangeListener drawableChangeListener = new UrlImageDrawable.DrawableChangeListener() {
        @Override
        public void onChange(Drawable drawable) {
            // A loaded image changes its bounds, so the text needs a new layout and not just a
            // redraw.
            HtmlView.this.requestLayout();
            HtmlView.this.invalidate();
        }
    };

    public boolean isLinkClick() {
        return linkClicked;
    }

    /**
     * Null or empty source is treated as "". Html.fromHtml calls getDrawable for each img tag
     * while parsing, refilling images. Each URLSpan is then replaced over the same range; for
     * example, <a href='x'>go</a> gives one MyURLSpan over "go" (0 to 2) and sets linkClicked to
     * true. The returned builder is the same object shown as the text.
     */
    public Spanned setHtml(String source, MyURLSpan.DrawStateColor drawStateColor) {
        setMovementMethod(ClickLinkMovementMethod.getInstance());
        if (TextUtils.isEmpty(source)) source = "";
        cancleRequest();
        images.clear();
        Spanned html = Html.fromHtml(source, this, null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(html);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        if (spans != null) {
            for (URLSpan urlSpan : spans) {
                int startIndex = spannableStringBuilder.getSpanStart(urlSpan);
                int endIndex = spannableStringBuilder.getSpanEnd(urlSpan);
                spannableStringBuilder.removeSpan(urlSpan);
                spannableStringBuilder.setSpan(
                        new MyURLSpan(urlSpan.getURL(), linkClickListener, getContext(), drawStateColor),
                        startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        linkClicked = spans != null && spans.length > 0;
        setText(spannableStringBuilder);
        return spannableStringBuilder;
    }

    public LinkClickListener getOnClickLinkListener() {
        return linkClickListener;
    }

    public void setOnClickLinkListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * Returning true stops MyURLSpan from running its own routing for that url.
     */
    public interface LinkClickListener {
        boolean onclick(HtmlView htmlView, String url);
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable target = null;
        UrlImageDrawable urlImageDrawable = null;
        if (drawableFactory != null) {
            target = drawableFactory.create(getContext(), source, screenWidth, screenHeight);
        }
        //未能创建drawable时，使用默认的drawable
        if (target == null) {
            target = new PaintDrawable();
        } else {
            // The factory's return type is UrlImageDrawable, so this cast holds for any non-null
            // result.
            urlImageDrawable = (UrlImageDrawable) target;
            urlImageDrawable.loadImageIfNecessary();
            urlImageDrawable.setOnDrawableChangeListener(drawableChangeListener);
            images.add((UrlImageDrawable) target);
        }

        return target;
    }

    /**
     * One shared instance, created lazily on the first getInstance call.
     */
    public static class ClickLinkMovementMethod extends LinkMovementMethod {

        static ClickLinkMovementMethod instance;

        public static ClickLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new ClickLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch into text-layout coordinates; for example, a touch at x 50
                // with 16 px total left padding and scrollX 0 gives x 34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                // If several clickable spans cover the offset, only the first one returned is
                // used.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // DOWN only highlights the link's range; the click itself fires on UP.
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }
                    if (widget instanceof HtmlView) {
                        ((HtmlView) widget).linkConsumed = true;
                    }
                    return true;
                } else {
                    // A miss clears any highlight and still lets LinkMovementMethod see the event,
                    // but reports the event as unhandled.
                    Selection.removeSelection(buffer);
                    super.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
            // Other actions, such as MOVE, go straight to Touch for scrolling.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * Link span that sets its color from DrawStateColor and decides where a tap leads. The Parcel
     * constructor restores only url, so a span rebuilt that way has no listener or context: it
     * draws in ds.linkColor and always goes straight to routing.
     */
    public static class MyURLSpan extends ClickableSpan implements ParcelableSpan {
        private final String url;
        private LinkClickListener linkClickListener;
        private Context context;
        private DrawStateColor drawStateColor;

        public enum DrawStateColor {
            RED, BLUE, WHITE
        }

        public MyURLSpan(String url, LinkClickListener linkClickListener, Context context, DrawStateColor drawStateColor) {
            this.url = url;
            this.linkClickListener = linkClickListener;
            this.context = context;
            this.drawStateColor = drawStateColor;
        }

        public MyURLSpan(Parcel src) {
            url = src.readString();
        }

        @Override
        public int getSpanTypeId() {
            // Reports the same type id as a plain URLSpan.
            return new URLSpan(url).getSpanTypeId();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int getSpanTypeIdInternal() {
            return 0;
        }

        @Override
        public void writeToParcelInternal(Parcel parcel, int i) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        public String getURL() {
            return url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // BLUE and WHITE map to their color resources; RED, or no choice at all, uses the
            // text_color_f84027 resource. Without a context the paint's linkColor is used instead.
            if (drawStateColor == DrawStateColor.BLUE) {
                ds.setColor(context == null ? ds.linkColor : context.getResources().getColor(R.color.color_017cfe));
            } else if (drawStateColor == DrawStateColor.WHITE) {
                ds.setColor(context == null ? ds.linkColor : context.getResources().getColor(R.color.text_color_ffffff));
            } else {
                ds.setColor(context == null ? ds.linkColor : context.getResources().getColor(R.color.text_color_f84027));
            }
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // The listener is asked first; true means it handled the url.
            if (linkClickListener != null && linkClickListener.onclick((HtmlView) widget, url)) {
                return;
            }
            //tag为false时不跳转
            if (!(widget.getTag(widget.getId()) instanceof Boolean) || ((Boolean) widget.getTag(widget.getId()))) {
                widget.setTag(widget.getId(), true);
                if (!UrlRouter.openLocalPage(widget.getContext(), getURL())) {
                    // Urls that UrlRouter cannot open locally go to the web view route, with the
                    // url passed under webview_url. navigation() is given no context here, and
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from outside an activity
                    // context.
                    ARouter.getInstance().build("/main/webview/activity").withString("webview_url", getURL()).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
            }
        }
    }

    public interface DrawableFactory {
        UrlImageDrawable create(Context context, String url, int screenWidth, int screenHeight);
    }

    public void cancleRequest() {
        for (UrlImageDrawable image : images) {
            image.cancleRequest();
        }
    }

    /**
     * Calls loadImageIfNecessary on every current image, whatever state its load is in.
     */
    public void requestLoad() {
        for (UrlImageDrawable image : images) {
            image.loadImageIfNecessary();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestLoad();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending loads are cancelled before super detaches the view.
        cancleRequest();
        super.onDetachedFromWindow();
    }
}
