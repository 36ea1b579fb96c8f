/*
 * A focusable PopupWindow that closes on outside touches and resizes for the soft keyboard. It can
 * take its content from a layout resource, optionally data-bound, and sizes itself to that
 * layout's root. Every constructor ends in init(), and each setContentView wraps the inflated view
 * in a fresh LinearLayout built on the application context before installing it.
 */
package com.torvavo.hong.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torvavo.hong.BR;

public class CustomPopupWindow extends PopupWindow {
    /**
     * The application context, not the one passed in, is kept here and used to build each wrapper
     * LinearLayout.
     */
    private Context    appContext;
    private LayoutInflater inflater;

    public CustomPopupWindow(Context context, LayoutInflater inflater) {
        // Starts with an empty LinearLayout, filling the screen in both directions, as a
        // placeholder parent for later inflation.
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.appContext = context.getApplicationContext();
        this.inflater=inflater;
        init();
    }

    public CustomPopupWindow(Context context, int width, int height) {
        super(new LinearLayout(context), width, height, true);
        this.appContext = context.getApplicationContext();
        this.inflater = LayoutInflater.from(context);
        init();
    }

    /**
     * The view given here is used as a parent for inflation in setContentView, so it must be a
     * ViewGroup for those calls.
     */
    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.appContext = contentView.getContext().getApplicationContext();
        this.inflater = LayoutInflater.from(contentView.getContext());
        init();
    }

    public Context getApplicationContext() {
        return appContext;
    }

    private void init() {
        // A background drawable, here fully transparent, is set together with outside-touchable so
        // that touches outside the popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setContentView(int resId) {
        // Passing the current content view as parent, with attach false, keeps the root's
        // layout_width and layout_height as LayoutParams. Inflating with a null parent would leave
        // getLayoutParams() null and break the sizing below.
        View view = inflater.inflate(resId, (ViewGroup) getContentView(), false);
        LinearLayout ll=new LinearLayout(appContext);
        ll.addView(view);
        setContentView(ll);
        // The window takes the layout root's declared size. A root declared 200px wide makes a
        // 200px popup, and MATCH_PARENT or WRAP_CONTENT pass through unchanged.
        setWidth(view.getLayoutParams().width);
        setHeight(view.getLayoutParams().height);
    }
    public void setContentView(int resId,Object obj){
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, resId, (ViewGroup) getContentView(), false);
        // obj is bound to the binding variable obj. The layout must declare that variable for
        // anything to be bound.
        dataBinding.setVariable(BR.obj,obj);
        LinearLayout ll=new LinearLayout(appContext);
        ll.addView(dataBinding.getRoot());
        setContentView(ll);
        setWidth(dataBinding.getRoot().getLayoutParams().width);
        setHeight(dataBinding.getRoot().getLayoutParams().height);
    }

    /**
     * Searches the current content view, which after either setContentView is the wrapper
     * LinearLayout holding the inflated layout.
     */
    public View findViewById(int id) {
        return getContentView().findViewById(id);
    }
}
