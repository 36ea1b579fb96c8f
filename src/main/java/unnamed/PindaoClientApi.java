/*
 * Fetches one page as a raw Call<String>; the absolute URL overrides any base URL.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PindaoClientApi {
    @GET("http://m.zhibo8.cc//pindao/client/")
    Call<String> getPindaoClient();
}
