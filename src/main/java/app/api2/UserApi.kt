/*
 * Declares the Retrofit calls behind a user's account features: profiles and privacy settings,
 * following and blacklists, face verification, gifts and their conversion, red envelopes,
 * backgrounds and chat alert settings. Every method but getToken returns a Call of BaseEntity
 * wrapping a typed payload. getToken returns an RxJava Flowable, which needs an RxJava call
 * adapter on the Retrofit instance. updateUser, getGoldLevel, editMeet and consumeEnvelope send a
 * map through @Body, serialized by the instance's converter. Some paths are shared: user/follow
 * serves both followUser and followUsers, and auth/list serves both getAuthList and
 * getAuthListWithPermission.
 */
package app.api2

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CheckChatPrivacyEntity
import com.qianfanyun.base.entity.ForbidEntity
import com.qianfanyun.base.entity.MyFriendsEntity
import com.qianfanyun.base.entity.SettingPrivacyEntity
import com.qianfanyun.base.entity.chat.ContactsDetailEntity
import com.qianfanyun.base.entity.chat.service.ServiceNoticeStatusEntity
import com.qianfanyun.base.entity.gift.GiftCashDetailEntity
import com.qianfanyun.base.entity.gift.GiftCashEntity
import com.qianfanyun.base.entity.gift.GiftIncomeEntity
import com.qianfanyun.base.entity.gift.GiftListEntity
import com.qianfanyun.base.entity.gift.GiftReceiveEntity
import com.qianfanyun.base.entity.gift.GiftSendEntity
import com.qianfanyun.base.entity.gift.HotListEntity
import com.qianfanyun.base.entity.gold.ResultGoldLevelEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.login.UserDefaultAvatarEntity
import com.qianfanyun.base.entity.my.AuthInfoEntity
import com.qianfanyun.base.entity.my.BgEntity
import com.qianfanyun.base.entity.my.BgListEntity
import com.qianfanyun.base.entity.my.BlackListEntity
import com.qianfanyun.base.entity.my.CompanyActivityEntity
import com.qianfanyun.base.entity.my.EnvelopeDetail
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import com.qianfanyun.base.entity.my.JoinForumEntity
import com.qianfanyun.base.entity.my.LinkedPhoneEntity
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.qianfanyun.base.entity.my.NewMyPublishOrReplyEntity
import com.qianfanyun.base.entity.my.OrganGrouEntity
import com.qianfanyun.base.entity.my.PayListEntity
import com.qianfanyun.base.entity.my.PhotoBackEntity
import com.qianfanyun.base.entity.my.PrivateStatusEntity
import com.qianfanyun.base.entity.my.ProfileEntity
import com.qianfanyun.base.entity.my.RedPacketListEntity
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity
import com.qianfanyun.base.entity.my.ResultUserDynamicEntity
import com.qianfanyun.base.entity.my.SelectContactsEntity
import com.qianfanyun.base.entity.my.SettingEMChatEntity
import com.qianfanyun.base.entity.my.TagsData
import com.qianfanyun.base.entity.pai.UserAlbumEntity
import com.qianfanyun.base.entity.user.UserInfoEntity
import com.qianfanyun.base.entity.wallet.PrivilegesPayPriceEntity
import com.qianfanyun.base.retrofit.BaseListEntity
import com.wangjing.dbhelper.model.UserDataEntity

import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface UserApi {

    /**
     * Both arguments are optional. A null uid or last_id is left out of the query entirely, so the
     * server receives only the keys that were given. The reply is a list of
     * UserAlbumEntity.DataEntity items inside the wrapper.
     */
    @GET("user/gallery")
    fun getUserGallery(@Query("uid") uid: Int?, @Query("last_id") last_id:Int?): Call<BaseEntity<MutableList< UserAlbumEntity.DataEntity>>>?

    @FormUrlEncoded
    @POST("message/chat-permissions-set")
    fun setChatPermissions(@Field("val") con: Int?): Call<BaseEntity<SettingPrivacyEntity.Data>>?

    @GET("user/post-pay-list")
    fun getPostPayList(@Query("uid") user_id: String?, @Query("page") page: Int?, @Query("cursor") cursor:Int?): Call<BaseEntity<PayListEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("meet/set-tag")
    fun setMeetTag(@Field("tags_id") tags_id: String?): Call<BaseEntity<String>>?

    @GET("user/privacy-list")
    fun getPrivacyList(): Call<BaseEntity<PrivateStatusEntity.Data>>?

    @GET("user/my-sides")
    fun getMySides(@Query("tab_id") tab_id: Int?, @Query("page") page: Int?): Call<BaseEntity<NewMyPublishOrReplyEntity>>?

    @GET("user/search-list")
    fun searchUsers(@Query("keyword") keyword: String?, @Query("page") page: Int?): Call<BaseEntity<BaseListEntity<ContactsDetailEntity>>>?

    @GET("user/join-forum")
    fun getJoinForum(@Query("uid") user_id: String?): Call<BaseEntity<JoinForumEntity>>?

    @GET("gift/convert-index")
    fun getGiftConvertIndex(): Call<BaseEntity<GiftIncomeEntity.DataEntity>>?

    @GET("user/view")
    fun getUserView(@Query("id") id: Int?): Call<BaseEntity<UserDataEntity>>?

    @FormUrlEncoded
    @POST("user/follow")
    fun followUser(@Field("follower_id") follower_id: String?, @Field("follow") follow: Int?): Call<BaseEntity<String>>?

    @FormUrlEncoded
    @POST("user/select-cover")
    fun selectCover(@Field("id") id: String?): Call<BaseEntity<String>>?

    @FormUrlEncoded
    @POST("user/privacy-set")
    fun setPrivacy(@Field("type") type: Int?, @Field("val") con: Int?): Call<BaseEntity<SettingPrivacyEntity.Data>>?

    @FormUrlEncoded
    @POST("user/set-reward-text")
    fun setRewardText(@Field("text") text: String?): Call<BaseEntity<String>>?

    @GET("user/face-auth-status")
    fun getFaceAuthStatus(@Query("need_phone") need_phone: Int?): Call<BaseEntity<FaceAuthResultEntity>>


    /**
     * Paging mixes a string page number with the Long cursors last_side_id and last_post_id and a
     * string last_year. Each is optional, and any passed as null is omitted. For example, page "1"
     * and uid "5" with the rest null produce only page=1&uid=5 in the query string.
     */
    @GET("user/list")
    fun getUserList(@Query("page") page: String?, @Query("uid") uid: String?, @Query("last_side_id") last_side_id: Long?, @Query("last_post_id") last_post_id: Long?, @Query("last_year") last_year: String?): Call<BaseEntity<ResultUserDynamicEntity>>?

    @GET("meet/vip-shop-view")
    fun getVipShopView(): Call<BaseEntity<PrivilegesPayPriceEntity.PriceData>>?

    @GET("user/profile")
    fun getUserProfile(@Query("uid") uid: String?): Call<BaseEntity<CompanyActivityEntity.DataEntity>>?

    @POST("user/update")
    fun updateUser(@Body parmer: Map<String, Any>?): Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>?

    @GET("user/mygift-receive")
    fun getGiftReceive(@Query("page") page: Int?): Call<BaseEntity<GiftReceiveEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("user/face-auth-phone")
    fun faceAuthPhone(@Field("name") name: String?, @Field("number") number: String?): Call<BaseEntity<LinkedPhoneEntity?>?>?

    @FormUrlEncoded
    @POST("user/protect")
    fun setProtect(@Field("status") status: Int?): Call<BaseEntity<Void>>?

    @FormUrlEncoded
    @POST("message/chat-privacy-check")
    fun checkChatPrivacy(@Field("user_ids") user_ids: MutableList<String>?, @Field("is_radio") is_radio: Int?): Call<BaseEntity<CheckChatPrivacyEntity.DataBean>>?

    @GET("user/hot-list")
    fun getHotList(@Query("type") type: Int?, @Query("uid") uid: Int?, @Query("page") page: Int?): Call<BaseEntity<HotListEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("user/change-show-name")
    fun changeShowName(@Field("u_id") u_id: Int?, @Field("show_name") show_name: String?): Call<BaseEntity<String>>?

    @GET("evnelope/skin")
    fun getEnvelopeSkin(@Query("envelope_id") page: Int?, @Query("user_envelope_id") user_envelope_id: Int?): Call<BaseEntity<EnvelopeDetail>>?

    @GET("auth/list")
    fun getAuthList(@Query("type") type: Int?): Call<BaseEntity<AuthInfoEntity>>?


    @POST("user/is-forbid")
    fun isForbid(@Query("type") type: Int?): Call<BaseEntity<ForbidEntity>>?

    @FormUrlEncoded
    @POST("user/face-auth")
    fun faceAuth(@Field("name") name: String?, @Field("number") number: String?, @Field("action") action: Int?, @Field("video") video: String?): Call<BaseEntity<LinkedPhoneEntity>>?

    @GET("user/profile-jiaoyou")
    fun getMakeFriendsProfile(@Query("user_id") user_id: Int?): Call<BaseEntity<MakeFriendsData>>?

    @FormUrlEncoded
    @POST("user/profile-judge")
    fun judgeProfile(@Field("uid") uid: Int?): Call<BaseEntity<ProfileEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("user/follow")
    fun followUsers(@Field("follower_id") followerId: String?, @Field("follower_ids") followerIds: String?, @Field("follow") follow: Int?): Call<BaseEntity<String>>?

    @FormUrlEncoded
    @POST("evnelope/user-evnelope")
    fun getEnvelopeUserList(@Field("page") page: Int?): Call<BaseEntity<MutableList<RedPacketListEntity.RedPacketEntity>>>?

    @GET("user/contacts")
    fun getContacts(): Call<BaseEntity<MutableList<SelectContactsEntity.ContactsEntity>>>?

    @POST("user/register-easemob")
    fun registerEasemob(): Call<BaseEntity<String>>?

    @FormUrlEncoded
    @POST("user/meet-privacy-set")
    fun setMeetPrivacy(@Field("val") con: Int?): Call<BaseEntity<SettingPrivacyEntity.Data>>?

    @POST("user/gold-level")
    fun getGoldLevel(@Body parmer: Map<String, Any>?): Call<BaseEntity<ResultGoldLevelEntity.GoldLevelEntity>>?


    @GET("auth/list")
    fun getAuthListWithPermission(@Query("type") type: Int?, @Query("permission") permission: String?): Call<BaseEntity<AuthInfoEntity>>?

    @GET("user/get-token")
    fun getToken(@Header("new-device") new_device: String?): Flowable<BaseEntity<UserInfoEntity>>?

    @GET("user/mygift-send")
    fun getGiftSend(@Query("page") page: Int?): Call<BaseEntity<GiftSendEntity.DataEntity>>?

    @GET("init/avatar")
    fun getInitAvatar(@Query("gender") gender: Int?): Call<BaseEntity<UserDefaultAvatarEntity.Data>>?

    @POST("meet/edit")
    fun editMeet(@Body parmer: Map<String, Any>?): Call<BaseEntity<PhotoBackEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("message/alert-change")
    fun setAlertChange(@Field("item") item: Int?, @Field("is_ignore") is_ignore: Int?): Call<BaseEntity<SettingEMChatEntity>>?

    @FormUrlEncoded
    @POST("user/change-service-notice-status")
    fun changeServiceNoticeStatus(@Field("serviceId") serviceId: Int?): Call<BaseEntity<ServiceNoticeStatusEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("user/upload-background")
    fun uploadBackground(@Field("background") bg: String?): Call<BaseEntity<BgEntity>>?

    @POST("evnelope/consume-v2")
    fun consumeEnvelope(@Body parmer: Map<String, Any>?): Call<BaseEntity<EnvelopeDetail>>?

    @GET("user/system-background")
    fun getSystemBackground(): Call<BaseEntity<BgListEntity>>?

    @POST("user/logoff")
    fun logout(): Call<BaseEntity<BaseEntity<Void>>>?

    @FormUrlEncoded
    @POST("auth/tag-switch")
    fun switchAuthTag(@Field("group_id") group_id: Int?): Call<BaseEntity<Int>>?

    @GET("user/toggle-attaches")
    fun toggleAttaches(@Query("sort") sort: String?, @Query("attaches") attaches: String?): Call<BaseEntity<Void>>?

    @GET("user/organ-group")
    fun getOrganGroup(@Query("user_id") user_id: Int): Call<BaseEntity<OrganGrouEntity>>?


    @GET("user/my-friends")
    fun getMyFriends(@Query("tab_id") tabid: Int?, @Query("page") page: Int?): Call<BaseEntity<MyFriendsEntity>>?

    @GET("message/alert-list")
    fun getAlertList(): Call<BaseEntity<MutableList<SettingEMChatEntity.SettingEMChatData>>>?

    @GET("meet/tag-list")
    fun getTagList(): Call<BaseEntity<MutableList<TagsData>>>?

    @GET("user/black-list")
    fun getBlackList(@Query("page") page: Int?): Call<BaseEntity<MutableList<BlackListEntity.BadMan>>>?

    @FormUrlEncoded
    @POST("gift/convert")
    fun convertGift(@Field("type") type: Int?): Call<BaseEntity<GiftCashEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("user/black-remove")
    fun removeBlack(@Field("badman_id") badman_id: String?): Call<BaseEntity<Void>>?

    @FormUrlEncoded
    @POST("evnelope/confirm-receive")
    fun confirmEnvelopeReceive(@Field("user_envelope_id") user_envelope_id: Int?, @Field("code") code: String?): Call<BaseEntity<String>>?

    @GET("side/gift-list")
    fun getSideGiftList(@Query("type") type: Int?, @Query("target_id") target_id: Int?, @Query("page") page: Int?): Call<BaseEntity<GiftListEntity.DataEntity>>?

    @GET("gift/convert-list")
    fun getGiftConvertList(@Query("type") type: Int?, @Query("page") page: Int?): Call<BaseEntity<GiftCashDetailEntity.DataEntity>>?

    @GET("user/my-threads")
    fun getMyThreads(@Query("tabid") tabid: Int?, @Query("page") page: Int?): Call<BaseEntity<ModuleDataEntity.DataEntity>>?

    @FormUrlEncoded
    @POST("user/black-add")
    fun addBlack(@Field("badman_id") badman_id: String?): Call<BaseEntity<Void>>?
}
