/*
 * Bridges a Retrofit download call to a DownloadListener2. A response with a body goes to
 * DownloadManager.saveResponse to be written at path, and a call failure is reported through
 * onFailure on the main thread.
 */
package app.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadCallback(private val path: String, private val listener: DownloadListener2) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        DownloadManager.mainHandler.post {
            listener.onFailure(t.cause.toString())
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.body() != null) {
            DownloadManager.saveResponse(path, response, listener)
        } else {
            // Posted to the main thread, like the other failures.
            DownloadManager.mainHandler.post {
                listener.onFailure("body is null")
            }
        }
    }

}
