/*
 * Declares the account endpoints: registration, password, SMS-code and third-party login,
 * verification codes, phone changes, password recovery and platform binding. Most methods post a
 * caller-built Map as the request body, so the field names each server action expects live in the
 * calling code, not here, and the Retrofit instance's converter serializes the map. Every
 * login-style call and register return a UserDataEntity, while several verification and binding
 * steps return only a String payload.
 */
package app.api;

import com.ixtavik.forum.entity.login.SelectCountryEntity;
import com.ixtavik.forum.entity.login.VerifyMyPhoneTypeEntity;
import com.ixtavik.forum.entity.login.v5_0.BindInfoEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.entity.login.v5_0.NewUserInfoEntity;
import com.ixtavik.forum.entity.login.v5_0.UmengTokenDecodeEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getVerifyMyPhoneType and getVerifyMyPhoneTypeInfo hit the same user/verify-my-phone-type path
 * and parse the same VerifyMyPhoneTypeData. The first adds an int query parameter and the second
 * sends none, so the server tells the two cases apart only by that parameter being present.
 * getNationalMobileList and getLoginInitInfo are plain GETs without parameters. getImageVerifyCode
 * returns an ImgVerifyCodeEntity, whereas sendVerifyCode returns only a String.
 */
public interface LoginApi {
    /**
     * 注册
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/register")
    Call<BaseEntity<UserDataEntity>> register(@Body Map<String, Object> stringObjectMap);

    /**
     * 友盟token解析
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/umeng-token-decode")
    Call<BaseEntity<UmengTokenDecodeEntity>> decodeUmengToken(@Body Map<String, Object> stringObjectMap);

    /**
     * 查询用户是否可换绑
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/change-platform-pre")
    Call<BaseEntity<BindInfoEntity>> changePlatformPre(@Body Map<String, Object> stringObjectMap);

    /**
     * 换绑-解绑用户
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/change-platform-unbind-user")
    Call<BaseEntity<String>> unbindPlatformUser(@Body Map<String, Object> stringObjectMap);

    /**
     * 国家列表
     *
     * @return
     */
    @GET("user/national-mobile")
    Call<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>> getNationalMobileList();

    /**
     * 换绑-查询用户当前是否可用于换绑
     *
     * @param umeng
     * @return
     */
    @GET("user/verify-my-phone-type")
    Call<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>> getVerifyMyPhoneType(@Query("umeng") int umeng);

    /**
     * 完善资料
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/update")
    Call<BaseEntity<NewUserInfoEntity>> updateUserInfo(@Body Map<String, Object> stringObjectMap);

    /**
     * 账号密码登录
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/login")
    Call<BaseEntity<UserDataEntity>> login(@Body Map<String, Object> stringObjectMap);

    /**
     * 短信验证码登录
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/verifycode-login")
    Call<BaseEntity<UserDataEntity>> verifyCodeLogin(@Body Map<String, Object> stringObjectMap);

    /**
     * 返回找回密码信息
     *
     * @return
     */
    @GET("init/login")
    Call<BaseEntity<FindPwdEntity>> getLoginInitInfo();

    /**
     * 友盟token获取账号
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/umeng-login")
    Call<BaseEntity<UserDataEntity>> umengLogin(@Body Map<String, Object> stringObjectMap);

    /**
     * 第三方登录
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/third-login")
    Call<BaseEntity<UserDataEntity>> thirdLogin(@Body Map<String, Object> stringObjectMap);

    /**
     * 发送手机验证码
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/send-verify-code")
    Call<BaseEntity<String>> sendVerifyCode(@Body Map<String, Object> stringObjectMap);

    /**
     * 获取图形验证码
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/image-verify-code")
    Call<BaseEntity<ImgVerifyCodeEntity>> getImageVerifyCode(@Body Map<String, Object> stringObjectMap);

    /**
     * 验证旧手机验证码
     * 更换手机号
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/check-verify-code")
    Call<BaseEntity<String>> checkVerifyCode(@Body Map<String, Object> stringObjectMap);

    /**
     * 更换手机号
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/change-mobile")
    Call<BaseEntity<String>> changeMobile(@Body Map<String, Object> stringObjectMap);

    /**
     * 找回密码
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/find-pwd")
    Call<BaseEntity<String>> findPassword(@Body Map<String, Object> stringObjectMap);

    /**
     * 友盟token查找用户
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/find-user-by-umeng")
    Call<BaseEntity<String>> findUserByUmeng(@Body Map<String, Object> stringObjectMap);

    /**
     * 绑定第三方
     *
     * @param stringObjectMap
     * @return
     */
    @POST("user/bind-platform-account")
    Call<BaseEntity<String>> bindPlatformAccount(@Body Map<String, Object> stringObjectMap);

    /**
     * 验证第三方是否可用于换绑
     *
     * @return
     */
    @GET("user/verify-my-phone-type")
    Call<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>> getVerifyMyPhoneTypeInfo();
}
