/*
 * Maps the chat, group, message and nearby-people server endpoints onto Retrofit method
 * declarations. Retrofit builds the implementation at runtime, and each method returns a Call that
 * does nothing until the caller executes or enqueues it. Parameters travel three ways: @Query
 * values go into the URL, @Field values go into a form-encoded body for methods marked
 * @FormUrlEncoded, and @Body maps are serialized by whichever converter the Retrofit instance was
 * built with. Every response is wrapped in BaseEntity, with Void where the payload is ignored, and
 * the interface itself holds no state or required call order.
 */
package app.api;

import com.ixtavik.forum.entity.MeetNearEntity;
import com.ixtavik.forum.entity.chat.AddGroupCheckEntity;
import com.ixtavik.forum.entity.chat.ChatCommentMessageEntity;
import com.ixtavik.forum.entity.chat.ChatFriendEntity;
import com.ixtavik.forum.entity.chat.ChatGroupConnectedHomePageEntity;
import com.ixtavik.forum.entity.chat.ChatMessageEntity;
import com.ixtavik.forum.entity.chat.EnterServiceListEntity;
import com.ixtavik.forum.entity.chat.GroupCanCreateEntity;
import com.ixtavik.forum.entity.chat.GroupDetailEntity;
import com.ixtavik.forum.entity.chat.GroupInfoEntity;
import com.ixtavik.forum.entity.chat.GroupInformEntity;
import com.ixtavik.forum.entity.chat.GroupMemberAddEntity;
import com.ixtavik.forum.entity.chat.GroupMembersEntity;
import com.ixtavik.forum.entity.chat.GroupPendEntity;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.ixtavik.forum.entity.chat.GroupsEntity;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.entity.chat.RelateEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.CanAddGroupEntity;
import com.qianfanyun.base.entity.chat.ChatInsertBean;
import com.qianfanyun.base.entity.chat.ChatPermissionEntity;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.entity.chat.RecommendListEntity;
import com.qianfanyun.base.entity.chat.service.ServiceDetailEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatApi {

    /**
     * 群聊收款清除通知
     *
     * @return
     */
    @POST("wallet/clear-wallet-notice")
    Call<BaseEntity<Void>> clearWalletNotice();

    /**
     * 关注列表
     * @param gid
     * @return
     */
    @GET("chatgroup/follow-user-list")
    Call<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>> getFollowUserList(@Query("gid") int gid);

    /**
     * 我的群
     * @param page
     * @return
     */
    @GET("chatgroup/my-group")
    Call<BaseEntity<MyGroupEntity.MyGroupList>> getMyGroupList(@Query("page") int page);

    /**
     * 群通知
     *
     * @param page
     * @return
     */
    @POST("chatgroup/group-notice")
    @FormUrlEncoded
    Call<BaseEntity<GroupInformEntity.DataEntity>> getGroupNotice(@Field("page") int page);

    /**
     * 加入群聊/创建群聊
     *
     * @param apply_id
     * @return
     */
    @POST("chatgroup/apply-info")
    @FormUrlEncoded
    Call<BaseEntity<AddGroupCheckEntity.DataEntity>> getApplyInfo(@Field("apply_id") int apply_id);

    /**
     * 我的粉丝
     *
     * @return
     */
    @GET("user/followers")
    Call<BaseEntity<ResultContactsEntity.ContactsDataEntity>> getFollowers();

    /**
     * 接收到的消息记录-地摊详情
     *
     * @return
     */
    @GET("service/recommend-list")
    Call<BaseEntity<List<RecommendListEntity.KeyWordEntity>>> getServiceRecommendList(@Query("serviceId") int serviceId);

    /**
     * 接收到的消息记录-种草详情
     *
     * @return
     */
    @GET("message/service-recommend")
    Call<BaseEntity<List<ChatInsertBean>>> getServiceRecommend();

    /**
     * 接收到的消息记录-地摊详情
     *
     * @return
     */
    @GET("user/service-account-info")
    Call<BaseEntity<ServiceDetailEntity.DataEntity>> getServiceAccountInfo(@Query("serviceId") int serviceId, @Query("page") int page);

    /**
     * 进店服务-列表
     *
     * @return
     */
    @GET("user/service-account-list")
    Call<BaseEntity<List<EnterServiceListEntity.DataEntity>>> getServiceAccountList();

    /**
     * 群信息
     *
     * @param gid
     * @return
     */
    @POST("chatgroup/info-for-apply")
    @FormUrlEncoded
    Call<BaseEntity<GroupInfoEntity.DataEntity>> getGroupInfoForApply(@Field("gid") int gid);

    /**
     * 创建群聊
     *
     * @param name
     * @param cover
     * @param desc
     * @return
     */
    @POST("chatgroup/create")
    @FormUrlEncoded
    Call<BaseEntity<Void>> createGroup(@Field("name") String name, @Field("cover") String cover, @Field("desc") String desc);

    /**
     * 附近的人-列表
     *
     * @param longitude
     * @param latitude
     * @param gender
     * @param expirelimit
     * @param age
     * @param page
     * @return
     */
    @POST("user/near-list")
    @FormUrlEncoded
    Call<BaseEntity<List<InfoFlowNearByPeople>>> getNearPeople(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                                                @Field("gender") int gender, @Field("expirelimit") int expirelimit,
                                                                @Field("age") int age, @Field("page") int page);

    /**
     * 遇见的人-列表
     *
     * @param longitude
     * @param latitude
     * @param gender
     * @param expirelimit
     * @param age
     * @param page
     * @return
     */
    @POST("meet/near-list")
    @FormUrlEncoded
    Call<BaseEntity<MeetNearEntity>> getNearList(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                                  @Field("gender") int gender, @Field("expirelimit") int expirelimit,
                                                  @Field("age") int age, @Field("page") int page);

    /**
     * 群列表
     *
     * @param page
     * @return
     */
    @GET("chatgroup/list")
    Call<BaseEntity<GroupsEntity.GroupsList>> getGroupList(@Query("page") int page);

    /**
     * 群列表-搜索
     *
     * @param page
     * @return
     */
    @GET("chatgroup/search")
    Call<BaseEntity<GroupsEntity.GroupsList>> searchGroups(@Query("page") int page, @Query("text") String text);

    /**
     * 群列表-全部
     *
     * @return
     */
    @GET("chatgroup/my-all-group")
    Call<BaseEntity<MyGroupEntity.MyGroupList>> getMyAllGroupList();

    /**
     * 全群禁言转态
     *
     * @param im_group_id
     * @return
     */
    @POST("chatgroup/is-forbid")
    @FormUrlEncoded
    Call<BaseEntity<ChatPermissionEntity>> checkGroupForbid(@Field("im_group_id") String im_group_id);

    /**
     * 全群禁言转态
     *
     * @param eid
     * @return
     */
    @POST("chatgroup/is-forbid")
    @FormUrlEncoded
    Call<BaseEntity<ChatPermissionEntity>> checkForbidByEid(@Field("eid") String eid);

    /**
     * 群列表
     *
     * @param page
     * @return
     */
    @POST("user/profile-chatgroup")
    @FormUrlEncoded
    Call<BaseEntity<ChatGroupConnectedHomePageEntity.DataEntity>> getProfileGroup(@Field("page") int page);

    /**
     * 群列表
     *
     * @param gid
     * @return
     */
    @POST("user/profile-chatgroup-switch")
    @FormUrlEncoded
    Call<BaseEntity<RelateEntity.DataBean>> getProfileGroupSwitch(@Field("gid") int gid);

    /**
     * 群详情
     *
     * @param im_group_id
     * @return
     */
    @POST("chatgroup/info")
    @FormUrlEncoded
    Call<BaseEntity<GroupDetailEntity.GroupDetailData>> getGroupInfo(@Field("im_group_id") String im_group_id);

    /**
     * 群详情
     *
     * @param eid
     * @return
     */
    @POST("chatgroup/info")
    @FormUrlEncoded
    Call<BaseEntity<GroupDetailEntity.GroupDetailData>> getGroupInfoByEid(@Field("eid") String eid);

    /**
     * 群成员列表
     *
     * @param gid
     * @param page
     * @return
     */
    @GET("chatgroup/group-user-list")
    Call<BaseEntity<GroupMembersEntity.GroupMembersData>> getGroupUserList(@Query("gid") int gid, @Query("page") int page);

    /**
     * 群成员列表-AT
     *
     * @param gid
     * @return
     */
    @GET("chatgroup/at-user-list")
    Call<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>> getAtUserList(@Query("gid") int gid);

    /**
     * 查询入群申请
     *
     * @param apply_id
     * @param type
     * @param reason
     * @return
     */
    @POST("chatgroup/apply-verify")
    @FormUrlEncoded
    Call<BaseEntity<Void>> verifyApply(@Field("apply_id") int apply_id, @Field("type") int type, @Field("reason") String reason);

    /**
     * 更新群公告
     *
     * @param gid
     * @param notice
     * @return
     */
    @POST("chatgroup/modify-notice")
    @FormUrlEncoded
    Call<BaseEntity<Void>> modifyGroupNotice(@Field("gid") int gid, @Field("notice") String notice);

    /**
     * 查询是否可以创建群
     *
     * @return
     */
    @POST("chatgroup/can-create")
    Call<BaseEntity<GroupCanCreateEntity.GroupCanCreateData>> getCanCreateGroup();


    /**
     * 创建群检测
     *
     * @param gid
     * @return
     */
    @POST("chatgroup/create-info")
    @FormUrlEncoded
    Call<BaseEntity<GroupPendEntity.GroupPendData>> getCreateInfo(@Field("gid") int gid);

    /**
     * 重新审核
     *
     * @param gid
     * @param name
     * @param cover
     * @param desc
     * @return
     */
    @POST("chatgroup/create-again")
    @FormUrlEncoded
    Call<BaseEntity<Void>> recreateGroup(@Field("gid") int gid, @Field("name") String name, @Field("cover") String cover, @Field("desc") String desc);

    /**
     * 群修改信息
     *
     * @param gid
     * @param name
     * @param cover
     * @param desc
     * @return
     */
    @POST("chatgroup/modify")
    @FormUrlEncoded
    Call<BaseEntity<Void>> modifyGroup(@Field("gid") int gid, @Field("name") String name, @Field("cover") String cover, @Field("desc") String desc);

    /**
     * 群成员搜索
     *
     * @param gid
     * @param text
     * @return
     */
    @GET("chatgroup/search-user")
    Call<BaseEntity<GroupMembersEntity.GroupMembersData>> searchGroupUser(@Query("gid") int gid, @Query("text") String text);

    /**
     * 邀请成员
     *
     * @param stringObjectMap
     * @return
     */
    @POST("chatgroup/invite-user")
    Call<BaseEntity<GroupMemberAddEntity.DataEntity>> inviteUser(@Body Map<String, Object> stringObjectMap);

    /**
     * 移除群成员
     *
     * @param stringObjectMap
     * @return
     */
    @POST("chatgroup/del-user")
    Call<BaseEntity<Void>> removeGroupUser(@Body Map<String, Object> stringObjectMap);

    /**
     * 群屏蔽
     *
     * @return
     */
    @POST("chatgroup/set-ignore")
    @FormUrlEncoded
    Call<BaseEntity<String>> setGroupIgnore(@Field("group_id") String group_id, @Field("ignore") int ignore);

    /**
     * 关闭群聊
     *
     * @return
     */
    @POST("chatgroup/close")
    @FormUrlEncoded
    Call<BaseEntity<Void>> closeGroup(@Field("gid") int gid, @Field("type") int type);

    /**
     * 群退出
     *
     * @return
     */
    @POST("chatgroup/quit")
    @FormUrlEncoded
    Call<BaseEntity<Void>> quitGroup(@Field("gid") int gid);

    /**
     * 社交消息
     *
     * @return
     */
    @GET("message/list")
    Call<BaseEntity<List<ChatMessageEntity.ChatMessageData>>> getMessageList(@Query("type") String type, @Query("last_id") String last_id, @Query("time_type") int time_type);

    /**
     * 悄聊消息
     *
     * @return
     */
    @GET("message/jiaoyou-message-list")
    Call<BaseEntity<List<ChatFriendEntity.ChatFriendData>>> getFriendMessageList(@Query("last_id") int last_id);

    /**
     * 清空悄聊消息列表
     *
     * @return
     */
    @GET("message/jiaoyou-message-list-del")
    Call<BaseEntity<Void>> deleteFriendMessage(@Query("last_id") int last_id);

    /**
     * 可添加群
     *
     * @param gid
     * @return
     */
    @POST("chatgroup/can-add")
    @FormUrlEncoded
    Call<BaseEntity<CanAddGroupEntity.DataEntity>> getCanAddGroup(@Field("gid") int gid);

    /**
     * 群搜记录
     *
     * @return
     */
    @POST("chatgroup/change-search")
    @FormUrlEncoded
    Call<BaseEntity<Void>> changeSearchType(@Field("gid") int gid, @Field("type") int type);

    /**
     * 助聊消息
     *
     * @return
     */
    @GET("message/reply-notice-list")
    Call<BaseEntity<List<ChatCommentMessageEntity.ChatCommentMessageData>>> getReplyNoticeList(@Query("cursor") int cursor, @Query("time_type") int time_type);

    /**
     * 消息清空
     *
     * @return
     */
    @GET("message/clear")
    Call<BaseEntity<Void>> clearMessages(@Query("type") int type);

    /**
     * 删除位置信息
     */
    @POST("user/del-lbs-info")
    Call<BaseEntity<Void>> deleteLbsInfo();

    /**
     * 欢迎页
     *
     * @return
     */
    @POST("site/welcome")
    Call<BaseEntity<Void>> welcomeSite();

}
