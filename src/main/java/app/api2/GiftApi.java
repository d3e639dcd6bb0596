/*
 * Declares two Retrofit endpoints for gifts: fetching the gift dialog data for a type, and sending
 * a gift as form fields.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftDialogApiEntity;
import com.qianfanyun.base.entity.gift.GiftSendApiEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

public interface GiftApi {
    @GET("gift/dialog")
    Call<BaseEntity<GiftDialogApiEntity>> getGiftDialog(@Query("type") int type);

    /**
     * The Java names differ from the wire names: gId is sent as gid, nums as num and dynamicTabId
     * as fid.
     */
    @FormUrlEncoded
    @POST("gift/send")
    Call<BaseEntity<GiftSendApiEntity>> sendGift(@Field("gid") int gId, @Field("num") int nums, @Field("type") int type,
                                                 @Field("target_id") int targetId, @Field("to_uid") int toUserId, @Field("fid") int dynamicTabId);
}
