package com.just.agentweb;

import android.widget.FrameLayout;

/**
 * Stand-in for AgentWeb's WebCreator: gives the frame that AgentWeb put into the caller's parent.
 */
public interface WebCreator {

    FrameLayout getWebParentLayout();
}
