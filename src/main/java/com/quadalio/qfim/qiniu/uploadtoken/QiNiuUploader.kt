/*
 * Uploads one local file: the file type picks one token kind, QiNiuTokenProvider supplies that
 * token, and the shared upload manager puts the file under a key built on the device. Progress is
 * reported first. Then either the key with the image size and an access URL, or an error text,
 * comes back through UploadCallback. Token failures end at the same onFailure as upload failures.
 */
package com.quadalio.qfim.qiniu.uploadtoken

import android.graphics.BitmapFactory
import com.qianfanyun.base.util.QiniuClientProvider
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadOptions
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件上传：用 QiniuClientProvider 的上传管理器（上传地址指向本站服务端），先取上传凭证再上传，
 * 完成后给出文件 key、宽高和访问地址。
 */
object QiNiuUploader {

    interface UploadCallback {
        fun onProgress(position: Int)
        fun onSuccess(qiNiuMediaInfoEntity: QiNiuMediaInfoEntity)
        fun onFailure(errorInfo: String)
    }

    /**
     * 上传一个本地文件。spaceType 为空间（SpaceType 的 value，0 按公开处理），fileType 0 图片、1 视频、2 压缩包，
     * maxSize 为图片的最大边（只用于记录尺寸）。
     */
    fun upload(position: Position, spaceType: Int, fileType: Int, path: String, maxSize: Int, callback: UploadCallback) {
        val space = if (spaceType == SpaceType.PRIVATE.value) SpaceType.PRIVATE else SpaceType.PUBLIC
        // Any other fileType, for example 5, is sent as an image with the image token.
        val mine = when (fileType) {
            1 -> TokenMineType.VIDEO
            2 -> TokenMineType.ZIP
            else -> TokenMineType.IMG
        }
        QiNiuTokenProvider.getToken(space, position, arrayOf(mine), { params ->
            val file = File(path)
            // The key joins the local day as yyyyMMdd, the epoch milliseconds and the file name
            // with underscores, for example <day>_<millis>_photo.jpg.
            val key = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date()) + "_" +
                    System.currentTimeMillis() + "_" + file.name
            val token = when (mine) {
                TokenMineType.VIDEO -> params.videoToken
                TokenMineType.ZIP -> params.zipToken
                else -> params.imageToken
            }
            // Only a progress handler is supplied. It scales the fraction by 100 and truncates, so
            // 0.456 is reported as 45.
            val options = UploadOptions(null, null, false, { _, percent ->
                callback.onProgress((percent * 100).toInt())
            }, null)
            QiniuClientProvider.getInstance().uploadManager.put(file, key, token, UpCompletionHandler { upKey, info, response ->
                if (info != null && info.isOK) {
                    // Only the bounds of the local file are decoded, and only for images. Video
                    // and zip keep 0×0. A failed decode sets -1, which maxOf below raises to 0.
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    if (mine == TokenMineType.IMG) BitmapFactory.decodeFile(path, bounds)
                    // A non-empty data.url from the server response wins. Otherwise domain D and
                    // key K give D/K.
                    val url = response?.optJSONObject("data")?.optString("url")?.takeIf { it.isNotEmpty() }
                        ?: (params.domain + "/" + upKey)
                    callback.onSuccess(QiNiuMediaInfoEntity(upKey, maxOf(bounds.outWidth, 0), maxOf(bounds.outHeight, 0), url, ""))
                } else {
                    callback.onFailure(info?.error ?: "上传失败")
                }
            }, options)
        }, { error -> callback.onFailure(error) })
    }
}
