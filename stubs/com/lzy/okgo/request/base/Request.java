/*
 * Sends the request through OkGo's shared client and posts the result to the main thread. Unlike
 * OkGo, onFinish is never called and the error Response carries no exception.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * Stand-in for OkGo's request base. execute runs the call asynchronously: onStart on the calling
 * thread, the body converted on the network thread, then onSuccess or onError on the main thread.
 */
public abstract class Request<T, R extends Request> {
    protected String url;

    public Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        OkGo.getOkHttpClient().newCall(generateRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(mainHandler, callback);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final T body = callback.convertResponse(response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<T>(body));
                        }
                    });
                } catch (Throwable t) {
                    postError(mainHandler, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void postError(Handler mainHandler, final Callback<T> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Response<T>(null));
            }
        });
    }
}
