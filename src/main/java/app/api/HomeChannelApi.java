/*
 * Loads home-screen channel module data, either for one tab within a channel (paged by page plus
 * cursor) or for a whole channel by its string id, both scoped by city and area_code.
 */
package app.api;

import com.ixtavik.forum.entity.ChannelModuleEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeChannelApi {

    /**
     * city and area_code are Strings, so passing null drops them from the URL, while the int ids,
     * page and cursor are always sent, even when zero.
     */
    @GET("home/tab-data")
    Call<BaseEntity<ChannelModuleEntity>> getTabData(@Query("tab_id") int tab_id,
            @Query("channel_id") int channel_id,
            @Query("page") int page,
            @Query("cursor") int cursor,
            @Query("city") String city,
            @Query("area_code") String area_code);

    @GET("home/channel")
    Call<BaseEntity<ChannelModuleEntity>> getChannel(@Query("cid") String cid,
            @Query("city") String city,
            @Query("area_code") String area_code);

}
