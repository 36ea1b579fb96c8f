package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

/**
 * Stand-in for the pinned-section item decoration: rows whose view type is the given header type
 * are section headers. Once the current section's header row has scrolled up past the top, a copy
 * of it (made and bound through the list's own adapter) is drawn pinned at the top of the list,
 * and pushed up by the next header as that one arrives. Taps on the pinned copy do not reach the
 * rows below; a tap on one of the click ids performs that view's click and tells the listener.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final int[] clickIds;
    private final OnHeaderClickListener headerClickListener;

    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder pinnedHolder;
    // Adapter position of the header shown pinned, -1 while nothing is pinned.
    private int pinnedPosition = -1;
    private int pinnedTop;
    private boolean touchOnPinned;
    // Adapter position the pinned copy was last bound to.
    private int boundPosition = -1;
    private RecyclerView.Adapter observedAdapter;
    // Any change to the list's data makes the pinned copy bind again.
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            boundPosition = -1;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        clickIds = builder.clickIds;
        headerClickListener = builder.headerClickListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attach(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        pinnedPosition = -1;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            boundPosition = -1;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
        }
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = -1;
        for (int p = firstPosition; p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerType) {
                headerPosition = p;
                break;
            }
        }
        // Nothing to pin above the first section, nor while its header row still sits in place.
        if (headerPosition == -1 || (headerPosition == firstPosition && first.getTop() >= parent.getPaddingTop())) {
            return;
        }
        View pinned = bindPinned(parent, adapter, headerPosition);
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == headerType) {
                // The next header pushes the pinned one up as it reaches it.
                top = Math.min(top, child.getTop() - pinned.getHeight());
                break;
            }
        }
        pinnedPosition = headerPosition;
        pinnedTop = top;
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        pinned.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindPinned(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
        }
        View view = pinnedHolder.itemView;
        if (position != boundPosition || view.getWidth() == 0) {
            boundPosition = position;
            adapter.onBindViewHolder(pinnedHolder, position);
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }

    private void attach(RecyclerView parent) {
        if (recyclerView == parent) {
            return;
        }
        recyclerView = parent;
        pinnedHolder = null;
        boundPosition = -1;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return handleTouch(e);
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                handleTouch(e);
            }
        });
    }

    /**
     * True while a touch that started on the pinned header goes on, so that it is kept from the
     * rows beneath; lifted on the header, it is a click.
     */
    private boolean handleTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOnPinned = hitPinned(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_UP:
                boolean onPinned = touchOnPinned;
                touchOnPinned = false;
                if (onPinned && hitPinned(e.getX(), e.getY())) {
                    onPinnedClick(e.getX() - recyclerView.getPaddingLeft(), e.getY() - pinnedTop);
                }
                return onPinned;
            case MotionEvent.ACTION_CANCEL:
                touchOnPinned = false;
                break;
            default:
                break;
        }
        return touchOnPinned;
    }

    private boolean hitPinned(float x, float y) {
        if (pinnedPosition == -1 || pinnedHolder == null) {
            return false;
        }
        View view = pinnedHolder.itemView;
        return y >= pinnedTop && y < pinnedTop + view.getHeight()
                && x >= recyclerView.getPaddingLeft() && x < recyclerView.getPaddingLeft() + view.getWidth();
    }

    /**
     * x and y are relative to the pinned header.
     */
    private void onPinnedClick(float x, float y) {
        View header = pinnedHolder.itemView;
        if (clickIds == null || clickIds.length == 0) {
            if (headerClickListener != null) {
                headerClickListener.onHeaderClick(header, header.getId(), pinnedPosition);
            }
            return;
        }
        for (int id : clickIds) {
            View view = header.findViewById(id);
            if (view == null || view.getVisibility() != View.VISIBLE) {
                continue;
            }
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            if (view != header) {
                ((ViewGroup) header).offsetDescendantRectToMyCoords(view, rect);
            }
            if (rect.contains((int) x, (int) y)) {
                view.performClick();
                if (headerClickListener != null) {
                    headerClickListener.onHeaderClick(view, id, pinnedPosition);
                }
                return;
            }
        }
    }

    public static class Builder {
        private final int headerType;
        private int[] clickIds;
        private OnHeaderClickListener headerClickListener;

        /**
         * headerType is the adapter view type of the section header rows.
         */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder setClickIds(int... clickIds) {
            this.clickIds = clickIds;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener headerClickListener) {
            this.headerClickListener = headerClickListener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
