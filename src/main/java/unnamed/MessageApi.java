/*
 * Declares four POST calls under the message route: device registration with a push token,
 * platform and device name, a message list keyed by a last id, a single message fetched by id, and
 * a logout that sends no fields.
 */
package unnamed;

import com.torvavo.hong.entity.my.MessageEntity;
import com.torvavo.hong.entity.my.MessageListEntity;

import io.reactivex.Observable;

import net.talnemex.bao.common.http.BaseResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 推送接口
 */

public interface MessageApi {

    @FormUrlEncoded
    @POST("/message/addDevice")
    Observable<BaseResult> addDevice(@Field("push_token") String push_token
            ,@Field("push_platform") String push_platform
            ,@Field("deviceName") String deviceName);

    @FormUrlEncoded
    @POST("/message/messageList")
    Observable<BaseResult<MessageEntity>> getMessageList(@Field("last_id") String last_id);

    @FormUrlEncoded
    @POST("/message/messageDetail")
    Observable<BaseResult<MessageListEntity>> getMessageDetail(@Field("message_id") String message_id);

    @POST("/message/outLogin")
    Observable<BaseResult> outLogin();
}
