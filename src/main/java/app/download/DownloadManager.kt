/*
 * Streams a downloaded response body into a file and reports onStart, progress, then success or
 * failure to a DownloadListener2. DownloadCallback hands a non-null body to saveResponse, which
 * runs writeToFile on the Retrofit callback thread. Every listener call is posted to mainHandler,
 * so it runs on the main thread.
 */
package app.download

import android.os.Handler
import android.os.Looper
import app.log.Logger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

object DownloadManager {
    val mainHandler = Handler(Looper.getMainLooper())
    const val BUFFER_SIZE: Int = 8192
    var retrofit: Retrofit =
        Retrofit.Builder().baseUrl("https://baidu.com").callbackExecutor(Executors.newSingleThreadExecutor())
            .client(OkHttpClient()).build()

    fun download(url: String, path: String, listener: DownloadListener2) {
        retrofit.create(DownloadService::class.java).fetch(url).enqueue(DownloadCallback(path, listener))
    }

    fun writeToFile(file: File, inputStream: InputStream, totalLength: Long, downloadListener: DownloadListener2) {
        mainHandler.post {
            downloadListener.onStart()
        }
        // Only a missing file is created. An existing one is overwritten, since FileOutputStream
        // opens it without append.
        if (!file.exists()) {
            if (!file.parentFile.exists()) {
                //如果目录不存在则创建
                file.parentFile.mkdir()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                // After a create failure the input stream is closed and no write is attempted.
                mainHandler.post {
                    downloadListener.onFailure("createNewFile IOException")
                }
                runCatching { inputStream.close() }
                return
            }
        }
        var currentLength = 0L
        var os: OutputStream? = null
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            val data = ByteArray(BUFFER_SIZE)
            var len: Int
            while (inputStream.read(data, 0, BUFFER_SIZE).also { len = it } != -1) {
                Logger.printMessage("length->" + len)
                os.write(data, 0, len)
                currentLength += len.toLong()
                // Percent is 100 * currentLength / totalLength in Long arithmetic, multiplied
                // first: 8192 of 20000 bytes gives 819200 / 20000 = 40, where dividing first would
                // give 0. With totalLength 0 no progress is posted.
                if (totalLength > 0) {
                    mainHandler.post {
                        downloadListener.onProgress((100 * currentLength / totalLength).toInt())
                    }
                }
            }
            // contentLength is -1 when the length is unknown, so only completion at 100 is
            // reported.
            if (totalLength < 0) {
                mainHandler.post {
                    downloadListener.onProgress(100)
                }
            }
            // Nulling os after a good close keeps the finally block from closing it a second time.
            os.close()
            os = null
            mainHandler.post {
                downloadListener.onSuccess(file.absolutePath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mainHandler.post {
                downloadListener.onFailure("IOException")
            }
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Callers must pass a response whose body is non-null, as DownloadCallback checks.
     */
    internal fun saveResponse(path: String, response: Response<ResponseBody>, downloadListener: DownloadListener2) {
        val file = File(path)
        writeToFile(file, response.body()!!.byteStream(), response.body()!!.contentLength(), downloadListener)
    }
}
