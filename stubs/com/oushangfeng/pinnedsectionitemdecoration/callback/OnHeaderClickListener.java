package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

/**
 * Stand-in for the pinned-section decoration's OnHeaderClickListener: taps on the pinned header.
 * id is the id of the tapped view, position the adapter position of the header row.
 */
public interface OnHeaderClickListener {

    void onHeaderClick(View view, int id, int position);

    void onHeaderLongClick(View view, int id, int position);

    void onHeaderDoubleClick(View view, int id, int position);
}
