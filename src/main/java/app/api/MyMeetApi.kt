/*
 * Declares three Retrofit calls for the user's own meet records: a paged list filtered by type and
 * status, plus form-encoded POSTs that drop a like by uid and delete a record by id, both
 * expecting no data.
 */
package app.api

import com.ixtavik.forum.entity.MyselfMeetEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyMeetApi {

    /**
     * 获取我的心动
     */
    @GET("meet/my-meet")
    fun getMyMeet(@Query("type") type: Int, @Query("page") page: Int, @Query("status") status: Int): Call<BaseEntity<MyselfMeetEntity>>


    /**
     * 取消喜欢
     */
    @FormUrlEncoded
    @POST("meet/drop-like")
    fun dropLike(@Field("uid") uid: Int): Call<BaseEntity<Void?>>

    /**
     * 删除一条我的心动记录
     */
    @FormUrlEncoded
    @POST("meet/my-meet-del")
    fun deleteMeetRecord(@Field("id") id: Int): Call<BaseEntity<Void>>

}
