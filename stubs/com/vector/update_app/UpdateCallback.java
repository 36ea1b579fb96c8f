package com.vector.update_app;

/**
 * Stand-in for update_app's check callback: parseJson turns the check answer into an
 * UpdateAppBean, then hasNewApp or noNewApp is called.
 */
public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    public abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    public abstract void noNewApp(String error);
}
