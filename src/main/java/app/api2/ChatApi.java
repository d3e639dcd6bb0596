/*
 * Declares Retrofit endpoints for chat: loading the data to open a one-to-one conversation, and
 * checking or applying to join a chat group. Each method returns a Call for the caller to enqueue
 * or execute.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.CanAddGroupEntity;
import com.qianfanyun.base.entity.chat.ChatInitEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatApi {
    /**
     * All six values go in the query string, and Retrofit leaves out any that are null.
     */
    @GET("message/chat-init")
    retrofit2.Call<BaseEntity<ChatInitEntity.DataEntity>> getChatInit(@Query("uid") String userId, @Query("hx_id") String huanXinId, @Query("from_username") String fromUserName,
                                                                      @Query("from_avatar") String fromAvatar, @Query("to_username") String toUserName, @Query("to_avatar") String toAvatar);

    @POST("chatgroup/can-add")
    @FormUrlEncoded
    retrofit2.Call<BaseEntity<CanAddGroupEntity.DataEntity>> canAddGroup(@Field("gid") int groupId);

    @POST("chatgroup/apply-add")
    @FormUrlEncoded
    retrofit2.Call<BaseEntity<Void>> applyAddGroup(@Field("gid") int groupId, @Field("reason") String reason);
}
