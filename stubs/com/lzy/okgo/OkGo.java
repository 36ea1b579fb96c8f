package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import net.talnemex.bao.common.http.ApiClient;

import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for OkGo: GET requests run on the app's own OkHttp client.
 */
public class OkGo {
    private static OkHttpClient client;

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /**
     * The app's client without its body logging, which would read a whole download into memory
     * before the callback sees a byte.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = ApiClient.getInstance().getOkHttpClient().newBuilder();
            Iterator<Interceptor> interceptors = builder.interceptors().iterator();
            while (interceptors.hasNext()) {
                if (interceptors.next() instanceof HttpLoggingInterceptor) {
                    interceptors.remove();
                }
            }
            client = builder.build();
        }
        return client;
    }
}
