package com.torvavo.hong.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.torvavo.hong.R;

/**
 * Dialog without title or frame around a layout or view. config sets the content, whether back
 * cancels it, and the window size; setAnimType makes the content slide in when shown.
 */
public class BaseDialog extends AppCompatDialog {

    private Context context;
    private AnimInType animType;

    public BaseDialog(Context context) {
        this(context, true);
    }

    public BaseDialog(Context context, boolean cancelable) {
        super(context, R.style.BaseDialogTheme);
        this.context = context;
        setCancelable(cancelable);
    }

    /**
     * The side the content slides in from when the dialog shows.
     */
    public enum AnimInType {
        TOP, BOTTOM
    }

    /**
     * Content from a layout, window sized to wrap it.
     */
    public BaseDialog config(int layoutResId, boolean cancelable) {
        setContentView(layoutResId);
        setCancelable(cancelable);
        return this;
    }

    /**
     * Content view with the window size in px (or a ViewGroup.LayoutParams constant).
     */
    public BaseDialog config(View view, boolean cancelable, int width, int height) {
        setContentView(view);
        setCancelable(cancelable);
        getWindow().setLayout(width, height);
        return this;
    }

    public BaseDialog config(View view, boolean cancelable, AnimInType animInType, int width, int height) {
        setAnimType(animInType);
        return config(view, cancelable, width, height);
    }

    public void setAnimType(AnimInType animType) {
        this.animType = animType;
    }

    /**
     * How dark the screen behind the dialog gets, 0 (none) to 1 (black).
     */
    public void setDimAmount(float amount) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(amount);
    }

    /**
     * The activity the dialog was created with.
     */
    public Activity getActivity() {
        return (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        if (animType != null) {
            float fromY = animType == AnimInType.TOP ? -1f : 1f;
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(300);
            findViewById(android.R.id.content).startAnimation(animation);
        }
    }
}
