/*
 * Animates a copy of the photo between the thumbnail's screen rectangle and the rectangle where
 * the attached DragPhotoView draws it, and fades that view's backdrop. DragPhotoView creates it
 * and supplies its own image info. enter grows the copy from the thumbnail to the display rect, or
 * to a computed fit-centre size when that rect is null, while the alpha goes from 0 to 255. exit
 * starts from the dragged and scaled position and returns to the thumbnail while the backdrop
 * fades out. Both sets show the view when they start, hide it when they end, then report to the
 * callback.
 */
package com.torvavo.hong.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;

import com.torvavo.hong.entityxml.ImageInfoEntity;

import unnamed.AnimateCallback;

/**
 * 进入或者退出时， 背景底部图片的动画.
 */
public class FloatAnimateImageView extends AppCompatImageView {
    private AnimateCallback animateCallback;
    /**
     * Length in milliseconds of both the enter set and the exit set.
     */
    private int duration = 300;
    private AnimatorSet enterAnimator;
    private AnimatorSet exitAnimator;
    private DragPhotoView dragView;
    private ImageInfoEntity imageInfo;

    public FloatAnimateImageView(Context context) {
        super(context);
        initAnimation();
    }

    public void attachDragPhotoView(DragPhotoView dragPhotoView) {
        dragView = dragPhotoView;
        imageInfo = dragPhotoView.getImageInfo();
    }

    private void initAnimation() {
        enterAnimator = new AnimatorSet();
        exitAnimator = new AnimatorSet();
        enterAnimator.setDuration(duration);
        exitAnimator.setDuration(duration);
        // On end, the overlay is hidden so DragPhotoView, whose entering flag is cleared by the
        // callback, draws the real image again.
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
                if (animateCallback != null) {
                    animateCallback.onEnterAnimateEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(VISIBLE);
            }
        });
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
                if (animateCallback != null) {
                    animateCallback.onExitAnimateEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(VISIBLE);
            }
        });
    }

    /**
     * 动画展现进入动画
     */
    public void enter() {
        // When the display rect is null, the target is a fit-centre size computed from the image's
        // pixel size and centred in the drag view.
        RectF displayRect = dragView.getDisplayRect();
        int imageViewWidth = 0, imageViewHeight = 0;
        float toX, toY;
        if (displayRect == null) {
            int[] size = calcuteImageSize(imageInfo.getmBitmapHeight(), imageInfo.getmBitmapWidth());
            imageViewHeight = size[1];
            imageViewWidth = size[0];
            toY = (dragView.getHeight() - imageViewHeight) / 2;
            toX = (dragView.getWidth() - imageViewWidth) / 2;
        } else {
            toX = displayRect.left;
            toY = displayRect.top;
            imageViewWidth = (int) displayRect.width();
            imageViewHeight = (int) displayRect.height();
        }
        ValueAnimator translateXAnimator = ValueAnimator.ofFloat(imageInfo.getLeft(), toX);
        translateXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setX((float) animation.getAnimatedValue());
            }
        });
        ValueAnimator translateYAnimator = ValueAnimator.ofFloat(imageInfo.getTop(), toY);
        translateYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setY((float) animation.getAnimatedValue());
            }
        });
        // Width and height go through layout params, so each frame requests a new layout instead
        // of scaling the drawn bitmap.
        ValueAnimator imageWidthAnimator = ValueAnimator.ofInt(imageInfo.getWidth(), imageViewWidth);
        imageWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().width = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        ValueAnimator imageheightAnimator = ValueAnimator.ofInt(imageInfo.getHeight(), imageViewHeight);
        imageheightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dragView.updateBgroundAlpah((int) animation.getAnimatedValue());
            }
        });
        enterAnimator.playTogether(translateXAnimator, translateYAnimator, imageWidthAnimator, imageheightAnimator, alphaAnimator);
        enterAnimator.start();
    }

    public void exit() {
        RectF displayRect = dragView.getDisplayRect();
        // Without a display rect there is nothing to start from, so the end callback runs at once
        // and no animation plays.
        if (displayRect == null) {
            if (animateCallback != null) {
                animateCallback.onExitAnimateEnd();
            }
            return;
        }
        // The start frame copies what DragPhotoView drew after the drag: the display rect scaled
        // and shifted by the drag offsets.
        getLayoutParams().height = (int) (displayRect.height() * dragView.getImageScale());
        getLayoutParams().width = (int) (displayRect.width() * dragView.getImageScale());
        // Example: rect left 0, top 400, width 1080, height 800, scale 0.75, translateX 20,
        // translateY 500. This gives a size of 810 by 600, toX 20 + 0 + 135 = 155 and toY 500 +
        // 400 + 100 = 1000.
        float toX = dragView.getTranslateX() + displayRect.left + displayRect.width() * (1 - dragView.getImageScale()) / 2;
        float toY = dragView.getTranslateY() + displayRect.top + displayRect.height() * (1 - dragView.getImageScale()) / 2;
        setX(toX);
        setY(toY);
        ValueAnimator translateXAnimator = ValueAnimator.ofFloat(getX(), imageInfo.getLeft());
        translateXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setX((float) animation.getAnimatedValue());
            }
        });
        ValueAnimator translateYAnimator = ValueAnimator.ofFloat(getY(), imageInfo.getTop());
        translateYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setY((float) animation.getAnimatedValue());
            }
        });
        ValueAnimator imageWidthAnimator = ValueAnimator.ofInt(getLayoutParams().width, imageInfo.getWidth());
        imageWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().width = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        ValueAnimator imageheightAnimator = ValueAnimator.ofInt(getLayoutParams().height, imageInfo.getHeight());
        imageheightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        // The fade starts from the alpha the backdrop had at the current drag scale, so there is
        // no jump; scale 0.75 starts at 191.
        ValueAnimator alphaAnimator = ValueAnimator.ofInt((int) (255 * dragView.getImageScale()), 0);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dragView.updateBgroundAlpah((int) animation.getAnimatedValue());
            }
        });
        exitAnimator.playTogether(translateXAnimator, translateYAnimator, imageWidthAnimator, imageheightAnimator, alphaAnimator);
        exitAnimator.start();
    }

    /**
     * Takes height before width, returns [width, height], and fits the image inside the drag view.
     * For a 1000 by 2000 image in a 1080 by 1920 view, the aspect 2.0 exceeds 1.78, so height
     * fills: 960 by 1920.
     */
    private int[] calcuteImageSize(int imageH, int imageW) {
        int[] result = new int[2];
        if (1.0f * imageH / imageW > dragView.getHeight() * 1.0f / dragView.getWidth()) {
            float bili = dragView.getHeight() * 1.0f / imageH;
            result[1] = dragView.getHeight();
            result[0] = (int) (bili * imageW);
        } else {
            float bili = dragView.getWidth() * 1.0f / imageW;
            result[1] = (int) (bili * imageH);
            result[0] = dragView.getWidth();
        }
        return result;
    }

    public void setOnAnimateListener(AnimateCallback callback) {
        this.animateCallback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling a running set still reports onAnimationEnd to the listeners above, so the
        // overlay is hidden and the callback runs.
        if (enterAnimator != null) {
            enterAnimator.cancel();
        }
        if (exitAnimator != null) {
            exitAnimator.cancel();
        }
    }
}
