/*
 * Declares the Retrofit endpoints for side posts and their topics: feeds and tabs, single-post
 * views with paged replies, publishing and replying with request bodies, likes, deletes, follows,
 * nearby lists and short-video feeds. Most list calls return the same ModuleDataEntity.DataEntity
 * page and page by page number, cursor or both. Several write calls are POSTs whose parameters all
 * sit in the query string, with no form body.
 */
package app.api2;

import com.ixtavik.forum.entity.VideoRewardEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.pai.PaiParticipateActivityEntity;
import com.qianfanyun.base.entity.pai.Pai_PublishSuccessEntity;
import com.qianfanyun.base.entity.pai.Pai_Reply_Parmer_Entity;
import com.qianfanyun.base.entity.pai.Pai_Upload_Parmer_Entity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiMoreReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.ReplyLike;
import com.qianfanyun.base.entity.video.VideoLog;
import com.qianfanyun.base.entity.video.VideoShareInfoEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface SideApi {

    /**
     * Loads further nested replies under reply_id for one side post, and a null cursor is left out
     * of the query.
     */
    @GET("side/more-inner-replies")
    Call<BaseEntity<PaiMoreReplyEntity>> getMoreInnerReplies(@Query("side_id") String side_id, @Query("cursor") String cursor, @Query("reply_id") int reply_id);

    ///拍拍的各种接口：
    @GET("side/post-topic-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getPostTopicList(@Query("page") int page);

    /**
     * The Retrofit converter serializes the whole parameter entity as the request body, so the
     * entity's fields become the keys the server reads.
     */
    @POST("side/create")
    Call<BaseEntity<Pai_PublishSuccessEntity.DataEntity>> createSide(@Body Pai_Upload_Parmer_Entity pai_upload_parmer_entity);

    @GET("side/replies")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getReplies(@Query("side_id") String side_id, @Query("page") int page, @Query("cursor") String cursor, @Query("reply_id") int reply_id);

    /**
     * This path sits outside the side/ prefix: target_type and target_id pick what is shared, and
     * scenario is dropped when null.
     */
    @GET("site/share-info")
    Call<BaseEntity<VideoShareInfoEntity>> getSideShareInfo(@Query("target_type") int target_type, @Query("target_id") int target_id, @Query("scenario") String scenario);

    @GET("side/latest-topics")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getLatestTopics(@Query("page") int page);

    /**
     * page is a String here, unlike the int page of the other feeds, and a null page is left out
     * of the query.
     */
    @GET("side/video-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getVideoList(@Query("page") String page, @Query("type") int type, @Query("new_post_id") int new_post_id);

    /**
     * This method and getSideView both call side/view. This one sends only id and reply_id, while
     * getSideView takes id as a String and adds cursor, prepare and scenario.
     */
    @GET("side/view")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSideViewById(@Query("id") int id, @Query("reply_id") int reply_id);

    @GET("side/view")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSideView(@Query("id") String id, @Query("reply_id") int reply_id, @Query("cursor") String cursor, @Query("prepare") int prepare, @Query("scenario") String scenario);

    @GET("side/publish-tag-list")
    Call<BaseEntity<List<TopicEntity.DataEntity>>> getPublishTagList();

    @GET("side/hot-user-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getHotUserList(@Query("page") int page, @Query("tab_id") int tab_id);

    @GET("side/topic-user-list")
    Call<BaseEntity<List<PaiParticipateActivityEntity>>> getTopicUserList(@Query("topic_id") String topic_id, @Query("page") String page);

    @GET("side/hot-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getHotSideList(@Query("page") int page, @Query("type") int type);

    @GET("side/reply-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getReplyList(@Query("side_id") String side_id, @Query("page") int page, @Query("cursor") String cursor, @Query("reply_id") int id);

    @GET("side/like-user-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getLikeUserList(@Query("page") int page, @Query("side_id") String side_id);

    @GET("side/index")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSideIndex(@Query("type") int type, @Query("page") int page, @Query("cursor") String cursor);

    /**
     * One tab of the active-feed page, by tab_id.
     */
    @GET("side/active-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getActiveList(@Query("page") int page, @Query("tab_id") int tab_id);

    /**
     * The subscribe page: its tabs come back in data.ext.tabs.
     */
    @GET("side/subscribe")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSubscribeData(@Query("page") int page, @Query("tab_id") int tab_id);

    @GET("side/my-followed-topics")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getFollowedTopics(@Query("page") int page, @Query("uid") int uid);

    @GET("side/my-created-topics")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getCreatedTopics(@Query("page") int page, @Query("uid") int uid);

    /**
     * The argument named type is sent under the query key force, next to side_id and position.
     */
    @POST("side/like")
    Call<BaseEntity<Void>> likeSide(@Query("side_id") String side_id, @Query("force") int type, @Query("position") int position);

    @POST("side/delete-reply")
    Call<BaseEntity<Void>> deleteReply(@Query("reply_id") int reply_id);

    /**
     * side_id is an int here but a String in the like, collect and reply-list calls, so callers
     * pass the value in the matching type.
     */
    @POST("side/delete")
    Call<BaseEntity<Void>> deleteSide(@Query("side_id") int side_id);

    @POST("side/collect")
    Call<BaseEntity<Void>> collectSide(@Query("side_id") String side_id);

    @GET("side/recommand-topics")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getRecommendTopics(@Query("page") int page);

    @POST("side/follow-topic")
    Call<BaseEntity<Void>> followTopic(@Query("topic_id") String topic_id);

    @GET("side/topic-info")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTopicInfo(@Query("page") int page, @Query("topic_id") String topic_id, @Query("tab_id") int tab_id);

    @GET("side/search-topic")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> searchTopics(@Query("page") int page, @Query("keyword") String keyword);

    /**
     * This call sits outside the side/ prefix and returns one user's reward info as
     * VideoRewardEntity.
     */
    @GET("reward/user-info")
    Call<BaseEntity<VideoRewardEntity>> getRewardUserInfo(@Query("uid") int uid);

    /**
     * As in createSide, the converter serializes the reply entity as the request body, and the
     * response carries a PaiReplyCallBackEntity.
     */
    @POST("side/reply")
    Call<BaseEntity<PaiReplyCallBackEntity>> replySide(@Body Pai_Reply_Parmer_Entity pai_reply_parmer_entity);

    /**
     * The coordinates go as Strings, while gender, expirelimit, age and page are ints and so
     * always appear in the query.
     */
    @GET("side/near-user-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getNearUserList(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("gender") int gender,
                                                                    @Query("expirelimit") int expirelimit, @Query("age") int age, @Query("page") int page);

    @GET("side/near-side-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getNearSideList(@Query("side_id") int side_id, @Query("page") int page, @Query("latitude") String latitude, @Query("longitude") String longitude);

    @POST("side/reply-like")
    Call<BaseEntity<ReplyLike>> likeReply(@Query("reply_id") int reply_id);

    /**
     * The first_target_* and first_relate_id values go out on every page request along with page
     * and cursor. Of these, only first_target_id and cursor can be left out, by passing null.
     */
    @GET("side/small-videos")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSmallVideos(@Query("mode") int mode, @Query("first_target_type") int first_target_type, @Query("first_target_id") String first_target_id, @Query("first_relate_id") int first_relate_id, @Query("page") int page, @Query("cursor") String cursor);

    /**
     * Posts a VideoLog as the request body, and the response is a full ModuleDataEntity rather
     * than the inner DataEntity the feed calls return.
     */
    @POST("side/small-video-counts")
    Call<BaseEntity<ModuleDataEntity>> countSmallVideos(@Body VideoLog videoLog);
}
