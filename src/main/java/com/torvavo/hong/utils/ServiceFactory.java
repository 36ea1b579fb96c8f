package com.torvavo.hong.utils;

import net.talnemex.bao.common.http.RetrofitClient;

import unnamed.DetailStatsApi;
import unnamed.FeedbackApi;
import unnamed.GuessApiService;
import unnamed.GuessPushApi;
import unnamed.MessageApi;
import unnamed.PindaoClientApi;

public class ServiceFactory {

    /**
     * Every service is created from the same RetrofitClient.getInstance(), so settings on that
     * client apply to all of them.
     */
    public static GuessApiService getApiService() {
        return RetrofitClient.getInstance().create(GuessApiService.class);
    }

    public static MessageApi getPushService() {
        return RetrofitClient.getInstance().create(MessageApi.class);
    }

    public static FeedbackApi getFeedbackService() {
        return RetrofitClient.getInstance().create(FeedbackApi.class);
    }

    public static DetailStatsApi getDataService() {
        return RetrofitClient.getInstance().create(DetailStatsApi.class);
    }

    public static GuessPushApi getSubScribePushService() {
        return RetrofitClient.getInstance().create(GuessPushApi.class);
    }

    public static PindaoClientApi getNoGsonService(){
        return RetrofitClient.getInstance().create(PindaoClientApi.class);
    }

    /**
     * Calls clearCookie() on that shared client, so the change reaches every service above.
     */
    public static void clearSession() {
        RetrofitClient.getInstance().clearCookie();
    }

}
