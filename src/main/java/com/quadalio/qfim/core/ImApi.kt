package com.quadalio.qfim.core

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 即时通讯在服务端的路径；回答是 {"ret":0,"text":"","data":...} 的文本，由 ImWebSocketConnector 解析。
 */
interface ImApi {

    /** 发消息：单聊给 to（uid），群聊给 gid */
    @FormUrlEncoded
    @POST("im/send")
    fun send(
        @Field("to") to: String,
        @Field("gid") gid: String,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("ext") ext: String
    ): Call<String>

    /** 取 after 之后发给我或我发出的消息 */
    @GET("im/messages")
    fun messages(@Query("after") after: Int): Call<String>

    /** 每个会话的最后一条消息 */
    @GET("im/conversations")
    fun conversations(): Call<String>

    /** 当前账号的 IM 账号 */
    @GET("user/im-account")
    fun imAccount(): Call<String>

    /** 上传图片、语音、视频文件，回答 data.url */
    @Multipart
    @POST("upload")
    fun upload(@Part file: MultipartBody.Part): Call<String>
}
