/*
 * Declares Retrofit calls for search: the ranking list, related keywords for a feed, and a stats
 * report for one keyword. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance.
 */
package app.api2

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("search/rank")
    fun getSearchRank(): Call<BaseEntity<InfoFlowTopSearchEntity>>

    /**
     * 如果没有关联搜索词请传空;顺带会返回一个关联搜索词列表
     */
    @GET("search/relate-search")
    fun getRelateSearch(@Query("keyword") keyword: String?, @Query("feed_id") feed_id: Int): Call<BaseEntity<MutableList<String>>>

    @GET("search/stats")
    fun getSearchStats(@Query("keyword") keyword: String): Call<BaseEntity<Any>>
}
