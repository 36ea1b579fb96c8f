/*
 * Swaps between the layout's own children and one of four lazily inflated state views: loading,
 * error, empty and not logged in. Each state view is added once as a full-size hidden child and
 * kept in its field for reuse; show then walks every child, making the chosen state view alone
 * visible, or, given null, every non-state child visible and every state view hidden. The retry
 * and login buttons forward to listeners that can be set before or after inflation.
 */
package net.talnemex.bao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import net.talnemex.bao.common.R;

/**
 * Shows either its own content (the children from the layout) or one state view in its place:
 * loading, error with a retry button, empty, or not logged in with a login button. The state
 * views are inflated on first use.
 */
public class MultipleStatusView extends RelativeLayout {

    private View loadingView;
    private View errorView;
    private View emptyView;
    private View noLoginView;
    /**
     * Read at click time, so a listener set after showError is still used.
     */
    private OnClickListener onRetryClickListener;
    private OnClickListener onToLoginClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflateState(R.layout.multiple_status_loading);
        }
        show(loadingView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflateState(R.layout.multiple_status_error);
            // The button calls through the field rather than holding a listener, and does nothing
            // while it is null.
            errorView.findViewById(R.id.multiple_status_retry).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onClick(v);
                    }
                }
            });
        }
        show(errorView);
    }

    public void showEmpty() {
        // Goes through getEmptyView, so a caller who changed the view first sees the same
        // instance.
        show(getEmptyView());
    }

    public void showNoLogin() {
        if (noLoginView == null) {
            noLoginView = inflateState(R.layout.multiple_status_no_login);
            noLoginView.findViewById(R.id.multiple_status_to_login).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onToLoginClickListener != null) {
                        onToLoginClickListener.onClick(v);
                    }
                }
            });
        }
        show(noLoginView);
    }

    /**
     * The empty state view, holding iv_empty_icon and tv_empty_text; callers may change both.
     */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = inflateState(R.layout.multiple_status_empty);
        }
        return emptyView;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void setOnToLoginClickListener(OnClickListener listener) {
        this.onToLoginClickListener = listener;
    }

    private View inflateState(int layoutId) {
        // With attachToRoot false the inflated view itself is returned, not this layout, so it can
        // be hidden before addView.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        // Matching the parent lets the state view cover the area the content occupies.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private boolean isStateView(View view) {
        // Null fields never equal a real child, so only inflated state views count.
        return view == loadingView || view == errorView || view == emptyView || view == noLoginView;
    }

    /**
     * Shows stateView alone, or the content children when stateView is null.
     */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStateView(child)) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else {
                // showContent makes every content child VISIBLE, including any that were GONE
                // before a state was shown.
                child.setVisibility(stateView == null ? VISIBLE : GONE);
            }
        }
    }
}
