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

import be.j_2;
import gm.a_2;
import gm.c_2;
import gm.e_2;
import gm.f_2;
import gm.o_2;
import gm.t_2;
import gm.y_2;

import java.util.List;
import java.util.Map;

public interface ForumApi {
    /**
     * The extra map is sent alongside the named parameters for the thread view.
     */
    @f_2("wap/view-thread-advance")
    retrofit2.Call<BaseEntity<PostData>> viewThreadAdvance(@gm.j_2 Map<String, String> params, @t_2("tid") String tid, @t_2("page") int page,
                                                           @t_2("isSeeMaster") int isSeeMaster, @t_2("replyOrder") int replyOrder,
                                                           @t_2("supportOrder") int supportOrder, @t_2("isAdmin") int isAdmin, @t_2("viewpid") String viewpid, @t_2("clean") int clean);

    @o_2("forum/post-new-thread")
    retrofit2.Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> postNewThread(@a_2 Map params);

    /**
     * Same endpoint as getPublishInfo but returns j_2 instead of a Call.
     */
    @f_2("publish/info")
    j_2<BaseEntity<PublishForumPageData>> getPublishInfoPage(@t_2("target_type") int targetType, @t_2("target_id") int targetId);

    @f_2("publish/init")
    retrofit2.Call<BaseEntity<PublishInitConfig>> getPublishInit(@t_2("fid") int fid);

    @f_2("publish/info")
    retrofit2.Call<BaseEntity<PublishForumPageData>> getPublishInfo(@t_2("target_type") int targetType, @t_2("target_id") int targetId);

    @o_2("forum/reply-thread")
    retrofit2.Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> replyThread(@a_2 Map params);

    @f_2("forum/sub-forums")
    retrofit2.Call<BaseEntity<List<SubForumEntity>>> getSubForums(@t_2("fid") String forumId, @t_2("page") String page);

    /**
     * The data argument is sent as a single form field.
     */
    @e_2
    @o_2("encourage/view-counts")
    retrofit2.Call<BaseEntity<String>> getViewCounts(@c_2("data") String page);

    @f_2("encourage/task-view-info")
    retrofit2.Call<BaseEntity<PreviewConfigResult>> getTaskViewInfo();

    @f_2("encourage/task-reply-info")
    retrofit2.Call<BaseEntity<TaskReplyInfo>> getTaskReplyInfo();

    @f_2("forum/index")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumIndex(@t_2("tabid") int tabid, @t_2("page") int page);

    @f_2("forum/recommend-result")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getRecommendResult(@t_2("tid") int tid, @t_2("page") int page);

    @f_2("publish/search-thread")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> searchThread(@t_2("keyword") String keyword, @t_2("me") int me, @t_2("page") int page, @t_2("cursor") String cursor);

    /**
     * The same publish/info endpoint, looked up by publish id instead of target type and id.
     */
    @f_2("publish/info")
    j_2<BaseEntity<PublishForumPageData>> getPublishInfoById(@t_2("publish_id") int publishId);

    @f_2("publish/init")
    j_2<BaseEntity<PublishInitConfig>> getPublishInitBySub(@t_2("fid") int fid, @t_2("sid") int sid);

    /**
     * The whole page object becomes the request body.
     */
    @o_2("publish/add")
    retrofit2.Call<BaseEntity<ForumPublishResultData>> addPublish(@a_2 PublishForumPageData forumPageData);

    @o_2("publish/preview")
    retrofit2.Call<BaseEntity<PreviewForumResultData>> previewForum(@a_2 PublishForumPageData forumPageData);

    @f_2("forum/forum-index")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumIndexPaged(@t_2("page") int page, @t_2("typeid") int typeid,
                                                                               @t_2("fid") String fid, @t_2("tabid") int tabid,
                                                                               @t_2("sortid") int sortid, @t_2("sortinfo") String sortinfo);

    @o_2("encourage/reply-thread-task")
    retrofit2.Call<BaseEntity<TaskReplyInfo>> getReplyThreadTask();

    @o_2("publish/refund")
    @e_2
    retrofit2.Call<BaseEntity<String>> refundPublish(@c_2("publish_id") int publishId);

    /**
     * This POST sends its ids as query parameters, not form fields.
     */
    @o_2("forum/delete-my-thread")
    retrofit2.Call<BaseEntity<Void>> deleteMyThread(@t_2("tid") String tid, @t_2("fid") String fid);

    @o_2("forum/check-anonymous")
    retrofit2.Call<BaseEntity<CheckAnonymous>> checkAnonymous(@a_2 Map params);

    @o_2("reply/reply")
    retrofit2.Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> replyPost(@a_2 Map params);

    /**
     * type 1 likes a thread and 0 unlikes it; position identifies where the like came from.
     */
    @o_2("forum/ping-thread")
    retrofit2.Call<BaseEntity<ThumbsUpEntity>> pingThread(@t_2("type") int type, @t_2("touid") String touid,
                                                          @t_2("tid") String tid, @t_2("threadtitle") String threadtitle,
                                                          @t_2("position") int position);

    @o_2("encourage/task-view-complete")
    @e_2
    retrofit2.Call<BaseEntity<TaskReplyInfo>> completeReplyTask(@c_2("circle") int circle, @c_2("tid") int tid);

    /**
     * is_collect carries the new collect state for the forum.
     */
    @o_2("forum/collect-forum")
    retrofit2.Call<BaseEntity<Void>> collectForum(@t_2("fid") String fid, @t_2("is_collect") int state);

    @o_2("forum/collect-thread")
    retrofit2.Call<BaseEntity<Void>> collectThread(@t_2("tid") int tid, @t_2("is_collect") int state);


    @o_2("forum/get-forum")
    retrofit2.Call<BaseEntity<ForumInitEntity.DataEntity>> getForumInit(@a_2 Map params);

    @f_2("forum/forums")
    retrofit2.Call<BaseEntity<ResultAllForumEntity.DataEntity>> getForums(@t_2("id") int fid, @t_2("type") int type);

    /**
     * There is no fixed path; the full URL comes from the caller.
     */
    @o_2
    public retrofit2.Call<BaseEntity<CustomReplyEntity>> postCustomReply(@y_2 String url, @a_2 Map params);

    @f_2("publish/fail-list")
    retrofit2.Call<BaseEntity<PublishFailDraftResponse>> getPublishFailList(@t_2("page") int page);

    //商品列表
    @f_2("publish/goods-list")
    retrofit2.Call<BaseEntity<List<ForumItemEntity>>> getGoodsList(@t_2("keywords") String keywords, @t_2("page") int page);
}
