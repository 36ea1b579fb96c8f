package net.talnemex.bao.common.base;

/**
 * The host's lifecycle callbacks that a view model hears.
 */
public interface ViewModelLifecycle {

    void onCreate();

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onDestroy();
}
