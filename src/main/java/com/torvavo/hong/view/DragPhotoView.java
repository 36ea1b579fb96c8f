/*
 * Shows one photo with PhotoView zooming and adds drag-to-dismiss, a black backdrop that fades as
 * the picture shrinks, and enter and exit animations. The animations are run by a
 * FloatAnimateImageView overlay, which calls back through AnimateCallback. While the entering or
 * exiting flags are set, onDraw paints only the backdrop and dispatchTouchEvent swallows input.
 * Drags are detected by a GestureDetector fed from dispatchTouchEvent, which updates translateX,
 * translateY and imageScale. On release the view either exits or snaps back with backAnimator.
 * Call attachInfo after the view has a parent, then loadUrl, then animateEnter.
 */
package com.torvavo.hong.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.torvavo.hong.entityxml.ImageInfoEntity;

import java.lang.reflect.Field;

import uk.co.senab.photoview.PhotoView;

import unnamed.AnimateCallback;
import unnamed.LogUtils;

/**
 * 将传入的图片使用PhotoView 加载并增加了触摸拖动关闭相关的事件.
 */
public class DragPhotoView extends PhotoView implements AnimateCallback {
    private String TAG = "DragPhotoView";
    private AnimatorSet backAnimator;
    /**
     * 控件的宽度和高度
     */
    private int width, height;
    /**
     * 拖动后X 方向的偏移和Y 方向的偏移
     */
    private int translateX, translateY;
    /**
     * 默认缩放大小
     */
    private float baseScale;
    /**
     * Length in milliseconds of the snap-back set built in initAnimation.
     */
    private int duration = 100;
    private GestureDetector gestureDetector;
    /**
     * 辅助绘制全屏幕背景颜色
     */
    private Paint paint;
    /**
     * 背景透明度透明度，0 为全部透明
     */
    private int bgAlpha = 255;
    /**
     * 缩放的大小
     */
    private float imageScale = 1.0f;
    /**
     * 是否正在被触摸
     */
    private boolean touching;
    /**
     * 原始的触摸事件监听器
     */
    private View.OnTouchListener touchListener;
    private ImageInfoEntity imageInfo;
    /**
     * Created only by attachInfo with non-null info, so enter, exit and the overlay image load are
     * all skipped while it is null.
     */
    private FloatAnimateImageView animateView;

    /*进入、退出动画进行中以及是否正在拖动*/
    private boolean entering;
    /**
     * Set by the posted runnables in animateEnter and animateExit. They are cleared only by
     * onEnterAnimateEnd; exiting stays set until the activity finishes.
     */
    private boolean exiting;
    private boolean dragging;

    public DragPhotoView(Context context) {
        super(context);
        initData();
    }

    private void initData() {
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        paint = new Paint();
        paint.setColor(Color.BLACK);
        // Captured once, after the PhotoView constructor has run, so whatever listener the
        // superclass registered can be taken off during a drag and put back on the next dispatch.
        touchListener = getTargetListener();
        initAnimation();
    }

    public void attachInfo(ImageInfoEntity imageInfoEntity) {
        imageInfo = imageInfoEntity;
        if (imageInfo != null) {
            addAnimateView();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The backdrop fades with the drag: for example, bgAlpha 255 at imageScale 0.85 gives
        // alpha 216.
        paint.setAlpha((int) (bgAlpha * imageScale));
        canvas.drawRect(0, 0, width, height, paint);
        // During enter or exit only the backdrop is drawn here; the overlay view shows the moving
        // picture.
        if (!entering && !exiting) {
            canvas.translate(translateX, translateY);
            // Translation is applied first, then scaling about the view centre, so the shrunken
            // picture stays centred on the moved position.
            canvas.scale(imageScale, imageScale, width / 2, height / 2);
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = true;
        // Each event in normal mode re-enables the view and restores the original listener before
        // the detector runs. onScroll may then remove the listener again, before super handles the
        // same event.
        if (!entering && !exiting) {
            setEnabled(true);
            addTargetListener();
            gestureDetector.onTouchEvent(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    touching = false;
                    // A cancelled gesture never exits; it only returns to rest if the picture was
                    // moved.
                    if (translateX != 0 || translateY != 0) {
                        startBackInitPosAnimation();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    dragging = false;
                    touching = false;
                    // Exit is chosen from the scale alone, which depends only on vertical travel;
                    // see calcuteImageMoveScale.
                    if (isFinishPager()) {
                        animateExit();
                    } else {
                        if (translateX != 0 || translateY != 0) {
                            startBackInitPosAnimation();
                        }
                    }
                    break;
            }
            result = super.dispatchTouchEvent(ev);
        } else {
            // While animating, the event is consumed by returning true, and the parent is asked
            // not to intercept, so a surrounding pager cannot swipe mid-animation.
            setEnabled(false);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public void onEnterAnimateEnd() {
        entering = false;
        invalidate();
    }

    @Override
    public void onExitAnimateEnd() {
        final Activity activity = (Activity) getContext();
        activity.finish();
    }

    @Override
    public void onEnterAnimateStart() {
        entering = true;
    }

    @Override
    public void onExitAnimateStart() {
        exiting = true;
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags are ignored for multi-touch, for a zoomed image (PhotoView scale other than
            // 1), or when no onDown was seen.
            if (e2.getPointerCount() > 1 || getScale() != 1.0f || !touching) {
                return false;
            }
            int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // distanceY is the previous y minus the current y, so a positive value is an upward
            // move; an upward move past the slop cannot start a drag.
            if (distanceY > touchSlop && !dragging) {
                return false;
            }
            // Only vertical travel past the slop starts a drag; once started, both axes follow the
            // finger until the next up or cancel.
            if (Math.abs(distanceY) > touchSlop) {
                dragging = true;
            }
            if (dragging) {
                translateX -= distanceX;
                translateY -= distanceY;
                imageScale = calcuteImageMoveScale();
                invalidate();
                // Taking off PhotoView's listener before super dispatches this event stops it from
                // panning the image at the same time.
                removeTargetListener();
                return true;
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            touching = true;
            // baseScale is taken only when no snap-back is running, so the snap-back target is a
            // resting value and not a mid-animation one.
            if (!backAnimator.isRunning()) {
                baseScale = imageScale;
            }
            Log.d(TAG, "onDown");
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            animateExit();
            return true;
        }
    }

    private void initAnimation() {
        backAnimator = new AnimatorSet();
        backAnimator.setDuration(duration);
    }

    /**
     * 松手后回到初始位置和缩放的动画
     */
    private void startBackInitPosAnimation() {
        // Stops a running snap-back before a new set is built. The new animators start from the
        // current values, so the motion continues without a jump.
        backAnimator.cancel();
        initAnimation();
        ValueAnimator imageTranslateXAnimation = ValueAnimator.ofInt(translateX, 0);
        ValueAnimator imageTranslateYAnimation = ValueAnimator.ofInt(translateY, 0);
        // Scale returns to the value captured in onDown, and both offsets return to 0.
        ValueAnimator imageScaleAnimation = ValueAnimator.ofFloat(imageScale, baseScale);
        imageScaleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                imageScale = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        imageTranslateXAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translateX = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        imageTranslateYAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translateY = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        backAnimator.playTogether(imageTranslateXAnimation, imageTranslateYAnimation, imageScaleAnimation);
        backAnimator.start();
    }

    /**
     * 获取PhotoView 原始的触摸监听
     *
     * @return 触摸监听
     */
    private View.OnTouchListener getTargetListener() {
        // Reads View's non-public mListenerInfo.mOnTouchListener by reflection; any failure is
        // logged and null is returned, after which addTargetListener clears the listener.
        try {
            Class<View> viewType = View.class;
            Field mListenerInfo = viewType.getDeclaredField("mListenerInfo");
            mListenerInfo.setAccessible(true);
            Object mListenerInfoInstance = mListenerInfo.get(this);
            Class<?> listenerInfoType = Class.forName("android.view.View$ListenerInfo");
            Field mOnTouchListener = listenerInfoType.getDeclaredField("mOnTouchListener");
            mOnTouchListener.setAccessible(true);
            return (View.OnTouchListener) mOnTouchListener.get(mListenerInfoInstance);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    private void removeTargetListener() {
        setOnTouchListener(null);
    }

    private void addTargetListener() {
        setOnTouchListener(touchListener);
    }

    /**
     * 根据偏移的距离计算缩小的大小
     *
     * @return 缩小的大小
     */
    private float calcuteImageMoveScale() {
        // Shrinks linearly with vertical offset: for a height of 2000, translateY 300 gives 0.85
        // and translateY 500 gives 0.75.
        return 1 - Math.abs(translateY) * 1.0f / height;
    }

    private boolean isFinishPager() {
        // The view therefore exits when the vertical offset is more than a fifth of the height;
        // for a height of 2000 that is past 400 pixels.
        return imageScale < 0.8f;
    }

    /**
     * 获取imageview 在屏幕上的位置，以及宽，高信息
     *
     * @param view 需要获取信息的imageview
     * @return 图片的信息
     */
    public static ImageInfoEntity getImageViewInfo(ImageView view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The status bar height is subtracted only below API 19; from API 19 on getStatusBarHeight
        // returns 0.
        location[1] -= getStatusBarHeight(view.getContext());
        Drawable drawable = view.getDrawable();
        int imageW, imageH;
        if (drawable == null) {
            imageW = view.getWidth();
            imageH = view.getHeight();
        } else {
            // An intrinsic size of 0 or less, as reported by drawables with no fixed size, falls
            // back to the view's own size.
            imageW = drawable.getIntrinsicWidth() <= 0 ? view.getWidth() : drawable.getIntrinsicWidth();
            imageH = drawable.getIntrinsicHeight() <= 0 ? view.getHeight() : drawable.getIntrinsicHeight();
        }
        ScaleType type = view.getScaleType();
        // The entity holds the thumbnail's screen position and view size, which become the start
        // of the enter animation and the end of the exit animation.
        return new ImageInfoEntity(location[0], location[1], view.getWidth(), view.getHeight(), imageW, imageH, type);
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT < 19) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void animateEnter() {
        if (imageInfo == null) {
            return;
        }
        if (!exiting && !entering) {
            // The backdrop starts transparent, and the overlay's alpha animator raises it to 255.
            bgAlpha = 0;
            // Deferred to the message queue so the work runs after the current pass, when layout
            // sizes and PhotoView's display rect can be read.
            post(new Runnable() {
                @Override
                public void run() {
                    entering = true;
                    invalidate();
                    if (animateView != null) {
                        animateView.enter();
                    }
                }
            });
        }
    }

    public void animateExit() {
        // Without image info there is nothing to animate back to, so the activity is closed
        // directly.
        if (imageInfo == null) {
            ((Activity) getContext()).finish();
        }
        // The flag checks stop an exit from starting on top of another exit or an enter.
        if (!exiting && !entering) {
            post(new Runnable() {
                @Override
                public void run() {
                    exiting = true;
                    invalidate();
                    if (animateView != null) {
                        animateView.exit();
                    }
                }
            });
        }
    }

    public ImageInfoEntity getImageInfo() {
        return imageInfo;
    }

    private void addAnimateView() {
        // The search starts from getParent(), so attachInfo must run after this view is in the
        // window hierarchy. It climbs until it reaches the activity's content view.
        ViewParent parent = this.getParent();
        while (parent instanceof View) {
            if (((View) parent).getId() == android.R.id.content) {
                break;
            }
            parent = parent.getParent();
        }
        animateView = new FloatAnimateImageView(getContext());
        // The overlay starts at the thumbnail's size and screen position and stays hidden until an
        // animation starts.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imageInfo.getWidth(), imageInfo.getHeight());
        animateView.setLayoutParams(params);
        // The overlay is added to the content view, so it can move over the whole screen outside
        // this view's bounds.
        FrameLayout layout = (FrameLayout) parent;
        layout.addView(animateView);
        animateView.setTranslationX(imageInfo.getLeft());
        animateView.setTranslationY(imageInfo.getTop());
        animateView.attachDragPhotoView(this);
        animateView.setOnAnimateListener(this);
        animateView.setVisibility(GONE);
        animateView.setScaleType(imageInfo.getmImageScaleType());
    }

    //（手势）回退的时候，移动距离
    public int getTranslateX() {
        return translateX;
    }

    //（手势）回退的时候，移动距离
    public int getTranslateY() {
        return translateY;
    }

    //（手势）回退的时候计算的缩小比例
    public float getImageScale() {
        return imageScale;
    }

    /**
     * Called on each frame of the overlay's enter and exit alpha animators.
     */
    public void updateBgroundAlpah(int alpha) {
        bgAlpha = alpha;
        invalidate();
    }

    public void loadUrl(String url,int placeholderResId) {
        // The overlay gets the same image through a target that sets the drawable without Glide's
        // transition. It exists only if attachInfo ran before this call.
        if (animateView != null) {
            RequestOptions options = new RequestOptions().dontAnimate().placeholder(placeholderResId);
            Glide.with(getContext()).
                    load(url)
                    .apply(options)
                    .into(new ImageViewTarget<Drawable>(animateView) {
                        @Override
                        protected void setResource(Drawable resource) {
                            showDrawable(resource);
                        }

                        protected void showDrawable(Drawable drawable) {
                            animateView.setImageDrawable(drawable);
                        }
                    });
        }
        // This view itself loads with full disk caching and fit-centre scaling, which sets the
        // display rect that the overlay animates to and from.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().fitCenter()
                .placeholder(placeholderResId);
        Glide.with(getContext()).load(url).apply(options).into(this);
    }
}
