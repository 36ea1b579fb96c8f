/*
 * Application subclass that sets up process-wide defaults. A static initializer registers the
 * default header and footer factories for SmartRefreshLayout. onCreate publishes the instance
 * through getInstance, then installs crash reporting, density defaults, the crash handler, the
 * router, the Glide network loader and Realm, and finally registers itself for activity lifecycle
 * callbacks. Of those callbacks only create and destroy do anything, keeping AppManager's activity
 * list in step with the activities that exist.
 */
package net.talnemex.bao.common.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;

import net.talnemex.bao.common.R;
import net.talnemex.bao.common.base.AppManager;
import net.talnemex.bao.common.http.ApiClient;
import net.talnemex.bao.common.widget.refresh.CustomClassicsFooter;
import net.talnemex.bao.common.widget.refresh.HDBCustomRefreshHeader;

import unnamed.ActivityDefaults;
import unnamed.AppContextHolder;
import unnamed.CrashDumper;
import unnamed.CrashHandler;
import unnamed.CrashHandlerCallback;
import unnamed.CrashReporter;
import unnamed.LogUtils;
import unnamed.RealmLogger;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static Application application;

    static {
        // Runs once when the class is loaded, ahead of onCreate, so the factories are registered
        // before any activity can inflate a refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                HDBCustomRefreshHeader headerLayout = new HDBCustomRefreshHeader(context);
                headerLayout.setProgressResource(R.drawable.ic_refresh_circle);
                headerLayout.setArrowResource(R.drawable.ic_refresh_red);
                headerLayout.setDrawableMarginRight(5);
                headerLayout.setDrawableArrowSize(10);
                headerLayout.setDrawableProgressSize(21);
                headerLayout.setTextSizeTitle(14);
                headerLayout.setAccentColorId(R.color.text_color_999999);
                return headerLayout;
            }
        });
        // The footer uses a loading drawable with the same margin, title size and grey accent as
        // the header, but sets no arrow drawable or drawable sizes.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                CustomClassicsFooter footerLayout = new CustomClassicsFooter(context);
                footerLayout.setProgressResource(R.drawable.ic_loading);
                footerLayout.setDrawableMarginRight(5);
                footerLayout.setTextSizeTitle(14);
                footerLayout.setAccentColorId(R.color.text_color_999999);
                return footerLayout;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance returns this object to code run by the init steps
        // below; until onCreate runs it returns null.
        application = this;
        AppContextHolder.init(this);
        CrashReporter.install(this);
        ActivityDefaults.setDensity(this);
        // initCrashConfig reads the default uncaught-exception handler when it runs, so it
        // captures whatever is the default after CrashReporter.install; swapping these two calls
        // changes which handler onFallback delegates to.
        initCrashConfig();
        initRouter();
        initGlide();
        initRealm();
        // Registered last, so AppManager only tracks activities created after this point.
        registerActivityLifecycleCallbacks(this);
    }

    private void initRealm() {
        Realm.init(this);
    }

    /**
     * 替换glide网络框架为OkHttp
     */
    private void initGlide() {
        // Appends an OkHttp-based GlideUrl-to-InputStream loader built on ApiClient's
        // OkHttpClient, so image downloads go through that client.
        Glide.get(this).getRegistry()
                .append(GlideUrl.class, InputStream.class,
                        new OkHttpUrlLoader.Factory(ApiClient.getInstance().getOkHttpClient()));

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the init steps there.
        MultiDex.install(this);
    }

    private void initCrashConfig() {
        // Captured before CrashHandler.install so that onFallback can still hand off to the
        // handler that was the default before.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        CrashHandler.install(new CrashHandlerCallback() {

            @Override
            protected void onUncaughtException(Thread t, Throwable e) {
                // Logs the thread and throwable, then tries to dump the exception to external
                // storage; an IOException from the dump is only printed and not rethrown.
                RealmLogger.getInstance().e("onUncaughtExceptionHappened:" + t + "<---", e);

                try {
                    CrashDumper.dumpExceptionToSDCard(e);
                } catch (IOException e1) {
                    LogUtils.printStackTrace(e1);
                }
            }

            @Override
            protected void onSilentException(Throwable e) {
            }

            @Override
            protected void onRestart() {

            }

            @Override
            protected void onFallback(Throwable e) {
                // Passes a new RuntimeException to the earlier default handler, attributed to the
                // main thread, in place of the throwable received here.
                Thread thread = Looper.getMainLooper().getThread();
                defaultHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }
        });
    }

    private void initRouter() {
        ARouter.init(this);
    }

    public static Application getInstance() {
        return application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each created activity is added to AppManager; the matching removal is in
        // onActivityDestroyed.
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }

}
