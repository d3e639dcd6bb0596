/*
 * Fetches image metadata from a full image-info URL passed at call time. Unlike the other APIs,
 * the whole response body converts straight into QiNiuImageInfo, with no BaseEntity wrapper.
 */
package app.api;

import com.ixtavik.forum.entity.QiNiuImageInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface QiniuImageApi {
    /**
     * 七牛图片信息
     *
     * @param qiniuImgUrl
     * @return
     */
    @GET
    Call<QiNiuImageInfo> getQiniuImageInfo(@Url String qiniuImgUrl);
}
