/*
 * Fetches upload tokens from the server and caches the resulting UploadParams for 30 minutes per
 * combination of space type, purpose and file kinds. getToken answers from the cache under the
 * object's lock when it can. Otherwise it sends an asynchronous request, builds UploadParams with
 * per-kind tokens that fall back to the shared one, stores the result and calls onSuccess.
 * fetchToken, requestToken, getUploadToken and getUploads forward to getToken, and clearToken
 * empties the cache so that the next call goes to the server.
 */
package com.quadalio.qfim.qiniu.uploadtoken

import app.api2.MiscApi
import com.qianfanyun.base.entity.BaseEntity
import com.quadalio.qfim.entity.UploadTokenEntity
import net.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 上传凭证：向服务端 tool/upload-token 要（空间、用途、文件种类），同样的请求在有效期内用缓存的凭证。
 * 回调在主线程。
 */
object QiNiuTokenProvider {

    /** 凭证缓存时长（毫秒） */
    private const val TOKEN_TTL = 30 * 60 * 1000L

    private class Cached(val params: UploadParams, val time: Long)

    /**
     * Guarded by the object's monitor: clearToken, the cache check in getToken and the store in
     * the callback all synchronize on it.
     */
    private val cache = HashMap<String, Cached>()

    @Synchronized
    fun clearToken() {
        cache.clear()
    }

    fun getToken(
        spaceType: SpaceType,
        position: Position,
        tokenMineType: Array<TokenMineType>,
        onSuccess: (UploadParams) -> Unit,
        onError: (String) -> Unit
    ) {
        val mineType = tokenMineType.joinToString(",") { it.value }
        // The key is built from the enum names and the joined kinds. For example, PUBLIC, CHAT and
        // [IMG, VIDEO] give "PUBLIC|CHAT|img,video", while [VIDEO, IMG] makes a separate entry.
        // position goes only into this key and is not sent with the request.
        val key = spaceType.name + "|" + position.name + "|" + mineType
        synchronized(this) {
            val cached = cache[key]
            // The comparison is strict: a token stored 29 minutes ago is reused, and one stored 30
            // minutes (1800000 ms) ago is fetched again. A hit calls onSuccess at once on the
            // calling thread.
            if (cached != null && System.currentTimeMillis() - cached.time < TOKEN_TTL) {
                onSuccess(cached.params)
                return
            }
        }
        // The lock is released before the request, so two misses for the same key at the same time
        // both reach the server, and the later answer overwrites the entry.
        ApiClient.getInstance().create(MiscApi::class.java)
            .getUploadToken(spaceType.value, mineType, if (tokenMineType.size > 1) 1 else 0)
            .enqueue(object : Callback<BaseEntity<UploadTokenEntity.Data>> {
                override fun onResponse(
                    call: Call<BaseEntity<UploadTokenEntity.Data>>,
                    response: Response<BaseEntity<UploadTokenEntity.Data>>
                ) {
                    val body = response.body()
                    val data = body?.data
                    // A failed HTTP status, a non-zero ret or missing data is reported and not
                    // cached. The message is the server text, or else the fallback text with the
                    // HTTP code, for example 500.
                    if (body == null || body.ret != 0 || data == null) {
                        onError(body?.text ?: ("获取上传凭证失败(" + response.code() + ")"))
                        return
                    }
                    val token = data.token ?: ""
                    // For example, data with token "t" and image_token "i" gives image "i", video
                    // "t" and zip "t".
                    val params = UploadParams(
                        data.image_token ?: token,
                        data.video_token ?: token,
                        data.zip_token ?: token,
                        data.key_mode,
                        data.domain ?: domainOf(data.upload_url)
                    )
                    synchronized(this@QiNiuTokenProvider) {
                        cache[key] = Cached(params, System.currentTimeMillis())
                    }
                    // Failures are never cached, so the next call tries the server again.
                    onSuccess(params)
                }

                override fun onFailure(call: Call<BaseEntity<UploadTokenEntity.Data>>, t: Throwable) {
                    onError(t.message ?: t.toString())
                }
            })
    }

    /** 上传地址去掉路径即文件地址的前缀 */
    private fun domainOf(uploadUrl: String?): String {
        if (uploadUrl.isNullOrEmpty()) return ""
        val start = uploadUrl.indexOf("://")
        val slash = uploadUrl.indexOf('/', if (start >= 0) start + 3 else 0)
        return if (slash > 0) uploadUrl.substring(0, slash) else uploadUrl
    }

    fun fetchToken(
        spaceType: SpaceType,
        position: Position,
        tokenMineType: Array<TokenMineType>,
        onSuccess: (UploadParams) -> Unit,
        onError: (String) -> Unit
    ) = getToken(spaceType, position, tokenMineType, onSuccess, onError)

    fun requestToken(
        spaceType: SpaceType,
        position: Position,
        tokenMineType: Array<TokenMineType>,
        onSuccess: (UploadParams) -> Unit,
        onError: (String) -> Unit
    ) = getToken(spaceType, position, tokenMineType, onSuccess, onError)

    /**
     * Same as getToken, except that errors are ignored unless onError is given.
     */
    fun getUploadToken(
        spaceType: SpaceType,
        position: Position,
        tokenMineType: Array<TokenMineType>,
        onSuccess: (UploadParams) -> Unit,
        onError: (String) -> Unit = {}
    ) = getToken(spaceType, position, tokenMineType, onSuccess, onError)

    /**
     * Wraps the single kind in an array, so the request asks for one kind with the multi flag 0,
     * and the cache key holds just that kind's value.
     */
    fun getUploads(
        spaceType: SpaceType,
        position: Position,
        tokenMineType: TokenMineType,
        onReady: (UploadParams) -> Unit,
        onError: (String) -> Unit = {}
    ) = getToken(spaceType, position, arrayOf(tokenMineType), onReady, onError)
}
