/*
 * Full-screen image viewer. The static open overloads pack the URLs, start position, placeholder
 * color and, when a source ImageView is given, its on-screen info into a router request.
 * initViewConfig unpacks those extras into the pager adapter and view model. Transitions are
 * turned off both when opening and on pause, and back press hands closing to the current page's
 * DragPhotoView exit animation instead of calling the default back handling.
 */
package com.torvavo.hong.ui;

import android.app.Activity;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.ImageInfoEntity;
import com.torvavo.hong.view.DragPhotoView;

import java.util.ArrayList;
import java.util.Arrays;

import net.talnemex.bao.common.base.BaseActivity;

import unnamed.ImageBrowserBinding;
import unnamed.ImagePagerAdapter;
import unnamed.ImagePagerViewModel;

@Route(path = "/image/browser/activity")
public class ImageBrowserActvity extends BaseActivity<ImageBrowserBinding, ImagePagerViewModel> {


    @Override
    public int initContentView() {
        setTheme(R.style.translucent);

        return R.layout.activity_image_browser;
    }

    @Override
    public ImagePagerViewModel initViewModel() {
        return new ImagePagerViewModel(this);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");
        // Missing extras fall back to position 0 and the f5f5f5 color placeholder; image_info is
        // null when open was called without an ImageView.
        int position = getIntent().getIntExtra("image_position", 0);
        ImageInfoEntity info = getIntent().getParcelableExtra("image_info");
        int placeHolderId = getIntent().getIntExtra("image_placeholder", R.color.color_f5f5f5);
        // The view model and the adapter get the same start position, and the view model is added
        // as page change listener so it follows later swipes.
        viewModel.initModelData(position, imageUrls);
        binding.viewPager.setAdapter(new ImagePagerAdapter(this, position, placeHolderId, info, imageUrls));
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(viewModel);
    }

    public static void open(ImageView imageView, ArrayList<String> imageUrls, int position, int placeHolderId) {
        if (imageView != null) {
            // With an ImageView, its info from DragPhotoView is sent as image_info;
            // withTransition(0, 0) opens the screen without an activity animation.
            ARouter.getInstance().build("/image/browser/activity")
                    .withInt("image_position", position)
                    .withInt("image_placeholder", placeHolderId)
                    .withStringArrayList("image_urls", imageUrls)
                    .withParcelable("image_info", DragPhotoView.getImageViewInfo(imageView))
                    .withTransition(0, 0)
                    .navigation();
        } else {
            ARouter.getInstance().build("/image/browser/activity")
                    .withInt("image_position", position)
                    .withInt("image_placeholder", placeHolderId)
                    .withStringArrayList("image_urls", imageUrls)
                    .withTransition(0, 0)
                    .navigation();
        }
    }

    public static void open(Activity activity, ImageView imageView, ArrayList<String> imageUrls, int position) {
        // Fills in the f5f5f5 color as the placeholder.
        open(imageView, imageUrls, position, R.color.color_f5f5f5);
    }

    public static void open(Activity activity, ImageView imageView, String[] imageUrls, int position) {
        // The array is copied into an ArrayList because the router extra takes an ArrayList.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(imageUrls));
        open(imageView, urls, position, R.color.color_f5f5f5);
    }


    public static void open(Activity activity, String imageUrl) {
        // Single-image form: wraps the URL in a one-element list at position 0 and passes no
        // ImageView, so no image_info extra is sent.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(imageUrl);
        open(null, urls, 0, R.color.color_f5f5f5);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the pending transition keeps the close without animation, matching the open.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Finds the current page's view by using the page index as a view id, so each page's
        // DragPhotoView must carry its position as its id; super.onBackPressed is not called, so
        // animateExit takes over closing.
        DragPhotoView photoView = binding.viewPager.findViewById(binding.viewPager.getCurrentItem());
        photoView.animateExit();
    }
}
