package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebLifeCycle: the WebView's share of the screen's lifecycle.
 */
public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
