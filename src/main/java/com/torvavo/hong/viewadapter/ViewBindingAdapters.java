/*
 * Data-binding adapters that turn custom layout attributes into calls on Android views and
 * third-party widgets: a banner, image views, sizes and padding, HTML text, web views, a tab
 * indicator, a flow layout and touch handling. Each static method runs whenever its bound values
 * change, and the methods share no state. Several of them register callbacks that capture the
 * bound values and fire later. These are banner clicks posted through RxBus as UrlClickType, a
 * one-shot pre-draw check, indicator title clicks and forwarded touch events. Adapters declared
 * with requireAll = false receive default values (0, null, false) for any attribute left unset in
 * the layout.
 */
package com.torvavo.hong.viewadapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.UrlClickType;
import com.torvavo.hong.entity.home.HomeGuessHeadBannerItemEntity;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.utils.TextToLinkUtil;
import com.torvavo.hong.view.CalendarView;
import com.torvavo.hong.view.html.HtmlView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.talnemex.bao.common.base.refresh.OnTouchClickListener;
import net.talnemex.bao.common.widget.AdapterFlowLayout;
import net.talnemex.bao.common.widget.CommonIndicatorView;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ImageLoader2;
import unnamed.ImageResetWebViewClient;
import unnamed.DimenUtils;
import unnamed.RxBus;
import unnamed.SearchHotAdapter;

/**
 * view的动态绑定
 */
public class ViewBindingAdapters {


    /**
     * 扩展view的'enable'属性
     */
    @BindingAdapter(value = {"enable"}, requireAll = false)
    public static void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    /**
     * 扩展view的'selecter'属性
     */
    @BindingAdapter(value = {"selecter"}, requireAll = false)
    public static void setSelecter(View view, boolean selecter) {
        view.setSelected(selecter);
    }

    /**
     * Because requireAll is false, an unset delay_time arrives as 0, and the guard below then
     * skips the whole banner setup.
     */
    @BindingAdapter(value = {"delay_time", "banner_images", "show_banner_title"}, requireAll = false)
    public static void setBannar(final Banner banner, int delay_time, List<HomeGuessHeadBannerItemEntity> images, boolean show_banner_title) {
        // With no delay or no images, the banner is left exactly as it was, so no listener or
        // loader is installed.
        if (delay_time != 0 && images != null && !images.isEmpty()) {
            final List<HomeGuessHeadBannerItemEntity> images1;
            // The click handler, the titles and the loader all index this private copy, so later
            // changes to the bound list do not shift positions. The elements themselves are shared
            // with the caller's list.
            images1 = new ArrayList<>();
            images1.addAll(images);
            // Delays below 100 are scaled by 1000, so 5 becomes 5000 while 3000 is passed
            // unchanged.
            banner.setImages(images1)
                    .setDelayTime(delay_time < 100 ? delay_time * 1000 : delay_time)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // A non-empty URL takes priority and is posted with the BANNER_URL
                            // origin. Otherwise a non-empty scheme id is posted with a null
                            // origin, and if both are empty the click posts nothing.
                            if (!TextUtils.isEmpty(images1.get(position).getUrl())) {
                                RxBus.getDefault().post(new UrlClickType(images1.get(position).getUrl(), UrlClickType.UrlFrome.BANNER_URL));
                            } else if (!TextUtils.isEmpty(images1.get(position).getScheme_id())) {
                                RxBus.getDefault().post(new UrlClickType(images1.get(position).getScheme_id(), null));
                            }
                        }
                    });

            // Titles are collected one per image in the same order as images1, so each title lines
            // up with its slide. Banner style 3 is set only when titles are shown.
            if (show_banner_title) {
                List<String> titles = new ArrayList<>();
                for (HomeGuessHeadBannerItemEntity banners : images1) {
                    titles.add(banners.getTitle());
                }
                banner.setBannerTitles(titles);
                banner.setBannerStyle(3);
            }

            // The banner hands each element of its image list to the loader as path. Elements that
            // are not HomeGuessHeadBannerItemEntity are ignored, and start() runs only after every
            // setting above has been applied.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    if (path instanceof HomeGuessHeadBannerItemEntity) {
                        HomeGuessHeadBannerItemEntity images = (HomeGuessHeadBannerItemEntity) path;
                        // Loads with the banner's context rather than the context argument.
                        ImageLoader2.loadImage(banner.getContext(), images.getImg(), imageView);
                    }
                }
            }).start();

        }
    }

    /**
     * 头像图片
     */
    @BindingAdapter("head_url")
    public static void setHeadUrl(ImageView imageView, String head_url) {
        // A null or empty URL leaves the current image in place. The literal "ic_ranking_more" is
        // shown from a local drawable instead of being fetched through Glide.
        if (!TextUtils.isEmpty(head_url)) {
            if (TextUtils.equals(head_url, "ic_ranking_more")) {
                imageView.setImageResource(R.drawable.ic_ranking_more);
            } else {
                //加载用户头像
                Glide.with(imageView.getContext())
                        .load(head_url)
                        .into(imageView);
            }
        }

    }

    /**
     * 球队的图片
     */
    @BindingAdapter("team_logo")
    public static void setTeamLogo(ImageView imageView, String team_logo) {
        // A null or empty logo URL leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(team_logo)) {
            //加载球队头像
            Glide.with(imageView.getContext())
                    .load(team_logo)
                    .into(imageView);
        }
    }


    /**
     * 设置view的宽高
     * 传入-1为match_parent;
     * 传入-2为wrap_content;
     * 大于0时手动设置宽高，view_is_px为true时单位为px，为false时单位为dp；
     */
    @BindingAdapter(value = {"view_width", "view_height", "view_is_px"}, requireAll = false)
    public static void setViewSize(View view, int width, int height, boolean view_is_px) {
        // Each dimension is handled on its own. A positive value sets the size, in px or converted
        // from dp. A value of -1 or -2 maps to MATCH_PARENT or WRAP_CONTENT, and 0 or any other
        // negative value leaves that dimension unchanged. For example, with only view_width bound,
        // height arrives as 0 and keeps its old value.
        ViewGroup.LayoutParams attributes = view.getLayoutParams();
        if (width > 0) {
            attributes.width = view_is_px ? width : DimenUtils.dp2px(width);
        } else if (width == -1) {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width == -2) {
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (height > 0) {
            attributes.height = view_is_px ? height : DimenUtils.dp2px(height);
        } else if (height == -1) {
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (height == -2) {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Reassigning the params makes the view request a new layout, so the changed size takes
        // effect.
        view.setLayoutParams(attributes);
    }

    /**
     * 设置控件padding
     *
     * @param paddingLeft   左padding（dp）
     * @param paddingTop    上padding（dp）
     * @param paddingRight  右padding（dp）
     * @param paddingBottom 下padding（dp）
     */
    @BindingAdapter({"paddingLeft", "paddingTop", "paddingRight", "paddingBottom"})
    public static void setViewPadding(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // All four attributes must be bound because requireAll defaults to true. Each value is
        // treated as dp and converted with the view's context.
        view.setPadding(DimenUtils.dip2px(view.getContext(), paddingLeft), DimenUtils.dip2px(view.getContext(), paddingTop),
                DimenUtils.dip2px(view.getContext(), paddingRight), DimenUtils.dip2px(view.getContext(), paddingBottom));
    }

    /**
     * Looks up tv_info and iv_info_more inside the bound view, and does nothing if either is
     * missing. The line count exists only after the text has been laid out, so the check waits for
     * a pre-draw pass.
     */
    @BindingAdapter(value = {"set_my_home_guess_summary"})
    public static void getTextViewShowline(View headimg, String summary) {
        final TextView myTextView = (TextView) headimg.findViewById(R.id.tv_info);
        final ImageView ivMore = (ImageView) headimg.findViewById(R.id.iv_info_more);

        if (myTextView != null && ivMore != null) {
            myTextView.setText(summary);
            //获取控件被测量完毕的行数的方法
            ViewTreeObserver vto = myTextView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    Layout layout = myTextView.getLayout();
                    // Before measurement the layout is null, so the listener stays registered
                    // until a later pass supplies one.
                    if (layout != null) {
                        myTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int lineCount = layout.getLineCount();
                        if (lineCount > 0) {
                            // The more icon shows when the last line is ellipsized or the text
                            // exceeds two lines. Three lines make it visible, while two lines
                            // without ellipsis hide it. A line count of 0 leaves its visibility
                            // untouched.
                            if (layout.getEllipsisCount(lineCount - 1) > 0 || lineCount > 2) {
                                ivMore.setVisibility(View.VISIBLE);
                            } else {
                                ivMore.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The listener removes itself once the text has a layout to check; returning
                    // true lets that draw go ahead.
                    return true;
                }
            });

        }

    }

    @BindingAdapter(value = {"onCommonTitleClick"})
    public static void setCommonTitleBarOnClick(CommonTitleBar commonTitleBar, CommonTitleBar.OnTitleBarListener onClickListener) {
        // A null title bar is skipped, and the listener replaces any earlier one.
        if (commonTitleBar != null) {
            commonTitleBar.setListener(onClickListener);
        }
    }

    @BindingAdapter(value = {"onCalenDarClickListener"})
    public static void setCalenDarClickListener(CalendarView calendarView, CalendarView.CalendarListener listener) {
        calendarView.setOnClickListener(listener);
    }

    @BindingAdapter(value = {"layout_weight"})
    public static void setLayoutWeight(View view, int layout_weight) {
        // Weight applies only when the parent's params are LinearLayout params; any other parent
        // ignores the attribute. The int is widened to the float weight field.
        if(view.getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = layout_weight;
            view.setLayoutParams(layoutParams);
        }

    }

    @BindingAdapter(value = {"text_html", "text_is_link", "link_color", "onClickLinkListener"}, requireAll = false)
    public static void setTextHtml(HtmlView textView, String text_html, boolean is_link, HtmlView.MyURLSpan.DrawStateColor linkColor, HtmlView.LinkClickListener onClickLinkListener) {
        // Unset attributes arrive as a null listener, a null color and a false link flag. When
        // is_link is true, URLs inside the text are first turned into links by TextToLinkUtil and
        // then rendered as HTML.
        textView.setOnClickLinkListener(onClickLinkListener);
        textView.setHtml(is_link ? TextToLinkUtil.textContainUrlToLink(text_html) : text_html, linkColor);
    }

    @BindingAdapter(value = {"web_html"})
    public static void setTextHtml(WebView webView, String web_html) {
        if (!TextUtils.isEmpty(web_html)) {
            // The value goes to loadUrl, so it is treated as an address rather than markup. An
            // empty value leaves the WebView untouched.
            webView.loadUrl(web_html);
        }
    }

    @BindingAdapter(value = {"web_data"})
    public static void setWebTextData(WebView webView, String web_data) {
        if (!TextUtils.isEmpty(web_data)) {
            // Settings are applied before the content loads: app cache on, default cache mode,
            // narrow-column layout and JavaScript enabled.
            WebSettings webSettings = webView.getSettings();
            webSettings.setAppCacheEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setJavaScriptEnabled(true);

            // The string is loaded as UTF-8 HTML with no base URL, and ImageResetWebViewClient is
            // then installed on the view.
            webView.loadDataWithBaseURL(null, web_data, "text/html", "UTF-8", null);
            webView.setWebViewClient(new ImageResetWebViewClient());
        }
    }


    /*
     * TOP 分类
     * */
    @BindingAdapter(value = {"indicator_data", "indicator_item_click"}, requireAll = false)
    public static void setIndicatorAdapter(final MagicIndicator magicIndicator, final List<TopClassifyEntity> items, final TopClassifyClickListener listener) {
        // A null or empty list hides the indicator, but a navigator is still built and attached
        // with a count of 0.
        magicIndicator.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);

        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reporting 0 for a null list keeps getTitleView from ever indexing into null
                // items.
                return items == null ? 0 : items.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Builds one title view per index. Its normal and selected colors are read from
                // resources through the indicator's context.
                CommonIndicatorView commonIndicatorView = new CommonIndicatorView(context, items.get(index).getTitle());
                commonIndicatorView.setNormalColor(magicIndicator.getContext().getResources().getColor(R.color.text_color_333333));
                commonIndicatorView.setSelectedColor(magicIndicator.getContext().getResources().getColor(R.color.text_color_f84027));

                commonIndicatorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click first moves the indicator's selection to this index and then
                        // notifies the listener. The listener is null when indicator_item_click is
                        // unset.
                        magicIndicator.onPageSelected(index);
                        if (listener != null) {
                            listener.onItemClick(items.get(index), index);
                        }
                    }
                });
                return commonIndicatorView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator shape under the titles.
                return null;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @BindingAdapter(value = {"search_hot"})
    public static void setSearchHotList(AdapterFlowLayout adapterFlowLayout, List<SearchExpertItemEntity> searchHotRecommendItemEntities) {
        // A new adapter is built on every change of the bound list, and the list is passed through
        // as given, even when it is null.
        SearchHotAdapter global = new SearchHotAdapter(searchHotRecommendItemEntities);
        adapterFlowLayout.setAdapter(global);

    }

    @BindingAdapter(value = {"touch_click"})
    public static void setTouchClickEvent(View view, final OnTouchClickListener onClick) {
        // Every touch event is forwarded, and the return value of onTouchClick decides whether the
        // view consumes it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onClick.onTouchClick(v, event);
            }
        });
    }


    /**
     * Receives the clicked entity together with its index in the bound list.
     */
    public interface TopClassifyClickListener {
        void onItemClick(TopClassifyEntity item, int index);
    }


}
