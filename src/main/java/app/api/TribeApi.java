/*
 * Declares Retrofit GET calls for tribe pages, activity participants, the tribe index feed,
 * rankings, the current user's tribe status and home activities. Most of them return the shared
 * ModuleDataEntity.DataEntity module payload, while the rank call returns ZhiBuResponseEntity.
 * Each parameter is sent as one query-string pair.
 */
package app.api;

import com.ixtavik.forum.entity.MyTribeStatusEntity;
import com.ixtavik.forum.entity.ZhiBuResponseEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TribeApi {

  @GET("tribe/view")
  Call<BaseEntity<ModuleDataEntity.DataEntity>> getTribeView(
      @Query("side_id") String side_id
  );

  /**
   * The page is an int here, so it is always sent, even as zero.
   */
  @GET("tribe/activity-user-list")
  Call<BaseEntity<ModuleDataEntity.DataEntity>> getActivityUserList(
      @Query("activity_id") String activity_id,
      @Query("page") int page
  );

    @GET("tribe/index")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTribeIndex(
            @Query("tribe_id") int tribe_id,
            @Query("subject_id") String subject_id,
            @Query("page") String page,
            @Query("cursor") String cursor
    );

    /**
     * The Java parameter rows goes out under the query name perPage.
     */
    @GET("tribe/rank")
    Call<BaseEntity<ZhiBuResponseEntity>> getTribeRank(
            @Query("name") String name,
            @Query("page") int page,
            @Query("perPage") int rows
    );

    /**
     * 获取当前用户的部落状态
     */
    @GET("tribe/my-tribe-status")
    Call<BaseEntity<MyTribeStatusEntity>> getMyTribeStatus();

    /**
     * 获取活动列表
     */
    @GET("home/activities")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getHomeActivities(
            @Query("tribe_id") String tribe_id,
            @Query("cate_id") String cate_id,
            @Query("me") String me,
            @Query("page") String page
    );

}
