/*
 * Declares the Retrofit calls for live rooms: creating, fetching, updating and ending a live,
 * viewers entering and leaving, viewer counts, comments, danmu, bullet retrieval, the live goods
 * list and the reward ranking. Every method except getRewardRank takes a full @Url, so the caller
 * supplies each endpoint address and these methods only fix the HTTP verb and parameters. POSTs
 * that send fields are form-encoded, while getLiveInfo and getPushStream POST with no body fields.
 * Each call returns a BaseEntity wrapper, with LiveEntity data for room state and String data for
 * acknowledgements such as device registration, entry logging and sending comments or danmu.
 */
package app.api

import com.ixtavik.forum.entity.forum.RankInfoEntity
import com.ixtavik.forum.entity.live.LiveBulletBean
import com.ixtavik.forum.entity.live.LiveEntity
import com.ixtavik.forum.entity.live.LiveGoodsEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * enterLive and logLiveEnter send the same device_token, room_id and live_id fields but differ in
 * result type (LiveEntity versus String). play_time is an Int when sending comments or danmu but a
 * Long query value in getLiveBullets. addLiveGoods passes an IntArray to a field named with a
 * trailing [], which Retrofit sends as one field per element, so [3, 7] becomes two
 * store_product_ids[] entries. getLiveGoodsList declares both the wrapper and its list as
 * nullable. getRewardRank is the only method with a fixed relative path, resolved against the
 * Retrofit base URL.
 */
interface LiveApi {
    
    /**
     * 创建直播
     */
    @FormUrlEncoded
    @POST
    fun createLive(
        @Url url: String,
        @Field("title") title: String,
        @Field("cover") cover: String,
        @Field("introduce") introduce: String,
        @Field("city") city: String,
        @Field("address") address: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("type") type: Int,
        @Field("start_time") start_time: String,
        @Field("device_token") device_token: String
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 单个直播数据
     */
    @POST
    fun getLiveInfo(
        @Url url: String
    ): Call<BaseEntity<LiveEntity>>

    /**
     * 重新获取推流地址
     */
    @POST
    fun getPushStream(
        @Url url: String
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 更新直播信息
     */
    @FormUrlEncoded
    @POST
    fun updateLiveInfo(
        @Url url: String,
        @Field("title") title: String,
        @Field("cover") cover: String,
        @Field("introduce") introduce: String
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 观众加入直播间
     * @param url 地址
     * @param device_token 唯一的deviceToken
     */
    @FormUrlEncoded
    @POST
    fun enterLive(
        @Url url: String,
        @Field("device_token") device_token: String,
        @Field("room_id") room_id: Int,
        @Field("live_id") live_id: Int
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 观众退出房间
     * @param url 地址
     * @param device_token 唯一的deviceToken
     */
    @FormUrlEncoded
    @POST
    fun leaveLiveRoom(
        @Url url: String,
        @Field("device_token") device_token: String,
        @Field("room_id") room_id: Int
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 设置直播实时人数
     * @param url 地址
     * @param room_id 房间ID
     * @param num 数量
     */
    @FormUrlEncoded
    @POST
    fun setLiveNum(
        @Url url: String,
        @Field("room_id") room_id: Int,
        @Field("num") num: Int
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 登记主播设备
     * @param url 地址
     * @param device_token 唯一的deviceToken
     */
    @FormUrlEncoded
    @POST
    fun registerLiveDevice(
        @Url url: String,
        @Field("device_token") device_token: String,
        @Field("room_id") room_id: Int
    ): Call<BaseEntity<String>>
    
    /**
     * 退出房间（主播关播）
     */
    @FormUrlEncoded
    @POST
    fun unregisterLiveDevice(
        @Url url: String,
        @Field("device_token") device_token: String,
        @Field("live_id") live_id: Int
    ): Call<BaseEntity<String>>
    
    /**
     * 更新观众人数
     */
    @FormUrlEncoded
    @POST
    fun updateLiveViewers(
        @Url url: String,
        @Field("room_id") room_id: Int,
        @Field("num") num: Int,
        @Field("live_id") live_id: Int
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 观众加入直播间
     */
    @FormUrlEncoded
    @POST
    fun logLiveEnter(
        @Url url: String,
        @Field("device_token") device_token: String,
        @Field("room_id") room_id: Int,
        @Field("live_id") live_id: Int
    ): Call<BaseEntity<String>>
    
    /**
     * 发送评论
     */
    @FormUrlEncoded
    @POST
    fun sendLiveComment(
        @Url url: String,
        @Field("room_id") room_id: Int,
        @Field("content") content: String,
        @Field("live_id") live_id: Int,
        @Field("play_time") play_time: Int
    ): Call<BaseEntity<String>>
    
    /**
     * 获取弹幕
     */
    @GET
    fun getLiveBullets(
        @Url url: String,
        @Query("live_id") id: Int,
        @Query("play_time") play_time: Long
    ): Call<BaseEntity<LiveBulletBean>>
    
    /**
     * 发送弹幕
     */
    @FormUrlEncoded
    @POST
    fun sendLiveDanmu(
        @Url url: String,
        @Field("room_id") room_id: Int,
        @Field("content") content: String,
        @Field("play_time") play_time: Int
    ): Call<BaseEntity<String>>
    
    /**
     * 获取直播信息
     */
    @GET
    fun getLiveDetail(
        @Url url: String
    ): Call<BaseEntity<LiveEntity>>
    
    /**
     * 直播间商品列表
     * */
    @GET
    fun getLiveGoodsList(
        @Url url: String,
        @Query("live_id") live_id: Int
    ): Call<BaseEntity<List<LiveGoodsEntity>?>?>
    
    /**
     * 添加商品至直播
     */
    @FormUrlEncoded
    @POST
    fun addLiveGoods(
        @Url url: String,
        @Field("live_id") live_id: Int,
        @Field("store_product_ids[]") store_product_ids: IntArray
    ): Call<BaseEntity<String>>
    
    /**
     * 移除直播商品
     * @param url 地址
     * @param live_id 直播ID
     * @param store_product_id 商品ID
     */
    @FormUrlEncoded
    @POST
    fun removeLiveGoods(
        @Url url: String,
        @Field("live_id") live_id: Int,
        @Field("store_product_id") store_product_id: Int
    ): Call<BaseEntity<String>>
    
    /**
     * 获取直播打赏榜单
     * */
    @GET("reward/reward-list")
    fun getRewardRank(
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("page") page: Int
    ): Call<BaseEntity<RankInfoEntity>>
    
}
