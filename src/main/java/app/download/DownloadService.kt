/*
 * Declares a GET whose absolute @Url replaces the base URL and whose body streams unbuffered.
 */
package app.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun fetch(@Url url: String): Call<ResponseBody>
}
