/*
 * Declares two form-encoded POST calls to the tbk endpoints, each sending one integer platform
 * field: one fetches an authorization link, the other checks whether authorization is in place.
 */
package app.api;

import com.ixtavik.forum.entity.WaiMaiAuthorizationEntity;
import com.ixtavik.forum.entity.WaiMaiLinkEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method returns an unexecuted Retrofit Call that the caller must execute or enqueue.
 */
public interface TbkAuthApi {

    /**
     * 获取授权链接
     * @param platform 平台类型
     */
    @POST("tbk/tbk-link")
    @FormUrlEncoded
    Call<BaseEntity<WaiMaiLinkEntity>> getTbkLink(@Field("platform") int platform);

    /**
     * 检测授权状态
     * @param platform 平台类型
     */
    @POST("tbk/check-auth")
    @FormUrlEncoded
    Call<BaseEntity<WaiMaiAuthorizationEntity>> checkTbkAuth(@Field("platform") int platform);
}
