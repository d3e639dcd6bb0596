/*
 * Declares the Retrofit endpoints behind the home screen and start-up: init data, home tabs and
 * their feeds, ads, weather, and subject pages with purchase. The start-up calls return Flowable
 * streams and the rest return a Call. The feed endpoints share the ModuleDataEntity.DataEntity
 * result and page by a page number, often together with a cursor string.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.DynamicTimeOut;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.TopicAdEntity;
import com.qianfanyun.base.entity.TopicSearchResult;
import com.qianfanyun.base.entity.follow.TabInfoEntity;
import com.qianfanyun.base.entity.gdt.RewardVideoEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.entity.infoflowmodule.MyOrderEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.weather.WeatherEntity;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;

public interface HomeApi {

    /**
     * Same path and result as InitApi.getInitIndex.
     */
    @GET("init/index")
    Flowable<BaseEntity<InitIndexEntity>> getInitIndex();

    @GET("home/tab-info")
    retrofit2.Call<BaseEntity<TabInfoEntity>> getTabInfo(@Query("id") int id, @Query("channel_id") int channelId);

    /**
     * home/tab-data appears in three forms here: this GET, postTabData, which sends the same
     * values as form fields plus a search keyword, and getTabDataWithTag, which adds tag_id.
     * Retrofit leaves null strings such as cursor, city or area_code out of the request.
     */
    @GET("home/tab-data")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getTabData(@Query("tab_id") int tabId, @Query("channel_id") int channelId, @Query("page") int page, @Query("cursor") String cursor, @Query("city") String cityName, @Query("area_code") String areaCode);

    @POST("home/tab-data")
    @FormUrlEncoded
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> postTabData(@Field("tab_id") int tabId, @Field("channel_id") int channelId, @Field("page") int page, @Field("cursor") String cursor, @Field("city") String cityName, @Field("area_code") String areaCode, @Field("search") String keyword);


    @GET("home/tab-data")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getTabDataWithTag(@Query("tab_id") int tabId, @Query("tag_id") int tagId, @Query("channel_id") int channelId, @Query("page") int page, @Query("cursor") String cursor, @Query("city") String cityName, @Query("area_code") String areaCode);

    @GET("home/activities")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getActivities(@Query("page") int page);

    @GET("home/get-tabs")
    retrofit2.Call<BaseEntity<HomeColumnsEntity>> getTabs();

    @GET("home/box-ad")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getBoxAd();

    @GET("home/demo")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getDemoFeeds(@Query("page") int page);

    /**
     * tag_id and type are strings here, unlike the int ids elsewhere in this interface.
     */
    @GET("tag/get-recommend-feeds")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getRecommendFeeds(@Query("tag_id") String tagId, @Query("page") int page, @Query("type") String type);

    /**
     * The reward video result wraps its items as ModuleItemEntity.
     */
    @GET("reward/reward-video-ad")
    retrofit2.Call<BaseEntity<RewardVideoEntity<ModuleItemEntity>>> getRewardVideoAd(@Query("type") int type);

    /**
     * Only the two start-up calls, this one and getInitStartAd, carry DynamicTimeOut with timeout
     * 3.
     */
    @DynamicTimeOut(timeout = 3)
    @GET("init/start")
    Flowable<BaseEntity<InitStartEntity>> getInitStart();

    @DynamicTimeOut(timeout = 3)
    @GET("init/start_ad")
    Flowable<BaseEntity<List<ModuleItemEntity>>> getInitStartAd();

    /**
     * POST with the city name and area code as form fields.
     */
    @POST("tool/weather")
    @FormUrlEncoded
    retrofit2.Call<BaseEntity<WeatherEntity>> getWeather(@Field("name") String cityName, @Field("area_code") String areaCode);

    /**
     * page_feed is sent alongside page and cursor.
     */
    @GET("subject/index")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSubjectIndex(@Query("sid") int sid, @Query("tab_id") int tabId, @Query("page") int page, @Query("cursor") String cursor, @Query("page_feed") int pageFeed);

    @GET("subject/index-ads")
    Call<BaseEntity<TopicAdEntity>> getSubjectIndexAds(@Query("sid") int sid);

    @GET("subject/list")
    Call<BaseEntity<List<TopicSearchResult>>> getSubjectList(@Query("page") int page, @Query("keyword") String keyword, @Query("sid") int sid);

    /**
     * Buying a subject returns an order entity rather than a plain status.
     */
    @POST("subject/buy")
    @FormUrlEncoded
    Call<BaseEntity<MyOrderEntity>> buySubject(@Field("sid") int sid);

    @GET(" init/share-words")
    retrofit2.Call<BaseEntity<List<String>>> getShareWords();

}
