/*
 * Builds one shared OkHttp client and per-service Retrofit instances, and subscribes Rx calls on
 * background threads. Callers first register a service interface with mappingUrlClass, which
 * builds a Retrofit for its base URL with either a Gson converter or a plain-string body converter
 * and caches it under that interface; create then looks that Retrofit up and makes the service
 * proxy. Both Retrofit builders take the same lazily built static OkHttpClient, so logging, header
 * interception, cookies, timeouts and hostname checks are set in one place. The instance is a
 * lazily loaded holder singleton.
 */
package net.talnemex.bao.common.http;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.pm.ApplicationInfo;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppCookieJar;
import unnamed.AppInterceptor;
import unnamed.AppContextHolder;

public class ApiClient {
    /**
     * Keyed by service interface class, filled by mappingUrlClass and read by create. A class
     * keeps the first Retrofit built for it, even if it is later mapped to another URL.
     */
    public ArrayMap<Class, Retrofit> retrofits = new ArrayMap<>();
    /**
     * Maps each base URL to the service class most recently mapped to it; mapping the same URL
     * twice keeps only the later class.
     */
    public ArrayMap<String, Class> urlClassMap = new ArrayMap<>();

    /**
     * Static and built on first use by getOkHttpClient; clearCookie reads it directly, so
     * getOkHttpClient must have run before clearCookie is called.
     */
    private static OkHttpClient okHttpClient;

    private ApiClient(String baseUrl, Map<String, String> headers) {
    }

    /**
     * The JVM initializes this holder, and so the instance, only when getInstance first touches
     * it, and class initialization runs once per class loader.
     */
    private static class SingletonHolder {
        private static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return SingletonHolder.instance;
    }

    private ApiClient() {
        this("https://api.example/", null);
    }

    /**
     * Builds the client on the first call and returns the same one afterwards. It reads the
     * debuggable bit of the application flags from the context in AppContextHolder, so that holder
     * must have a context before the first call.
     */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            final boolean debuggable = (AppContextHolder.getContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            final AppInterceptor headerInterceptor = new AppInterceptor(AppContextHolder.getContext());
            final CookieJar cookieJar = new AppCookieJar();
            // The pool keeps up to 8 idle connections, each for up to 15 seconds. BODY logging
            // records full request and response bodies, and is only enabled in debuggable builds.
            okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor)
                    .cookieJar(cookieJar)
                    .hostnameVerifier(new SafeHostnameVerifier())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Responses are parsed by Gson into the declared return types, and calls can be returned as
     * RxJava 2 types. Retrofit rejects a baseUrl whose path does not end with a slash.
     */
    public Retrofit generateRetrofit(String baseUrl) {
        return new Retrofit
                .Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Like generateRetrofit, but the converter returns the whole response body as a String
     * whatever type the service method declares, so methods on services mapped this way should
     * declare String bodies.
     */
    public Retrofit generateNoGsonRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                // string() reads the entire body into memory and closes it.
                                return value.string();
                            }
                        };
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    /**
     * mappingUrlClass must already have run for this class, otherwise this throws; each call makes
     * a new proxy from the cached Retrofit.
     */
    public <T> T create(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }

        if (retrofits.get(service) == null) {
            throw new RuntimeException("not find service retrofit");
        }

        return retrofits.get(service).create(service);
    }


    /**
     * Uses the Gson converter.
     */
    public void mappingUrlClass(String baseUrl, Class service) {
        mappingUrlClass(baseUrl, service, true);

    }

    /**
     * Example: mapping class A to URL1 and then to URL2 points URL2 at A in urlClassMap, but A's
     * Retrofit still targets URL1, because a Retrofit is built only when A has none yet.
     */
    public void mappingUrlClass(String baseUrl, Class service, boolean gson) {
        urlClassMap.put(baseUrl, service);
        if (retrofits.get(service) == null) { //如果对应url还没有生成retrofit就添加
            Retrofit retrofit;
            if (gson) {
                retrofit = generateRetrofit(baseUrl);
            } else {
                retrofit = generateNoGsonRetrofit(baseUrl);
            }

            retrofits.put(service, retrofit);
        }
    }


    /**
     * The upstream runs, and is disposed, on the io scheduler, and the observer receives its
     * events on the Android main thread.
     */
    public static <T> T execute(Observable<T> observable
            , Observer<T> observer) {

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        return null;
    }


    /**
     * A non-empty hostname is passed to OkHttp's standard verifier, which matches it against the
     * peer certificate.
     */
    public static class SafeHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {

            if (!TextUtils.isEmpty(hostname)) {
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }

            return true;
        }
    }

    /**
     * The cast holds because getOkHttpClient installs an AppCookieJar as the client's cookie jar.
     */
    public void clearCookie() {
        CookieJar cookieJar = okHttpClient.cookieJar();
        if (cookieJar != null) {
            AppCookieJar cookieJarImpl = (AppCookieJar) cookieJar;
            cookieJarImpl.clear();
        }

    }

}
