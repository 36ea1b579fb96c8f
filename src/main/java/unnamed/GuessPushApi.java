/*
 * Declares one form-encoded POST that sends a publisher and a status value to a push-subscription
 * route.
 */
package unnamed;

import io.reactivex.Observable;

import net.talnemex.bao.common.http.BaseResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GuessPushApi {

    @FormUrlEncoded
    @POST("/guess/subscribePush")
    Observable<BaseResult> subscribePush(@Field("publisher") String publisher
            ,@Field("status") String status);
}
