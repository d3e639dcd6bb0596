/*
 * Declares the Retrofit endpoints for forum threads, replies, publishing, forum listings, and the
 * reading and reply reward tasks. Most methods return a Call that the caller enqueues, while
 * getPublishInfoPage, getPublishInfoById and getPublishInitBySub return Flowable streams instead.
 * Requests carry their data in one of three ways: in the query string, as form fields under
 * @FormUrlEncoded, or as a whole object or Map in the body, which the client's converter
 * serializes. Some paths are shared by more than one method with different parameters, such as
 * publish/info and publish/init.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.CustomReplyEntity;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.PostData;
import com.qianfanyun.base.entity.forum.PreviewConfigResult;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.forum.ResultPublishForumEntity;
import com.qianfanyun.base.entity.forum.SubForumEntity;
import com.qianfanyun.base.entity.forum.TaskReplyInfo;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PreviewForumResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.my.PublishFailDraftResponse;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface ForumApi {
    /**
     * Each entry of params is added as a request header. The other arguments go in the query
     * string, with flags such as isSeeMaster, replyOrder and clean sent as ints.
     */
    @GET("wap/view-thread-advance")
    retrofit2.Call<BaseEntity<PostData>> viewThreadAdvance(@retrofit2.http.HeaderMap Map<String, String> params, @Query("tid") String tid, @Query("page") int page,
                                                           @Query("isSeeMaster") int isSeeMaster, @Query("replyOrder") int replyOrder,
                                                           @Query("supportOrder") int supportOrder, @Query("isAdmin") int isAdmin, @Query("viewpid") String viewpid, @Query("clean") int clean);

    /**
     * The raw Map is sent as the body, so its keys are the field names on the wire. replyThread,
     * checkAnonymous, replyPost and getForumInit take their bodies the same way.
     */
    @POST("forum/post-new-thread")
    retrofit2.Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> postNewThread(@Body Map params);

    /**
     * Same endpoint as getPublishInfo but returns Flowable instead of a Call.
     */
    @GET("publish/info")
    Flowable<BaseEntity<PublishForumPageData>> getPublishInfoPage(@Query("target_type") int targetType, @Query("target_id") int targetId);

    /**
     * Same path as getPublishInitBySub, which adds sid and returns a Flowable.
     */
    @GET("publish/init")
    retrofit2.Call<BaseEntity<PublishInitConfig>> getPublishInit(@Query("fid") int fid);

    /**
     * Looks up a publish page by target_type and target_id, while getPublishInfoById queries the
     * same path by publish_id.
     */
    @GET("publish/info")
    retrofit2.Call<BaseEntity<PublishForumPageData>> getPublishInfo(@Query("target_type") int targetType, @Query("target_id") int targetId);

    @POST("forum/reply-thread")
    retrofit2.Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> replyThread(@Body Map params);

    @GET("forum/sub-forums")
    retrofit2.Call<BaseEntity<List<SubForumEntity>>> getSubForums(@Query("fid") String forumId, @Query("page") String page);

    /**
     * The argument named page is sent as the form field data.
     */
    @FormUrlEncoded
    @POST("encourage/view-counts")
    retrofit2.Call<BaseEntity<String>> getViewCounts(@Field("data") String page);

    @GET("encourage/task-view-info")
    retrofit2.Call<BaseEntity<PreviewConfigResult>> getTaskViewInfo();

    @GET("encourage/task-reply-info")
    retrofit2.Call<BaseEntity<TaskReplyInfo>> getTaskReplyInfo();

    @GET("forum/index")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumIndex(@Query("tabid") int tabid, @Query("page") int page);

    @GET("forum/recommend-result")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getRecommendResult(@Query("tid") int tid, @Query("page") int page);

    /**
     * Paging uses both a page number and a cursor string, and Retrofit leaves a null cursor out of
     * the query.
     */
    @GET("publish/search-thread")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> searchThread(@Query("keyword") String keyword, @Query("me") int me, @Query("page") int page, @Query("cursor") String cursor);

    @GET("publish/info")
    Flowable<BaseEntity<PublishForumPageData>> getPublishInfoById(@Query("publish_id") int publishId);

    @GET("publish/init")
    Flowable<BaseEntity<PublishInitConfig>> getPublishInitBySub(@Query("fid") int fid, @Query("sid") int sid);

    /**
     * addPublish and previewForum send the same PublishForumPageData body and differ only in path
     * and result type.
     */
    @POST("publish/add")
    retrofit2.Call<BaseEntity<ForumPublishResultData>> addPublish(@Body PublishForumPageData forumPageData);

    @POST("publish/preview")
    retrofit2.Call<BaseEntity<PreviewForumResultData>> previewForum(@Body PublishForumPageData forumPageData);

    @GET("forum/forum-index")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumIndexPaged(@Query("page") int page, @Query("typeid") int typeid,
                                                                               @Query("fid") String fid, @Query("tabid") int tabid,
                                                                               @Query("sortid") int sortid, @Query("sortinfo") String sortinfo);

    /**
     * POST with no parameters and no body.
     */
    @POST("encourage/reply-thread-task")
    retrofit2.Call<BaseEntity<TaskReplyInfo>> getReplyThreadTask();

    @POST("publish/refund")
    @FormUrlEncoded
    retrofit2.Call<BaseEntity<String>> refundPublish(@Field("publish_id") int publishId);

    /**
     * Although this is a POST, tid and fid travel in the query string and no body is sent.
     * pingThread, collectForum and collectThread work the same way.
     */
    @POST("forum/delete-my-thread")
    retrofit2.Call<BaseEntity<Void>> deleteMyThread(@Query("tid") String tid, @Query("fid") String fid);

    @POST("forum/check-anonymous")
    retrofit2.Call<BaseEntity<CheckAnonymous>> checkAnonymous(@Body Map params);

    @POST("reply/reply")
    retrofit2.Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> replyPost(@Body Map params);

    /**
     * LikeClickListener passes its computed like state as type (1 to like, 0 to unlike) and 3 as
     * position.
     */
    @POST("forum/ping-thread")
    retrofit2.Call<BaseEntity<ThumbsUpEntity>> pingThread(@Query("type") int type, @Query("touid") String touid,
                                                          @Query("tid") String tid, @Query("threadtitle") String threadtitle,
                                                          @Query("position") int position);

    /**
     * circle and tid are sent as form fields to encourage/task-view-complete.
     */
    @POST("encourage/task-view-complete")
    @FormUrlEncoded
    retrofit2.Call<BaseEntity<TaskReplyInfo>> completeReplyTask(@Field("circle") int circle, @Field("tid") int tid);

    @POST("forum/collect-forum")
    retrofit2.Call<BaseEntity<Void>> collectForum(@Query("fid") String fid, @Query("is_collect") int state);

    @POST("forum/collect-thread")
    retrofit2.Call<BaseEntity<Void>> collectThread(@Query("tid") int tid, @Query("is_collect") int state);


    @POST("forum/get-forum")
    retrofit2.Call<BaseEntity<ForumInitEntity.DataEntity>> getForumInit(@Body Map params);

    @GET("forum/forums")
    retrofit2.Call<BaseEntity<ResultAllForumEntity.DataEntity>> getForums(@Query("id") int fid, @Query("type") int type);

    /**
     * The annotation has no path. The URL comes from the url argument on each call, which Retrofit
     * resolves against the base URL, and params is sent as the body.
     */
    @POST
    public retrofit2.Call<BaseEntity<CustomReplyEntity>> postCustomReply(@Url String url, @Body Map params);

    @GET("publish/fail-list")
    retrofit2.Call<BaseEntity<PublishFailDraftResponse>> getPublishFailList(@Query("page") int page);

    //商品列表
    @GET("publish/goods-list")
    retrofit2.Call<BaseEntity<List<ForumItemEntity>>> getGoodsList(@Query("keywords") String keywords, @Query("page") int page);
}
