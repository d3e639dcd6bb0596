/*
 * Requests a download token for private URLs and sends POSTs to any absolute URL with headers the
 * caller supplies. getDownloadToken follows the usual Call-with-BaseEntity pattern. The two fetch
 * methods instead return RxJava Flowables, which need an RxJava 2 call adapter and a converter
 * that yields String on the Retrofit instance.
 */
package app.api;

import com.quadalio.qfim.entity.PrivateUrlsEntity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DownloadTokenApi {
    /**
     * 下载token
     *
     * @param stringObjectMap
     * @return
     */
    @POST("tool/download-token")
    Call<BaseEntity<PrivateUrlsEntity>> getDownloadToken(@Body Map<String, Object> stringObjectMap);

    /**
     * Get授权的接口
     *
     * @param url
     * @param headers
     * @return
     */
    @POST
    io.reactivex.Flowable<Response<String>> fetchUrl(@Url String url, @HeaderMap Map<String, Object> headers);

    /**
     * Works like fetchUrl but also serializes the map as the request body. Because the result type
     * is Response<String>, the Flowable emits a response for any HTTP status and fails only on
     * transport errors; a null key or value in the header map makes Retrofit throw.
     */
    @POST
    io.reactivex.Flowable<Response<String>> fetchUrlWithBody(@Url String url, @HeaderMap Map<String, Object> headers, @Body Map<String, Object> stringObjectMap);

}
