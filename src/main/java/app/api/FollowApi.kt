/*
 * Declares one Retrofit GET endpoint that returns a page of recommended users to follow, selected
 * by page, page size and a scene code.
 */
package app.api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.follow.FollowRecommendEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FollowApi {

    /**
     * 推荐关注感兴趣的人
     */
    @GET("follow/recommend-users")
    fun getRecommendUsers(@Query("page") page: Int, @Query("limit") limit: Int, @Query("scene") scene: Int): Call<BaseEntity<FollowRecommendEntity>>


}
