/*
 * Posts a map the caller builds to message/sync and gets back chat sync data, typed with
 * keyword-reply entries, inside the BaseEntity wrapper.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.SyncChatModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

public interface MessageSyncApi {

    @POST("message/sync")
    Call<BaseEntity<SyncChatModel<KeyWordReplyEntity>>> syncMessages(@Body Map<String, Object> map);
}
