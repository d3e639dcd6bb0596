/*
 * Initializes a chat session from a body map the caller builds, and fetches the signed-in user's
 * IM account id as a String, both by POST.
 */
package app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatInitEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImApi {

    /**
     * 聊天初始化
     *
     * @param stringObjectMap
     * @return
     */
    @POST("message/chat-init")
    Call<BaseEntity<ChatInitEntity.DataEntity>> chatInit(@Body Map<String, Object> stringObjectMap);

    /**
     * 获取当前登录人im账号
     *
     * @return
     */
    @POST("user/im-account")
    Call<BaseEntity<String>> getImAccount();

}
