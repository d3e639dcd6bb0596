/*
 * Retrofit interface with a single GET call whose whole request URL is passed in at run time
 * through @Url.
 */
package app.map;

import com.qianfanyun.base.entity.PaiLocationPoiEntity;

import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.Call;

public interface LocationApi {
    @GET
    Call<PaiLocationPoiEntity> fetchReverseGeocode(@Url String url);

}
