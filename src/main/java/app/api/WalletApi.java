package app.api;

import com.ixtavik.forum.entity.my.MyAssetBalanceEntity;
import com.ixtavik.forum.entity.my.MyRewardBalanceEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.ReceiveRedPacketEntity;
import com.qianfanyun.base.entity.packet.RedPacketShareEntity;
import com.qianfanyun.base.entity.wallet.AddressAreaEntity;
import com.qianfanyun.base.entity.wallet.BindThirdEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;
import com.qianfanyun.base.entity.wallet.MyAssetBalanceDetailEntity;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;
import com.qianfanyun.base.entity.wallet.MyWithdrawalEntity;
import com.qianfanyun.base.entity.wallet.NewAccountRechargeInfoEntity;
import com.qianfanyun.base.entity.wallet.NewGoldInfoEntity;
import com.qianfanyun.base.entity.wallet.SendShareRedPacketEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 钱包模块 API 接口
 */
public interface WalletApi {

    /**
     * 钱包账户详情
     * GET /wallet/account
     */
    @GET("wallet/account")
    Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> getWalletAccount();

    /* 
     * ==================== 收币记录 ====================
     */

    /**
     * 收币记录列表
     * GET /reward/my-list
     */
    @GET("reward/my-list")
    Call<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>> getMyRewardList(
            @Query("type") int type,
            @Query("page") int page
    );

    /*
     * ==================== 余额/金币账户 ====================
     */

    /**
     * 金币账户信息
     * GET /wallet/gold-index
     */
    @GET("wallet/gold-index")
    Call<BaseEntity<NewGoldInfoEntity>> getGoldIndex();

    /**
     * 充值界面信息
     * GET /wallet/charge-index
     */
    @GET("wallet/charge-index")
    Call<BaseEntity<NewAccountRechargeInfoEntity>> getChargeIndex();

    /**
     * 账单列表
     * GET /wallet/bill-list
     */
    @GET("wallet/bill-list")
    Call<BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>>> getBillList(
            @Query("type") int type,
            @Query("page") int page
    );

    /**
     * 账单详情
     * GET /wallet/bill-info
     */
    @GET("wallet/bill-info")
    Call<BaseEntity<MyAssetBalanceDetailEntity>> getBillInfo(
            @Query("id") int id
    );

    /**
     * 购买金币
     * POST /wallet/buy-gold
     */
    @FormUrlEncoded
    @POST("wallet/buy-gold")
    Call<BaseEntity<Integer>> buyGold(
            @Field("gold") int gold
    );

    /**
     * 账户充值
     * POST /wallet/recharge
     */
    @FormUrlEncoded
    @POST("wallet/recharge")
    Call<BaseEntity<NewAccountRechargeInfoEntity>> recharge(
            @Field("amount") float amount
    );

    /* 
     * ==================== 提现 ====================
     */

    /**
     * 提现界面信息
     * GET /wallet/cash-index
     */
    @GET("wallet/cash-index")
    Call<BaseEntity<MyWithdrawalEntity.MyWithdrawalData>> getCashIndex();

    /**
     * 提交提现申请
     * POST /wallet/cash-apply
     */
    @FormUrlEncoded
    @POST("wallet/cash-apply")
    Call<BaseEntity<String>> applyCash(
            @Field("amt") float amt,
            @Field("key") String key,
            @Field("type") int type,
            @Field("account") String account,
            @Field("name") String name
    );

    /* 
     * ==================== 支付 ====================
     */

    /**
     * 设置支付密码
     * POST /wallet/set-payment-key
     */
    @FormUrlEncoded
    @POST("wallet/set-payment-key")
    Call<BaseEntity<String>> setPaymentKey(
            @Field("key") String key
    );

    /* 
     * ==================== 第三方平台设置/登录账号绑定 ====================
     */

    /**
     * 获取第三方设置信息
     * GET /user/platform-account
     */
    @GET("user/platform-account")
    Call<BaseEntity<BindThirdEntity.BindThirdData>> getPlatformAccount();

    /**
     * 修改第三方平台账号
     * POST /user/change-platform-account
     */
    @POST("user/change-platform-account")
    Call<BaseEntity<String>> changePlatformAccount(
            @Body java.util.Map<String, Object> params
    );

    /**
     * 购买VIP
     * POST /meet/vip-buy
     */
    @FormUrlEncoded
    @POST("meet/vip-buy")
    Call<BaseEntity<Integer>> buyVip(
            @Field("type") int type,
            @Field("num") int num
    );

    /* 
     * ==================== 本人/账号验证 ====================
     */

    /**
     * 用户发送验证码
     * POST /user/send-my-verify-code
     */
    @FormUrlEncoded
    @POST("user/send-my-verify-code")
    Call<BaseEntity<String>> sendMyVerifyCode(
            @Field("code") String code,
            @Field("sessKey") String sessKey,
            @Field("type") int type
    );

    /**
     * 验证手机验证码
     * POST /user/verify-my-phone-code
     */
    @POST("user/verify-my-phone-code")
    Call<BaseEntity<String>> verifyMyPhoneCode(
            @Body java.util.Map<String, Object> params
    );

    /**
     * 修改登录密码
     * POST /user/change-pwd
     */
    @FormUrlEncoded
    @POST("user/change-pwd")
    Call<BaseEntity<String>> changePassword(
            @Field("old_pwd") String oldPwd,
            @Field("new_pwd") String newPwd
    );

    /* 
     * ==================== 收货地址 ====================
     */

    /**
     * 用户地址列表
     * GET /address/list
     */
    @GET("address/list")
    Call<BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>>> getAddressList();

    /**
     * 添加配送地址
     * POST /address/add
     */
    @FormUrlEncoded
    @POST("address/add")
    Call<BaseEntity<String>> addAddress(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("province") String province,
            @Field("is_default") int isDefault,
            @Field("city") String city,
            @Field("area") String area,
            @Field("detail") String detail
    );

    /**
     * 修改配送地址
     * POST /address/modify
     */
    @FormUrlEncoded
    @POST("address/modify")
    Call<BaseEntity<String>> modifyAddress(
            @Field("aid") int aid,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("is_default") int isDefault,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("detail") String detail
    );

    /**
     * 删除配送地址
     * POST /address/delete
     */
    @FormUrlEncoded
    @POST("address/delete")
    Call<BaseEntity<String>> deleteAddress(
            @Field("aid") int aid
    );

    /**
     * 设置默认配送地址
     * POST /address/set-default
     */
    @FormUrlEncoded
    @POST("address/set-default")
    Call<BaseEntity<String>> setDefaultAddress(
            @Field("aid") int aid
    );

    /**
     * 获取所有省份列表
     * GET /address/get-provinces
     */
    @GET("address/get-provinces")
    Call<BaseEntity<List<AddressAreaEntity.AddressAreaData>>> getProvinces();

    /**
     * 获取某省份下所有城市列表
     * POST /address/get-cities
     */
    @FormUrlEncoded
    @POST("address/get-cities")
    Call<BaseEntity<List<AddressAreaEntity.AddressAreaData>>> getCities(
            @Field("id") int provinceId
    );

    /**
     * 获取某城市下所有地区列表
     * POST /address/get-areas
     */
    @FormUrlEncoded
    @POST("address/get-areas")
    Call<BaseEntity<List<AddressAreaEntity.AddressAreaData>>> getAreas(
            @Field("id") int cityId
    );

    /* 
     * ==================== 红包 ====================
     */

    /**
     * 发送红包
     * POST /package/send
     */
    @POST("package/send")
    Call<BaseEntity<SendShareRedPacketEntity.DataEntity>> sendRedPacket(
            @Body java.util.Map<String, Object> body
    );

    /**
     * 红包记录
     * POST /package/record
     */
    @POST("package/record")
    Call<BaseEntity<RedPacketShareEntity.DataBean>> recordRedPacket(
            @Body java.util.Map<String, Object> body
    );

    /**
     * 打开红包
     * POST /package/open
     */
    @POST("package/open")
    Call<BaseEntity<ReceiveRedPacketEntity.DataBean>> openRedPacket(
            @Body java.util.Map<String, Object> body
    );

    /**
     * 收取红包
     * POST /package/recv
     */
    @POST("package/recv")
    Call<BaseEntity<ReceiveRedPacketEntity.DataBean>> receiveRedPacket(
            @Body java.util.Map<String, Object> body
    );

    /* 
     * ==================== 支付订单 ====================
     */

    /**
     * 创建支付订单
     * POST /payment/create-for-js
     */
    @FormUrlEncoded
    @POST("payment/create-for-js")
    Call<BaseEntity<CreateOrderEntity.DataEntity>> createPaymentOrder(
            @Field("json") String json
    );

}
