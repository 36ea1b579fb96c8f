/*
 * Hands out API interface implementations, each built by calling create on the ApiClient singleton
 * with the interface class. It also clears that client's cookies to end a session.
 */
package com.torvavo.hong.utils;

import net.talnemex.bao.common.http.ApiClient;

import unnamed.DetailStatsApi;
import unnamed.FeedbackApi;
import unnamed.GuessApiService;
import unnamed.GuessPushApi;
import unnamed.MessageApi;
import unnamed.PindaoClientApi;

public class ServiceFactory {

    /**
     * Every service is created from the same ApiClient.getInstance(), so settings on that
     * client apply to all of them.
     */
    public static GuessApiService getApiService() {
        // Nothing is cached here, so each call asks the client to create again; callers that want
        // one instance should keep the result.
        return ApiClient.getInstance().create(GuessApiService.class);
    }

    public static MessageApi getPushService() {
        return ApiClient.getInstance().create(MessageApi.class);
    }

    public static FeedbackApi getFeedbackService() {
        return ApiClient.getInstance().create(FeedbackApi.class);
    }

    public static DetailStatsApi getDataService() {
        return ApiClient.getInstance().create(DetailStatsApi.class);
    }

    public static GuessPushApi getSubScribePushService() {
        return ApiClient.getInstance().create(GuessPushApi.class);
    }

    public static PindaoClientApi getNoGsonService(){
        return ApiClient.getInstance().create(PindaoClientApi.class);
    }

    public static void clearSession() {
        // Clears cookies on the same shared client that every service here is created from.
        ApiClient.getInstance().clearCookie();
    }

}
