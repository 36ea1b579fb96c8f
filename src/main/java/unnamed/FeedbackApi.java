/*
 * Declares the feedback calls: user info, type and content lookups, two lookups that add an item
 * id on separate upmore and downmore routes, adding an entry, and uploading an image or a file.
 * The form-encoded calls all send type and is_audit, and every one except the first also sends
 * pushid. Adding an entry puts its values in the URL query string, and both uploads send a request
 * body the caller has already built.
 */
package unnamed;

import com.torvavo.hong.entity.feedback.FeedTipEntity;
import com.torvavo.hong.entity.feedback.FeedbackEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import net.talnemex.bao.common.http.BaseResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST("/api/feedback/userinfo")
    Observable<BaseResult> feedBackUserinfo(@Field("type") String type
            , @Field("is_audit") String isAudit);

    @FormUrlEncoded
    @POST("/api/feedback/fktype")
    Observable<BaseResult<FeedTipEntity>> getFeedbackType(@Field("type") String type
            , @Field("pushid") String pushid
            , @Field("is_audit") String is_audit);

    @FormUrlEncoded
    @POST("/api/feedback/content")
    Observable<BaseResult<List<FeedbackEntity>>> getFeedbackContent(@Field("type") String type
            , @Field("pushid") String pushid
            , @Field("is_audit") String is_audit);

    /**
     * Sends the same fields as the content lookup plus an id. Only the route separates it from the
     * downmore call below.
     */
    @FormUrlEncoded
    @POST("/api/feedback/upmore")
    Observable<BaseResult<List<FeedbackEntity>>> getFeedbackUpMore(@Field("id") String id
            , @Field("type") String type
            , @Field("pushid") String pushid
            , @Field("is_audit") String is_audit);

    @FormUrlEncoded
    @POST("/api/feedback/downmore")
    Observable<BaseResult<List<FeedbackEntity>>> getFeedbackDownMore(@Field("id") String id
            , @Field("type") String type
            , @Field("pushid") String pushid
            , @Field("is_audit") String is_audit);

    @POST("/api/feedback/add")
    Observable<BaseResult<List<String>>> addFeedbackContent(@QueryMap Map<String, Object> map);

    /**
     * The caller supplies the finished body with its own content type. This method adds no
     * multipart parts or fields of its own.
     */
    @POST("/api/feedback/uploadimg")
    Observable<BaseResult<List<String>>> uploadFeedbackUploadImg(@Body RequestBody file);

    @POST("/api/feedback/uploadfile")
    Observable<BaseResult<List<String>>> uploadFeedbackUploadFile(@Body RequestBody body);
}
