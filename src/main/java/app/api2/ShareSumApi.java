/*
 * Sends a finished share as a form post with its id, share type, type and url, and reads the
 * result out of the BaseEntity wrapper.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.SharePacketEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 返回 红包分享的成功奖励
 */
public interface ShareSumApi {
    /**
     * The explicit header sets UTF-8 as the charset of the form body.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("site/share-sum")
    Call<BaseEntity<SharePacketEntity.DataEntity>> shareSum(@Field("id") String id, @Field("share_type") int share_type, @Field("type") int type,@Field("url") String url);
}
