/*
 * Declares two GET endpoints, one loading cloud content cards for a numeric module and one loading
 * a third-party game link, both returning BaseEntity-wrapped Calls.
 */
package app.api;

import com.ixtavik.forum.entity.CloudDataEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CloudConCardEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CloudSearchApi {

    @GET("search/cloud-content")
    Call<BaseEntity<CloudConCardEntity>> searchCloudContent(@Query("module") int module);

    /**
     * Both ints are always sent as query values, e.g. getThunderGameLink(1, 0) requests
     * third-part/thunder-game-index-link?show_type=1&history=0.
     */
    @GET("third-part/thunder-game-index-link")
    Call<BaseEntity<CloudDataEntity.DataEntity>> getThunderGameLink(@Query("show_type") int show_type, @Query("history") int history);
}
