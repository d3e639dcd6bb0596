/*
 * Loads the discover page's module data and reports a discover action by id to a logging endpoint;
 * logDiscover returns a raw BaseEntity with no typed payload.
 */
package app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiscoverApi {

    /**
     * 发现页 网页
     *
     * @return
     */
    @GET("site/discover")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getDiscoverSite();

    /**
     * 日志记录
     *
     * @return
     */
    @GET("log/discover")
    Call<BaseEntity> logDiscover(@Query("id") int id, @Query("action") int action);
}
