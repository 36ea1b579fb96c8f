/*
 * OkHttp interceptor that reads the package version once, at construction, and stamps it on each
 * outgoing request as headers before passing the request down the chain.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every request: the platform and the installed version.
 */
public class AppInterceptor implements Interceptor {
    private final String versionName;
    private final String versionCode;

    public AppInterceptor(Context context) {
        String name = "";
        String code = "";
        // If the package lookup fails, both version headers carry empty strings instead.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
            code = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        versionName = name;
        versionCode = code;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name, so a caller's own platform
        // or version header is overwritten here.
        Request request = chain.request().newBuilder()
                .header("platform", "android")
                .header("version", versionName)
                .header("version_code", versionCode)
                .build();
        return chain.proceed(request);
    }
}
