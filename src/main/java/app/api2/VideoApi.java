/*
 * Declares Retrofit calls for videos: a tag-filtered feed, the detail page, replies and reply
 * info, an exposure report and a praise action. The feed and detail calls page with a cursors
 * query value, not page numbers.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.PraiseResult;
import com.qianfanyun.base.entity.Video_Reply_Parmer_Entity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoApi {

    ///分类列表
    @GET("video/list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getVideoFeed(@Query("tag_id") String tag_id, @Query("cursors") String cursors);
   ///视频详情页面接口
    @GET("video/view")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getVideoDetail(@Query("vid") String id, @Query("cursors") String cursors);

    /**
     * The converter serializes the reply entity as the request body.
     */
    @POST("video/reply")
    Call<BaseEntity<PaiReplyCallBackEntity>> replyVideo(@Body Video_Reply_Parmer_Entity pai_upload_parmer_entity);

    @GET("video/reply-info")
    Call< BaseEntity<ModuleDataEntity.DataEntity>> getVideoReplyInfo(@Query("cursors") String cursors, @Query("reply_id") int reply_id);

    @FormUrlEncoded
    @POST("video/add-exp")
    Call< BaseEntity<Void>> addVideoExp( @Field("vid") int vid);

    /**
     * Both form fields are primitive ints, so they are always sent, and the result comes back as a
     * PraiseResult.
     */
    @FormUrlEncoded
    @POST("video/ping")
    Call< BaseEntity<PraiseResult>> pingVideo( @Field("type") int type,@Field("target_id") int target_id);
}
