package net.talnemex.bao.common.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live activities, kept by BaseApplication's lifecycle callbacks. Also known to the code
 * as ActivityHelper.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created activity still alive, or null.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Finishes every activity; the caller ends the process.
     */
    public void AppExit() {
        finishAllActivity();
    }
}
