package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the banner library's Banner: a ViewPager of images, each loaded through the given
 * ImageLoader, turning to the next page every delay time and starting over after the last. A
 * click on an image reports its position. Style 1 (the default) shows a row of dots; style 3
 * shows the current title with a "page/count" number.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR_TITLE = 3;

    private final ViewPager viewPager;
    private final LinearLayout dotIndicator;
    private final LinearLayout titleBar;
    private final TextView titleView;
    private final TextView numView;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int delayTime = 2000;
    private int bannerStyle = CIRCLE_INDICATOR;
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // After the last page, this stub jumps back to page 0 without a smooth turn. The
                // banner library instead keeps scrolling forward through extra pages it adds at
                // both ends.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                // A smooth turn also reschedules when it settles; one pending turn is kept.
                removeCallbacks(this);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = dp(8);

        dotIndicator = new LinearLayout(context);
        dotIndicator.setOrientation(LinearLayout.HORIZONTAL);
        dotIndicator.setPadding(padding, padding, padding, padding);
        addView(dotIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0x44000000);
        titleBar.setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(numView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        titleBar.setVisibility(GONE);

        viewPager.addOnPageChangeListener(this);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    /**
     * Time between pages, in milliseconds.
     */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Builds the pages and the indicator from the settings above and starts turning pages.
     */
    public Banner start() {
        removeCallbacks(autoPlay);
        final List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), imageView);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        dotIndicator.removeAllViews();
        boolean showTitle = bannerStyle == NUM_INDICATOR_TITLE;
        titleBar.setVisibility(showTitle ? VISIBLE : GONE);
        // Styles other than 1 and 3 show neither dots nor a title bar in this stub. The banner
        // library also draws number-only and dots-with-title indicators for its other styles.
        dotIndicator.setVisibility(bannerStyle == CIRCLE_INDICATOR && images.size() > 1 ? VISIBLE : GONE);
        if (bannerStyle == CIRCLE_INDICATOR) {
            int size = dp(6);
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                dot.setBackground(shape);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = lp.rightMargin = size / 2;
                dotIndicator.addView(dot, lp);
            }
        }
        viewPager.setCurrentItem(0, false);
        onPageSelected(0);
        postDelayed(autoPlay, delayTime);
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotIndicator.getChildCount(); i++) {
            ((GradientDrawable) dotIndicator.getChildAt(i).getBackground())
                    .setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        if (titleBar.getVisibility() == VISIBLE) {
            titleView.setText(position < titles.size() ? titles.get(position) : "");
            numView.setText((position + 1) + "/" + images.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A page dragged by hand waits a full delay before the next automatic turn.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            removeCallbacks(autoPlay);
        } else if (state == ViewPager.SCROLL_STATE_IDLE && images.size() > 1) {
            removeCallbacks(autoPlay);
            postDelayed(autoPlay, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager.getAdapter() != null && images.size() > 1) {
            removeCallbacks(autoPlay);
            postDelayed(autoPlay, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
