package unnamed;

import okhttp3.CookieJar;

/**
 * Marker over OkHttp's CookieJar that adds no methods, so cookie jars can be supplied under this
 * app type.
 */
public interface AppCookieJar extends CookieJar {
}
