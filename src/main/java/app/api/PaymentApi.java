/*
 * Covers order and payment: creating an order from a type, item string, delivery type, address,
 * pay target and allowed pay types, loading the pay page, paying, checking whether an order is
 * paid, and the order-read endpoint for a target id and type. getPayInfo, pay and queryIsPaid all
 * identify the order by the same int order_id. readOrder returns the same
 * CreateOrderEntity.DataEntity type as createOrder.
 */
package app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;
import com.qianfanyun.base.entity.wallet.PayInfoEntity;
import com.qianfanyun.base.entity.wallet.PayResultEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every int field is sent even when zero, since primitives cannot be omitted; item, address and
 * key are Strings, so a null value drops that field from the form body. queryIsPaid carries only a
 * String payload, which the caller must interpret.
 */
public interface PaymentApi {
    
    /**
     * 创建订单
     *
     * @param type
     * @param item
     * @param send_type
     * @param address
     * @param pay_target
     * @param allow_pay_type
     * @return
     */
    @POST("payment/create-for-js-v22")
    @FormUrlEncoded
    Call<BaseEntity<CreateOrderEntity.DataEntity>> createOrder(@Field("type") int type, @Field("item") String item,
                                                                @Field("send_type") int send_type, @Field("address") String address,
                                                                @Field("pay_target") int pay_target, @Field("allow_pay_type") int allow_pay_type);

    /**
     * 支付页数据
     *
     * @param order_id
     * @param position
     * @return
     */
    @GET("payment/info-for-pay")
    Call<BaseEntity<PayInfoEntity.PayInfoData>> getPayInfo(@Query("order_id") int order_id, @Query("position") int position);

    /**
     * 查询是否完成支付
     *
     * @param order_id
     * @return
     */
    @POST("payment/query-is-pay")
    @FormUrlEncoded
    Call<BaseEntity<String>> queryIsPaid(@Field("order_id") int order_id);

    /**
     * 支付
     *
     * @param order_id
     * @param pay_type
     * @param key
     * @param position
     * @return
     */
    @POST("payment/pay")
    @FormUrlEncoded
    Call<BaseEntity<PayResultEntity.PayResultData>> pay(@Field("order_id") int order_id, @Field("pay_type") int pay_type,
                                                         @Field("key") String key, @Field("position") int position);

    /**
     * 购买了文章
     *
     * @param target_id
     * @param type
     * @return
     */
    @POST("payment/order-read")
    @FormUrlEncoded
    Call<BaseEntity<CreateOrderEntity.DataEntity>> readOrder(@Field("target_id") int target_id, @Field("type") int type);
}
