package com.youth.banner.listener;

/**
 * Stand-in for the banner library's OnBannerListener: told which image was clicked.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
