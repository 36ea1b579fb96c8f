package com.torvavo.hong;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.torvavo.hong.bus.TextChangeType;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import net.talnemex.bao.common.base.app.BaseApplication;
import net.talnemex.bao.common.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

import unnamed.DetailStatsApi;
import unnamed.FeedbackApi;
import unnamed.GuessApiService;
import unnamed.GuessPushApi;
import unnamed.MessageApi;
import unnamed.PindaoClientApi;
import unnamed.PreferenceStore;
import unnamed.PushClickHandler;
import unnamed.PushMessageHandler;
import unnamed.RxBus;
import unnamed.UmengFragmentTracker;

import zhibo8.com.cn.lib_icon.PrefKeys;

/**
 * The app: registers the routes, maps the API services to the base URL setting (R.string.api_base_url,
 * or the system property api.base.url where one is given) and registers for push.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // Off-device ARouter cannot scan the dex files for its route roots, so the roots are
        // registered here, before ARouter.init, as the register plugin would.
        registerRoutes(new ARouter$$Root$$arouterapi());
        registerRoutes(new ARouter$$Root$$app());
        super.onCreate();
        mappingServices(apiBaseUrl(this));
        initPush();
    }

    /**
     * The API's base URL: the system property api.base.url where one is given, else the setting.
     */
    public static String apiBaseUrl(Context context) {
        return System.getProperty("api.base.url", context.getString(R.string.api_base_url));
    }

    private void registerRoutes(IRouteRoot root) {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        root.loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException("route registration failed", e);
        }
    }

    private void mappingServices(String baseUrl) {
        ApiClient client = ApiClient.getInstance();
        client.mappingUrlClass(baseUrl, GuessApiService.class);
        client.mappingUrlClass(baseUrl, MessageApi.class);
        client.mappingUrlClass(baseUrl, FeedbackApi.class);
        client.mappingUrlClass(baseUrl, DetailStatsApi.class);
        client.mappingUrlClass(baseUrl, GuessPushApi.class);
        client.mappingUrlClass(baseUrl, PindaoClientApi.class, false);
    }

    private void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new PushMessageHandler());
        pushAgent.setNotificationClickHandler(new PushClickHandler());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // MainViewModel registers the device with the stored token, or with this event.
                PreferenceStore.getInstance().put(PrefKeys.umengToken, deviceToken);
                RxBus.getDefault().post(new TextChangeType(deviceToken));
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new UmengFragmentTracker(), true);
        }
    }
}
