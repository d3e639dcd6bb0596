/*
 * Declares Retrofit calls for helper tasks: downloading a file, posting JSON to any URL, checking
 * text against a filter, and starting server-side video compression or other processing jobs. For
 * those jobs, the parameters are sent as a map in the request body.
 */
package app.api2

import com.alibaba.fastjson.JSONObject
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.HasFilterEntity
import com.qianfanyun.base.entity.QiNiuCompressInfo
import com.qianfanyun.base.entity.QiNiuCompressResult

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ToolApi {

    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Call<ResponseBody>?

    @POST("tool/qiniu-video-compress")
    fun compressVideo(@Body params: MutableMap<String, Any>): Call<BaseEntity<QiNiuCompressResult>>

    @POST
    fun postJsonToUrl(@Url url: String, @Body jsonObject: JSONObject): Call<String>

    /**
     * Although this is a POST, type and content are sent in the query string, not in a form body.
     */
    @POST("tool/has-filter")
    fun checkHasFilter(@Query("type") type: String?, @Query("content") content: String?): Call<BaseEntity<HasFilterEntity>>?

    @POST("tool/qiniu-pfop")
    fun getQiniuPfop(@Body params: MutableMap<String, Any>): Call<BaseEntity<QiNiuCompressInfo>>
}
