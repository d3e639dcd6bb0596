/*
 * Loads the user's saved items one page at a time and removes a saved item, using two GET calls.
 */
package app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getMyCollections pages with a pair of cursors, last_side_id and last_post_id, instead of a page
 * number. deleteCollection returns a raw BaseEntity, so its payload is untyped.
 */
public interface CollectionApi {
    /**
     * 我的收藏
     *
     * @param last_side_id
     * @param last_post_id
     * @return
     */
    @GET("user/my-collections")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getMyCollections(@Query("last_side_id") int last_side_id, @Query("last_post_id") int last_post_id);

    /**
     * 取消收藏
     *
     * @param tid
     * @param source
     * @return
     */
    @GET("user/delete-collection")
    Call<BaseEntity> deleteCollection(@Query("tid") int tid, @Query("source") int source);

}
