package app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户模块 API 接口
 */
public interface UserProfileApi {

    /**
     * 获取用户精简信息及动态
     * GET /user/list
     *
     * @param uid 用户ID
     * @param lastYear 上一页数据的年份
     * @param lastSideId 上一页数据的 side id
     * @param lastPostId 上一页数据的 post id
     * @return 用户精简信息及动态
     */
    @GET("user/list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserList(
            @Query("uid") int uid,
            @Query("last_year") String lastYear,
            @Query("last_side_id") long lastSideId,
            @Query("last_post_id") long lastPostId
    );

    /**
     * 获取用户基础资料
     * POST /user/profile
     *
     * @param uid 用户ID
     * @return 用户基础资料
     */
    @FormUrlEncoded
    @POST("user/profile")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserProfile(
            @Field("uid") int uid
    );

    /**
     * 获取用户信息列表
     * POST /fenlei/user-infoes
     *
     * @param cursor 游标
     * @param user_id 用户ID
     * @return 用户信息列表
     */
    @FormUrlEncoded
    @POST("fenlei/user-infoes")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserInfoes(
            @Field("cursor") String cursor,
            @Field("user_id") int user_id
    );
}
