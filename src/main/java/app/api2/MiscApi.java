/*
 * Declares Retrofit endpoints for unrelated utility calls: city and weather lookups, push-token
 * upload, version checks, upload tokens, share-word checks and two fetches from URLs the caller
 * supplies. Each method only builds a Call, which runs once when the caller executes or enqueues
 * it. The two @Url methods parse the body straight into their entity, without the BaseEntity
 * wrapper.
 */
package app.api2;

import com.quadalio.qfim.entity.UploadTokenEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.entity.CcbRouteEntity;
import com.ixtavik.forum.entity.CheckShareWordEntity;
import com.ixtavik.forum.entity.CheckVersionEntity;
import com.qianfanyun.base.entity.PaiLocationPoiEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;
import com.qianfanyun.base.entity.weather.WeatherCityEntity;
import com.qianfanyun.base.entity.weather.WeatherDetailDataEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface MiscApi {

    /**
     * Retrofit drops String fields that are null from the form, so a null areaCode sends only
     * name.
     */
    @FormUrlEncoded
    @POST("tool/city-more")
    Call<BaseEntity<WeatherCityEntity.DataBean>> getCityMore(@Field("name") String name, @Field("area_code") String areaCode);

    @FormUrlEncoded
    @POST("tool/city-weather-more")
    Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> getCityWeatherMore(@Field("name") String cityName, @Field("area_code") String areaCode);

    @FormUrlEncoded
    @POST("tool/city-weather-detail")
    Call<BaseEntity<WeatherDetailDataEntity>> getCityWeatherDetail(@Field("name") String cityName, @Field("area_code") String areaCode);

    /**
     * Uses the same path and fields as uploadUpTokenSimple and adds per-call headers from the map.
     * A null key or value in that map makes Retrofit throw when it builds the request.
     */
    @FormUrlEncoded
    @POST("home/up-token")
    Call<BaseEntity<Void>> uploadUpTokenWithHeaders(@HeaderMap Map<String, String> map, @Field("umeng_token") String umeng_token, @Field("umid") String umid, @Field("is_allow_push") int isAllowPush);

    @FormUrlEncoded
    @POST("home/up-token")
    Call<BaseEntity<Void>> uploadUpTokenSimple(@Field("umeng_token") String umeng_token, @Field("umid") String umid, @Field("is_allow_push") int isAllowPush);


    /**
     * cpuType is a primitive int, so it is always sent, and the version goes under the key
     * version_code_out.
     */
    @FormUrlEncoded
    @POST("site/update-remote")
    Call<BaseEntity<CheckVersionEntity.VersionInfoEntity>> checkUpdateRemote(@Field("version_code_out") String version, @Field("cpu_type") int cpuType);

    /**
     * The settings screen's update check: the installed version name and this device's id.
     */
    @FormUrlEncoded
    @POST("site/check-version")
    Call<BaseEntity<CheckVersionEntity.VersionInfoEntity>> checkVersion(@Field("version_name") String versionName, @Field("device_id") String deviceId);

    @GET("tool/upload-token")
    Call<BaseEntity<UploadTokenEntity.Data>> getUploadToken(@Query("type") int type, @Query("mine_type") String mine_type, @Query("multi") int multi);


    @FormUrlEncoded
    @POST("site/check-share-word")
    Call<BaseEntity<CheckShareWordEntity.DataBean>> checkShareWord(@Field("word") String word);

    /**
     * The url argument replaces the base URL, and the body is parsed into CcbRouteEntity directly,
     * not through BaseEntity.
     */
    @GET
    Call<CcbRouteEntity> getCcbRoute(@Url String url, @Query("device") int device, @Query("mobile") String mobile, @Query("type") int type, @Query("linkid") String linkid);

    @GET
    Call<PaiLocationPoiEntity> getLocationPoi(@Url String url);
}
