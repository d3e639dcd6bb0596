/*
 * Declares the Retrofit calls for the meet feature: rank and hot lists, the profile, liking a
 * declaration, the nickname used when viewing profiles, online reminders, received and sent gifts,
 * unlocking chat, greetings, the blacklist, visitor records and match notifications. Every path is
 * a fixed relative path under meet/, and POSTs that send fields are form-encoded. Each method's
 * return type is declared as a nullable Call, so Kotlin callers must null-check or assert before
 * enqueuing.
 */
package app.api

import com.ixtavik.forum.entity.DeclarationLikeEntity
import com.ixtavik.forum.entity.MeetBlackListEntity
import com.ixtavik.forum.entity.MeetGiftEntity
import com.ixtavik.forum.entity.MeetListEntity
import com.ixtavik.forum.entity.MeetRecordEntity
import com.ixtavik.forum.entity.MeetReminderEntity
import com.ixtavik.forum.entity.home.DataEntity
import com.ixtavik.forum.entity.home.NameInfoEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * sayHi is a POST without form encoding that sends uid as a query parameter, not a field.
 * getMeetProfile sends the uid query as a String, while the other user ids are Ints. Paged lists
 * take a page number, and rank, hot and visitor lists also take a type code.
 */
interface MeetApi {
    
    /**
     * 获取速配心动榜单列表
     */
    @GET("meet/rank-list")
    fun getMeetRankList(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<MeetListEntity?>?>?
    
    /**
     * 获取热门
     */
    @GET("meet/hot-list")
    fun getHotMeetList(@Query("type") type: Int, @Query("uid") uid: Int, @Query("page") page: Int): Call<BaseEntity<MeetListEntity?>?>?
    
    /**
     * 获取速配首页信息
     */
    @GET("meet/profile")
    fun getMeetProfile(@Query("uid") user_id: String): Call<BaseEntity<DataEntity?>?>?
    
    /**
     * 赞速配宣言
     */
    @FormUrlEncoded
    @POST("meet/declaration-like")
    fun likeDeclaration(@Field("user_id") user_id: Int): Call<BaseEntity<DeclarationLikeEntity>>?
    
    /**
     * 速配-查看资料昵称获取
     */
    @GET("meet/nickname-info")
    fun getNicknameInfo(): Call<BaseEntity<NameInfoEntity>>?
    
    /**
     * 保存速配-查看资料填写的昵称
     */
    @FormUrlEncoded
    @POST("meet/nickname-save")
    fun saveNickname(@Field("name") name: String): Call<BaseEntity<Any>>?
    
    /**
     * 上线提醒
     */
    @FormUrlEncoded
    @POST("meet/online-reminder")
    fun getOnlineReminder(@Field("user_id") user_id: Int): Call<BaseEntity<MeetReminderEntity>>?
    
    /**
     * 我的速配-收到礼物
     */
    @GET("meet/mygift-receive")
    fun getMyGiftReceived(@Query("page") page: Int): Call<BaseEntity<MeetGiftEntity?>?>?
    
    /**
     * 我的速配-发出礼物
     */
    @GET("meet/mygift-send")
    fun getMySentGifts(@Query("page") page: Int): Call<BaseEntity<MeetGiftEntity?>?>?
    
    /**
     * 解锁私聊
     */
    @FormUrlEncoded
    @POST("meet/chat-unlock")
    fun unlockChat(@Field("user_id") user_id: Int): Call<BaseEntity<Any?>?>?

    /**
     * 配对成功后向对方打招呼
     */
    @POST("meet/say-hi")
    fun sayHi(@Query("uid") uid: Int): Call<BaseEntity<Any>>?
    
    /**
     * 黑名单列表
     */
    @GET("meet/black-list")
    fun getBlackList(@Query("page") page: Int): Call<BaseEntity<MeetBlackListEntity>>?
    
    /**
     * 添加黑名单
     */
    @FormUrlEncoded
    @POST("meet/black-add")
    fun addBlackUser(@Field("user_id") user_id: Int): Call<BaseEntity<Any>>?
    
    /**
     * 黑名单移除
     */
    @FormUrlEncoded
    @POST("meet/black-remove")
    fun removeBlackUser(@Field("user_id") user_id: Int): Call<BaseEntity<Any>>?
    
    /**
     * 访问记录
     */
    @GET("meet/visitor-record")
    fun getVisitorRecords(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<MeetRecordEntity>>?
    
    /**
     * 心动通知
     */
    @FormUrlEncoded
    @POST("meet/match-notify")
    fun sendMatchNotify(@Field("user_id") user_id: Int): Call<BaseEntity<Any>>?
    
}
