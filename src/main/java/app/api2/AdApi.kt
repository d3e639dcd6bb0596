/*
 * Declares the Retrofit calls to the cloud advertising service: fetching the ads for a site, ad
 * type and page, reporting a hit on one ad, and registering a member's profile and device. Each
 * route is an absolute URL, so Retrofit sends it to that host whatever base URL the Retrofit
 * instance has. registerAdMember answers with a CloudAdUuidEntity, while the two other calls each
 * take a uuid string.
 */
package app.api2

import com.qianfanyun.base.entity.cloudad.AdContentEntity
import com.qianfanyun.base.entity.cloudad.CloudAdBaseEntity
import com.qianfanyun.base.entity.cloudad.CloudAdUuidEntity

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdApi {

    @GET("https://ad.qianfanyun.com/v1_0/ad/view")
    fun getAdView(@Query("site_id") site_id: Int, @Query("ad_type") ad_type: Int, @Query("page") page: Int, @Query("uuid") uuid: String): Call<CloudAdBaseEntity<AdContentEntity>>

    /**
     * The Kotlin parameter named user_id is sent as the ad_id form field, not as a user id, and
     * the payload type is declared as Void.
     */
    @POST("https://ad.qianfanyun.com/v1_0/ad/hit")
    @FormUrlEncoded
    fun reportAdHit(@Field("site_id") site_id: Int, @Field("ad_id") user_id: Int, @Field("ad_type") ad_type: Int, @Field("page") page: Int, @Field("uuid") uuid: String): Call<CloudAdBaseEntity<Void>>

    @POST("https://ad.qianfanyun.com/v2/ad/member")
    @FormUrlEncoded
    fun registerAdMember(@Field("site_id") site_id: String,
                         @Field("user_id") user_id: String,
                         @Field("gender") gender: String,
                         @Field("mobile") mobile: String,
                         @Field("birthday") birthday: String,
                         @Field("system") system: String,
                         @Field("umid") device: String,
                         @Field("device_name") device_name: String,
                         @Field("prov") prov: String?,
                         @Field("city") city: String?,
                         @Field("district") district: String?,
                         @Field("lng") lng: String?,
                         @Field("lat") lat: String?): Call<CloudAdBaseEntity<CloudAdUuidEntity>>

}
