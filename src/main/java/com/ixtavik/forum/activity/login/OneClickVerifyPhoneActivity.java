/*
 * Runs one-tap phone verification through the UMVerify SDK for five flows chosen by comeType:
 * password recovery, phone binding after a third-party login, verifying the bound phone before
 * changing it, binding a new phone, and verifying before setting a payment password. init reads
 * the flow and extras, builds the SDK helper with its listeners, customises the SDK authorization
 * page and requests a login token. A successful token is decoded by the server, and the returned
 * record id and phone drive a flow-specific server call or screen. A failed token or the
 * other-number button opens the matching manual screen instead. The shared flags navigated and
 * switchPending stop one failure from navigating twice.
 */
package com.ixtavik.forum.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.BindPhoneActivity;
import com.ixtavik.forum.activity.My.VerifyBindPhoneActivity;
import com.ixtavik.forum.activity.NewSetPayPwdActivity;
import com.ixtavik.forum.activity.VerifySetPayPwdActivity;
import com.ixtavik.forum.entity.login.v5_0.BindInfoEntity;
import com.ixtavik.forum.entity.login.v5_0.UmengTokenDecodeEntity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.OneKeyLoginUtils;
import com.ixtavik.forum.wedgit.ToastHelper;
import com.ixtavik.forum.wedgit.dialog.CustomDialog;
import com.ixtavik.forum.wedgit.dialog.LoadingDialog;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.LoginApi;
import app.api.WalletApi;
import app.dao.DaoProvider;
import event.BackEvent;
import app.model.LoginStatusEvent;
import app.setting.SettingManager;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are written both by SDK callbacks and by HTTP callbacks. The token callbacks switch to
 * the UI thread with runOnUiThread before they touch fields, dialogs or activities.
 */
public class OneClickVerifyPhoneActivity extends BaseActivity {
    /**
     * comeType value for the payment-password verification flow. It shares its page layout with
     * verify_phone_changebind: both show the description text and the carrier slogan, and both use
     * the larger vertical offsets.
     */
    private static final String TYPE_VERIFY_PHONE_SPP = "verify_phone_setpaypwd";

    /**
     * Created by initTokenListeners. Almost every other method dereferences it, so init must
     * create it before configureAuthUi or getLoginToken can run.
     */
    private UMVerifyHelper verifyHelper;
    /**
     * Set once in init from comeType. It is shown as the page title and prefixed to the failure
     * toasts, and it stays empty when comeType matches none of the five flows.
     */
    private String title = "";
    /**
     * umengRecordId comes from the token decode response. It is then sent to the bind and verify
     * server calls and passed as an extra to the next screen.
     */
    private String umengRecordId, userIcon;
    private String phone, thirdLoginType, openId, nickname, gender;
    private String username, unionId;
    /**
     * Set in init from the SDK operator code. It stays empty for any code other than the three
     * mapped ones, and then the carrier label and slogan show no text.
     */
    private String carrierName = "";
    private LoadingDialog loadingDialog;
    /**
     * Holds the most recent token returned by a successful token callback, before it is sent for
     * decoding.
     */
    private String token;
    private UMTokenResultListener tokenListener;
    /**
     * Starts as an empty string, so the equals calls in callbacks cannot throw before init. After
     * init it is never null, because init prefixes the value with "".
     */
    private String comeType = "";//来源类型：找回密码、三方登录绑定手机号、更换绑定手机号、绑定手机号、设置支付密码
    /**
     * Set to true just before a token failure navigates or the fallback dialog appears. A 700002
     * click resets it to false, so a later failure can navigate again.
     */
    private boolean navigated = false; //是否已执行跳转
    /**
     * Armed by a 700002 click. It is consumed either by onTokenFailed (the payment flow shows the
     * fallback dialog instead of a screen) or by showSwitchFailedToast.
     */
    private boolean switchPending = false; // 是否需要提示切换其他方式
    /**
     * Both dialogs are built lazily the first time they are shown and then reused, so repeated
     * failures do not stack new dialogs.
     */
    private CustomDialog fallbackDialog = null;
    private CustomDialog registeredDialog = null;
    /**
     * Filled only for the two verify flows, and only when a cached user exists. Otherwise the
     * description line under the prompt stays blank.
     */
    private String maskedPhone = ""; // 脱敏手机号
    /**
     * Updated from the 700003 click payload. configureAuthUi passes it to setPrivacyState as the
     * checkbox state.
     */
    private boolean privacyChecked = false;

    // 初始化Token监听器
    private void initTokenListeners() {
        // Receives the outcome of getLoginToken. Success leads to server decoding and the
        // flow-specific step, and failure leads to the manual fallback screen.
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // The SDK may call back off the main thread. The work is posted to the UI thread
                // because it touches dialogs and starts activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new StringBuilder().append("onTokenSuccess:").append(s);
                        if (ActivityStack.isActivityExist(LoginAuthActivity.class)) {
                            //只有授权页打开时，才会dismiss打开的 Loading框
                            if (ActivityStack.isActivityOnTop(LoginAuthActivity.class)) {
                                dismissLoadingDialog();
                            }
                        }
                        try {
                            UMTokenRet tokenRet = null;
                            // Any parse error or missing field is caught by the catch at the end
                            // and only printed, so a malformed result leaves the page as it is.
                            tokenRet = JSON.parseObject(s, UMTokenRet.class);
                            String code = tokenRet.getCode();
                            // Code 600001 is ignored. Only 600000 starts the decode, and any other
                            // code does nothing in this callback.
                            if ("600001".equals(code)) {

                            } else if ("600000".equals(code)) {//token获取成功

                                // The token is kept in the field, and finalToken is the copy
                                // placed in the request map for the server decode.
                                token = tokenRet.getToken(); //获取 token
                                final String finalToken = token;

                                //根据token去后台获取手机号
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", finalToken);
                                // The server turns the SDK token into the record id, the mobile
                                // number, has_account and the existing username that the branches
                                // below read.
                                ApiClient.getInstance().create(LoginApi.class).decodeUmengToken(map).enqueue(new HttpCallback<BaseEntity<UmengTokenDecodeEntity>>() {
                                    @Override
                                    public void onSuc(BaseEntity<UmengTokenDecodeEntity> data) {
                                        // These two fields are stored before branching, so
                                        // queryBindInfo, confirmBindResult and the token-failure
                                        // path can reuse them.
                                        umengRecordId = data.getData().getUmeng_record_id();
                                        phone = data.getData().getMobile();
                                        // For password recovery, an existing account (has_account
                                        // equal to 1) moves on to SetNewPasswordActivity with the
                                        // record id and closes both the page and this activity.
                                        // Without an account, a toast is shown and the page stays
                                        // open so another number can be tried.
                                        if (comeType.equals("find_pwd")) {//找回密码
                                            if (1 == data.getData().getHas_account()) {
                                                Intent intent = new Intent(mContext, SetNewPasswordActivity.class);
                                                intent.putExtra("comeType", "umeng");
                                                intent.putExtra("umeng_record_id", umengRecordId);
                                                startActivity(intent);
                                                verifyHelper.hideLoginLoading();
                                                verifyHelper.quitLoginPage();
                                                OneClickVerifyPhoneActivity.this.finish();
                                            } else {
                                                verifyHelper.hideLoginLoading();
                                                Toast.makeText(mContext, "该手机号对应的账号不存在", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (comeType.equals("third_bindphone")) {//第三方登录绑定手机号
                                            // Loading is hidden first, because the
                                            // registered-account dialog is shown on top of the
                                            // still-open authorization page.
                                            verifyHelper.hideLoginLoading();
                                            if (1 == data.getData().getHas_account()) {
                                                showRegisteredDialog(data.getData().getUsername());
                                            } else {
                                                // A new number continues to user-info entry. It
                                                // carries the record id and every third-party extra
                                                // received in init.
                                                Intent intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                                                intent.putExtra("comeType", "umeng");
                                                intent.putExtra("umeng_record_id", umengRecordId);
                                                intent.putExtra("third_login_unionId", unionId);
                                                intent.putExtra("third_login_open_id", openId);
                                                intent.putExtra("third_login_type", thirdLoginType);
                                                intent.putExtra("third_login_username", username);
                                                intent.putExtra("third_login_nickname", nickname);
                                                intent.putExtra("third_login_gender", gender);
                                                intent.putExtra("third_login_usericon", userIcon);
                                                verifyHelper.quitLoginPage();
                                                startActivity(intent);
                                                OneClickVerifyPhoneActivity.this.finish();
                                            }
                                        } else if (comeType.equals("verify_phone_changebind")) {//更换绑定手机号验证
                                            // This branch, the bind_newphone branch and the
                                            // payment branch start a further asynchronous request
                                            // and finish later. While that request runs,
                                            // isFinishing is still false, so the detach block
                                            // below does not run for them.
                                            confirmBindResult();
                                        } else if (comeType.equals("bind_newphone")) {//绑定手机号
                                            queryBindInfo();
                                        } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
                                            confirmBindResult();
                                        }
                                        // The SDK listeners and custom views are detached once the
                                        // decode succeeds and this activity is finishing. A later SDK
                                        // callback for this session is therefore not delivered
                                        // here.
                                        if (OneClickVerifyPhoneActivity.this.isFinishing()) {
                                            verifyHelper.setAuthListener(null);
                                            verifyHelper.setUIClickListener(null);
                                            verifyHelper.removeAuthRegisterViewConfig();
                                            verifyHelper.removeAuthRegisterXmlConfig();
                                        }
                                    }

                                    // Non-success responses and network failures of the decode
                                    // call hide the loading state; the network layer reports the
                                    // failure. The authorization page stays open.
                                    @Override
                                    public void onOtherRet(BaseEntity<UmengTokenDecodeEntity> data, int ret) {
                                        // The page and this activity stay open, so the user can
                                        // retry or switch to another number.
                                        verifyHelper.hideLoginLoading();
                                        dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onFail(Call<BaseEntity<UmengTokenDecodeEntity>> call, Throwable t, int errno) {
                                        verifyHelper.hideLoginLoading();
                                        dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onAfter() {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String s) {
                new StringBuilder().append("onTokenFailed:").append(s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both loading states are cleared before the code is inspected, so no
                        // failure path leaves a spinner showing.
                        verifyHelper.hideLoginLoading();
                        dismissLoadingDialog();
                        try {
                            UMTokenRet tokenRet = JSON.parseObject(s, UMTokenRet.class);
                            if (tokenRet != null) {
                                String code = tokenRet.getCode();
                                // Code 700000 closes the page and this activity without reporting
                                // and without any fallback screen.
                                if ("700000".equals(code)) {
                                    verifyHelper.quitLoginPage();
                                    OneClickVerifyPhoneActivity.this.finish();
                                } else {
                                    // Every other failure code is reported with the SDK version,
                                    // the carrier label, the code and the message, and then a
                                    // manual screen is chosen for the current flow.
                                    OneKeyLoginUtils.reportLoginResult(mContext, verifyHelper.getVersion(), carrierName, code, tokenRet.getMsg());
                                    Intent intent = null;
                                    if (comeType.equals("find_pwd")) {//找回密码
                                        intent = new Intent(mContext, FindPasswordByPhoneActivity.class);
                                    } else if (comeType.equals("third_bindphone")) {//三方登陆绑定手机号
                                        intent = new Intent(mContext, ThirdLoginBindPhoneActivity.class);
                                        intent.putExtra("third_login_unionId", unionId);
                                        intent.putExtra("third_login_open_id", openId);
                                        intent.putExtra("third_login_type", thirdLoginType);
                                        intent.putExtra("third_login_username", username);
                                        intent.putExtra("third_login_nickname", nickname);
                                        intent.putExtra("third_login_gender", gender);
                                        intent.putExtra("third_login_usericon", userIcon);
                                    } else if (comeType.equals("verify_phone_changebind")) {//更换绑定手机号
                                        intent = new Intent(mContext, VerifyBindPhoneActivity.class);
                                        // The record id passed here holds the last decoded value.
                                        // It is null if no decode has succeeded in this activity.
                                        intent.putExtra("comeType", "oneclick");
                                        intent.putExtra("umeng_record_id", umengRecordId);
                                    } else if (comeType.equals("bind_newphone")) {//绑定手机号
                                        intent = new Intent(mContext, BindPhoneActivity.class);
                                    } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
                                        // Without a pending switch, the payment flow goes straight
                                        // to manual verification. With one pending, the flag is
                                        // cleared and the fallback dialog is shown instead, and
                                        // intent stays null so the block below is skipped.
                                        if (!switchPending) {
                                            intent = new Intent(mContext, VerifySetPayPwdActivity.class);
                                        } else {
                                            switchPending = false;
                                            showFallbackDialog();
                                        }
                                    }

                                    // navigated lets only one failure callback start a screen. For
                                    // example, with switchPending true and comeType find_pwd, the
                                    // first failure sets navigated, shows the switch toast and
                                    // opens FindPasswordByPhoneActivity, and a second failure
                                    // finds navigated true and does nothing.
                                    if (intent != null && !navigated) {
                                        navigated = true;
                                        // The payment flow skips this toast, because its switch
                                        // case is handled by the fallback dialog above.
                                        if (!TYPE_VERIFY_PHONE_SPP.equals(comeType)) showSwitchFailedToast();
                                        verifyHelper.hideLoginLoading();
                                        verifyHelper.quitLoginPage();
                                        startActivity(intent);
                                        OneClickVerifyPhoneActivity.this.finish();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        // Passed to createVerifyHelper together with tokenListener. Its callbacks change no state
        // in this class.
        UMPreLoginResultListener listener = new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new StringBuilder().append(vendor).append("\n").append(s);
                    }
                });
            }
        };

        // Handles clicks reported by the SDK page. 700002 arms switchPending and allows navigation
        // again, and 700003 carries JSON whose isChecked value is stored as the checkbox state.
        // Malformed JSON keeps the previous value, and any other code changes nothing.
        UMAuthUIControlClickListener listener2 = new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String s1) {
                if ("700002".equals(code)) {
                    switchPending = true;
                    navigated = false;
                } else if ("700003".equals(code)) {
                    try {
                        JSONObject jobj = new JSONObject(s1);
                        privacyChecked = jobj.getBoolean("isChecked");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                new StringBuilder().append(code).append("\n").append(s1);

            }
        };
        // verifyHelper is assigned only here, so it stays null until init has called this method.
        verifyHelper = OneKeyLoginUtils.createVerifyHelper(
                this,
                tokenListener,
                listener,
                listener2
        );
    }

    @Override
    public void init(Bundle bundle) {
        // Registering on the bus lets onEvent receive BackEvent. onDestroy unregisters it.
        MyApplication.getBus().register(this);
        // When the activity is opened from a deep link, comeType comes from the URI query instead
        // of the extras. A VIEW intent without data leaves comeType empty.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // The "" prefix makes the value non-null. A missing query parameter becomes the
                // text "null", which matches none of the five flows.
                comeType = "" + uri.getQueryParameter("comeType");
            }
        } else {
            // A missing extra also becomes the text "null". In that case title, the button texts
            // and the other-number label stay empty, and the token results take no flow branch.
            comeType = "" + getIntent().getStringExtra("comeType");
        }
        // The same "" prefix applies to the third-party extras, so an absent extra is forwarded to
        // later screens as the text "null" rather than as null.
        unionId = "" + getIntent().getStringExtra("third_login_unionId");
        username = "" + getIntent().getStringExtra("third_login_username");
        thirdLoginType = "" + getIntent().getStringExtra("third_login_type");
        openId = "" + getIntent().getStringExtra("third_login_open_id");
        nickname = "" + getIntent().getStringExtra("third_login_nickname");
        gender = "" + getIntent().getStringExtra("third_login_gender");
        userIcon = "" + getIntent().getStringExtra("third_login_usericon");
        // The cached user is read only for the masked phone in the two verify flows. A null user
        // leaves maskedPhone empty.
        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
        if ("find_pwd".equals(comeType)) {
            title = "找回密码";
        } else if ("third_bindphone".equals(comeType)) {
            title = "新用户绑定";
        } else if ("verify_phone_changebind".equals(comeType)) {
            title = "验证绑定手机";
            if (userDataEntity != null) {
                maskedPhone = StringUtils2.maskPhone(userDataEntity.getPhone());
            }
        } else if ("bind_newphone".equals(comeType)) {
            title = "绑定手机号";
        } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
            title = "验证绑定手机";
            if (userDataEntity != null) {
                maskedPhone = StringUtils2.maskPhone(userDataEntity.getPhone());
            }
        }

        // navigated is reset before the listeners exist, so the first token failure is allowed to
        // navigate.
        navigated = false;
        // This must run before the carrier lookup below, because it creates verifyHelper.
        initTokenListeners();

        // The "" prefix keeps a null operator code from breaking the comparisons, and an unmatched
        // code leaves carrierName empty.
        String operator = "" + verifyHelper.getCurrentCarrierName();
        if ("CMCC".equals(operator)) {
            carrierName = "中国移动认证";
        } else if ("CUCC".equals(operator)) {
            carrierName = "中国联通认证";
        } else if ("CTCC".equals(operator)) {
            carrierName = "中国电信认证";
        }
        // The spinner stays up until a token callback, a decode failure or a dialog action
        // dismisses it.
        showLoadingDialog("正在请求服务器");
        // The page is configured before the token request, so the authorization page opens with
        // the custom layouts, texts and offsets already set.
        configureAuthUi();
        // Requests the token with a 5000 ms timeout. The result arrives at tokenListener.
        verifyHelper.getLoginToken(OneClickVerifyPhoneActivity.this, 5000);
    }


    // 释放loadingDialog
    private void dismissLoadingDialog() {
        // Does nothing before showLoadingDialog has created the dialog, so callbacks may call it
        // in any order.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        // Closes the spinner, the SDK loading state and the authorization page, then ends the
        // activity with finish instead of calling super.onBackPressed.
        dismissLoadingDialog();
        verifyHelper.hideLoginLoading();
        verifyHelper.quitLoginPage();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * A BackEvent posted on the application bus is handled exactly like the back button: page,
     * spinners and activity are all closed.
     */
    public void onEvent(BackEvent backEvent) {
        onBackPressed();
    }

    // 根据来源计算手机号栏的纵向偏移
    private int getNumFieldOffset() {
        // Returns a dp offset: 140 for the two verify flows and 120 otherwise. In configureAuthUi
        // it is called only when comeType is neither verify flow, so there it yields 120.
        int offset;
        if (TYPE_VERIFY_PHONE_SPP.equals(comeType) ||
                comeType.equals("verify_phone_changebind")) {
            offset = 120 + 20;
        } else {
            offset = 120;
        }
        return offset;
    }
    // 根据来源计算登录按钮的纵向偏移
    private int getTopOffset() {
        // Returns the login button's Y offset in dp: 320 for the two verify flows and 260
        // otherwise. The center block adds 100 to it, giving a top margin of 420 dp for payment
        // verification and 360 dp for password recovery.
        int offset;
        if (TYPE_VERIFY_PHONE_SPP.equals(comeType) ||
                comeType.equals("verify_phone_changebind")) {
            offset = 260 + 60;
        } else {
            offset = 260;
        }
        return offset;
    }

    private void queryBindInfo() {
        // bindType is 1 when UserManager holds an empty or null password and 3 otherwise. The
        // value is sent with the bind request or stored in the exception entity.
        boolean hasPassword = TextUtils.isEmpty(UserManager.getInstance().getPassword());
        final int bindType = hasPassword ? 1 : 3;

        Map<String, Object> params = new HashMap<>();
        params.put("umeng_record_id", umengRecordId);
        // Asks the server whether the decoded number already belongs to another user before
        // binding it.
        ApiClient.getInstance().create(LoginApi.class).changePlatformPre(params).enqueue(new HttpCallback<BaseEntity<BindInfoEntity>>() {

            @Override
            public void onSuc(BaseEntity<BindInfoEntity> data) {
                // A user_id of 0 binds the number directly. Otherwise the entity is filled with
                // the phone, record id, bindType and open_national false, BindExceptionActivity is
                // opened with it, and the page and this activity close.
                if (data.getData().getUser_id() == 0) {
                    sendBindRequest(bindType);
                } else {
                    verifyHelper.hideLoginLoading();
                    BindInfoEntity entity = data.getData();
                    entity.setPhone(phone);
                    entity.setUmeng_record_id(umengRecordId);
                    entity.setBindType(bindType);
                    entity.setOpen_national(false);
                    Intent intent = new Intent(mContext, BindExceptionActivity.class);
                    intent.putExtra("beanData", entity);
                    startActivity(intent);
                    verifyHelper.quitLoginPage();
                    OneClickVerifyPhoneActivity.this.finish();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<BindInfoEntity> data, int ret) {
                // Only the SDK loading state is hidden, so the page stays open for another
                // attempt.
                verifyHelper.hideLoginLoading();
            }

            @Override
            public void onFail(Call<BaseEntity<BindInfoEntity>> call, Throwable t, int errno) {
                verifyHelper.hideLoginLoading();
            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void sendBindRequest(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("umeng_record_id", umengRecordId);
        params.put("type", type);
        // Sends the record id and bindType to change the account's bound mobile number.
        ApiClient.getInstance().create(LoginApi.class).changeMobile(params).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // The cached user gets the new phone, with country and dialing code cleared, and
                // is written back through the DAO. Stored settings user info and cookies are then
                // cleared, and a LoginStatusEvent is posted so subscribers can react to the
                // change.
                UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
                userDataEntity.setPhone(phone + "");
                userDataEntity.setCountry("");
                userDataEntity.setIntelcode("");
                DaoProvider.getLegacyUserDataHelper().update(userDataEntity);
                SettingManager.getInstance().clearUserInfo();
                SystemCookieUtil.removeCookie();
                LoginStatusEvent loginStatusEvent = new LoginStatusEvent();
                MyApplication.getBus().post(loginStatusEvent);
                // The toast is posted to the UI thread because it is shown from inside the HTTP
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                    }
                });

                verifyHelper.quitLoginPage();
                // Result code 109 is set before finish, so the caller receives it in its activity
                // result.
                OneClickVerifyPhoneActivity.this.setResult(109);
                OneClickVerifyPhoneActivity.this.finish();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errno) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {
            }

            @Override
            public void onAfter() {
                // The SDK loading state is hidden here rather than in each outcome handler, so a
                // success and a failure both clear it.
                verifyHelper.hideLoginLoading();
            }

        });
    }

    private void showSwitchFailedToast() {
        // The toast appears only while a switch is pending, and clearing the flag limits it to one
        // toast per armed switch. The text is built from title, so an unknown flow shows the
        // message without a title.
        if (switchPending) {
            switchPending = false; // 重置状态
            ToastHelper.getInstance().show(mContext, title + "失败\n切换到其他方式！");
        }
    }

    private void showFallbackDialog() {
        try {
            // navigated limits the dialog to one appearance until a 700002 click resets the flag.
            // Setting it here also blocks the token-failure navigation block in onTokenFailed.
            if (!navigated) {
                navigated = true;

                // When called on the UI thread, runOnUiThread runs the block immediately, so an
                // exception raised while building or showing the dialog reaches the catch below
                // and is replaced by a toast.
                OneClickVerifyPhoneActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fallbackDialog == null) {
                            // The dialog is built on MyApplication.umAuthContext rather than on
                            // this activity. If that context is null, no dialog is built and show
                            // fails, which falls through to the catch.
                            Context context = MyApplication.umAuthContext;
                            if (context != null) {
                                fallbackDialog = new CustomDialog.DialogBuilder(context)
                                        .setLayoutId(R.layout.dialog_custom)
                                        .setStyle(R.style.DialogTheme)
                                        .setContentText(R.id.content, "一键验证失败去试试手动验证哦", 12, Color.parseColor("#000000"), false)
                                        .setCancelable(false)
                                        .setNegativeButton(R.id.cancel, "取消", 17, Color.parseColor("#007AFF"), false, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Cancel closes the dialog, the page and this
                                                // activity without opening any screen.
                                                fallbackDialog.dismiss();
                                                verifyHelper.hideLoginLoading();
                                                dismissLoadingDialog();
                                                verifyHelper.quitLoginPage();
                                                OneClickVerifyPhoneActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton(R.id.ok, "前往", 17, Color.parseColor("#007AFF"), true, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The go button closes everything and opens manual
                                                // payment-password verification.
                                                fallbackDialog.dismiss();
                                                verifyHelper.hideLoginLoading();
                                                dismissLoadingDialog();
                                                verifyHelper.quitLoginPage();
                                                startActivity(new Intent(mContext, VerifySetPayPwdActivity.class));
                                                OneClickVerifyPhoneActivity.this.finish();
                                            }
                                        })
                                        .create();
                            }
                        }
                        fallbackDialog.show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.getInstance().show(mContext, title + "失败\n请选择其他方式！");
        }
    }

    private void showRegisteredDialog(final String username) {
        // Called only from the third_bindphone branch once the decoded number already has an
        // account. The username is shown in the dialog text.
        OneClickVerifyPhoneActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (registeredDialog == null) {
                        // As with the fallback dialog, a null MyApplication.umAuthContext leaves
                        // the dialog null, show throws, and the catch shows the same message as a
                        // toast.
                        Context context = MyApplication.umAuthContext;
                        if (context != null) {
                            registeredDialog = new CustomDialog.DialogBuilder(context)
                                    .setLayoutId(R.layout.dialog_custom)
                                    .setStyle(R.style.DialogTheme)
                                    .setContentText(R.id.content, "该手机已被 " + username + " 注册", 17, Color.parseColor("#000000"), false)
                                    .setCancelable(false)
                                    .setNegativeButton(R.id.cancel, "取消", 17, Color.parseColor("#007AFF"), false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel closes only the dialog, so the authorization
                                            // page and this activity stay open.
                                            registeredDialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton(R.id.ok, "前去登录", 17, Color.parseColor("#007AFF"), true, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Going to login closes the dialog, both loading
                                            // states, the page and this activity, and then opens
                                            // LoginActivity.
                                            registeredDialog.dismiss();
                                            verifyHelper.hideLoginLoading();
                                            dismissLoadingDialog();
                                            verifyHelper.quitLoginPage();
                                            startActivity(new Intent(mContext, LoginActivity.class));
                                            OneClickVerifyPhoneActivity.this.finish();
                                        }
                                    })
                                    .create();
                        }
                    }
                    registeredDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "该手机已被 " + username + " 注册", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 显示loadingDialog
    private void showLoadingDialog(String content) {
        // Creates the dialog once and reuses it, so dismissLoadingDialog always acts on the
        // instance shown. The content argument does not affect what is displayed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void confirmBindResult() {
        // Sends type 8 and the decoded record id to the wallet verification endpoint. It is used
        // by the bound-phone change flow and the payment-password flow.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("type", 8);
            params.put("umeng_record_id", umengRecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().create(WalletApi.class).verifyMyPhoneCode(params).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // On success the page closes and the flow's next screen opens: BindPhoneActivity
                // for the change flow, NewSetPayPwdActivity for payment. This activity then
                // finishes in either case.
                verifyHelper.quitLoginPage();
                if (comeType.equals("verify_phone_changebind")) {
                    startActivity(new Intent(mContext, BindPhoneActivity.class));
                } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
                    startActivity(new Intent(mContext, NewSetPayPwdActivity.class));
                }
                OneClickVerifyPhoneActivity.this.finish();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errno) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {
                // A non-success response in the payment flow offers manual verification through
                // the fallback dialog. In the change flow the page simply stays open.
                if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) showFallbackDialog();
            }

            @Override
            public void onAfter() {
                // The SDK loading state is hidden after the request completes, whatever its
                // result.
                verifyHelper.hideLoginLoading();
            }
        });
    }

    // 配置授权页UI
    private void configureAuthUi() {
        // On API 26 exactly, the page follows the orientation of the activity behind it. On every
        // other version it is fixed to sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Previously registered custom layouts are cleared first, so this set replaces any earlier
        // one instead of adding to it.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();

        // The carrier label layout is added only for the non-verify flows. The verify flows show
        // the carrier through the slogan set further down instead.
        if (!TYPE_VERIFY_PHONE_SPP.equals(comeType) && !comeType.equals("verify_phone_changebind")) {
            // 自定义运营商标识
            verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.layout_appname, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The spacer height is getNumFieldOffset() plus 65 dp. Here it is
                            // always 120 + 65 = 185 dp, which places the carrier label below the
                            // number field.
                            layoutParams.height = DisplayUtils.dp2px(mContext, getNumFieldOffset() + 65);
                            findViewById(R.id.space_appname).setLayoutParams(layoutParams);
                            // 设置运营商品牌居中，关闭应用名字显示
                            findViewById(R.id.appnameTv).setVisibility(View.GONE);
                            findViewById(R.id.btnLayout).setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams layoutParamsspace = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 10);
                            // The spacer before the label is the screen width minus 190 dp, with a
                            // height of 10 px. For example, a 1080 px screen at density 3 gives
                            // 1080 - 570 = 510 px.
                            layoutParamsspace.width = DisplayUtils.getScreenWidth(OneClickVerifyPhoneActivity.this) - DisplayUtils.dp2px(mContext, 190);
                            findViewById(R.id.space_btn).setLayoutParams(layoutParamsspace);
                            TextView btn = (TextView) findViewById(R.id.btnTv);
                            // carrierName may be empty when the operator code was not recognised,
                            // which leaves the label blank.
                            btn.setText(carrierName); //运营商认证文字
                            btn.setTextColor(Color.parseColor("#999999"));
                            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                        }
                    })
                    .build());
        }

        // 中间区域布局
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_oneclick_center, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(android.view.View view) {
                        // The block is centred horizontally with 30 dp side margins, and its top
                        // margin is getTopOffset() plus 100 dp, placing it below the login button.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        layoutParams.setMargins(DisplayUtils.dp2px(mContext, 30), DisplayUtils.dp2px(mContext, getTopOffset() + 100), DisplayUtils.dp2px(mContext, 30), 0);
                        findViewById(R.id.ll_oneclick_ac).setLayoutParams(layoutParams);

                        TextView changeBt = (TextView) findViewById(R.id.changeBt_oneclick_ac);
                        changeBt.setText(computeOtherPhoneLabel());

                        // The other-number button always closes the page and this activity. It
                        // opens a manual screen only when comeType matches one of the five flows,
                        // and an unknown flow just closes.
                        changeBt.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View view) {
                                dismissLoadingDialog();
                                verifyHelper.hideLoginLoading();
                                Intent intent = null;
                                if (comeType.equals("find_pwd")) {//找回密码
                                    intent = new Intent(mContext, FindPasswordByPhoneActivity.class);
                                } else if (comeType.equals("third_bindphone")) {//第三方登录绑定
                                    intent = new Intent(mContext, ThirdLoginBindPhoneActivity.class);
                                    intent.putExtra("third_login_open_id", openId);
                                    intent.putExtra("third_login_type", thirdLoginType);
                                    intent.putExtra("third_login_username", username);
                                    intent.putExtra("third_login_unionId", unionId);
                                    intent.putExtra("third_login_nickname", nickname);
                                    intent.putExtra("third_login_gender", gender);
                                    intent.putExtra("third_login_usericon", userIcon);
                                } else if (comeType.equals("verify_phone_changebind")) {//更换绑定手机号
                                    intent = new Intent(mContext, VerifyBindPhoneActivity.class);
                                    intent.putExtra("comeType", "oneClick");
                                } else if (comeType.equals("bind_newphone")) {//绑定手机号
                                    intent = new Intent(mContext, BindPhoneActivity.class);
                                } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
                                    intent = new Intent(mContext, VerifySetPayPwdActivity.class);
                                }
                                verifyHelper.quitLoginPage();
                                if (intent != null) startActivity(intent);
                                OneClickVerifyPhoneActivity.this.finish();
                            }
                        });
                        // The link to an existing account appears only in the third-party binding
                        // flow. It opens BindAccountActivity with the third-party extras and
                        // leaves the page and this activity open.
                        if (comeType.equals("third_bindphone")) {
                            findViewById(R.id.bind_account_oneclick_ac).setVisibility(View.VISIBLE);
                            findViewById(R.id.bind_account_oneclick_ac).setOnClickListener(new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View view) {
                                    dismissLoadingDialog();
                                    verifyHelper.hideLoginLoading();
                                    Intent intent = new Intent(mContext, BindAccountActivity.class);
                                    intent.putExtra("third_login_username", username);
                                    intent.putExtra("third_login_unionId", unionId);
                                    intent.putExtra("third_login_open_id", openId);
                                    intent.putExtra("third_login_type", thirdLoginType);
                                    intent.putExtra("third_login_nickname", nickname);
                                    intent.putExtra("third_login_gender", gender);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            findViewById(R.id.bind_account_oneclick_ac).setVisibility(View.GONE);
                        }
                    }
                })
                .build());

        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_onclick_top, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(android.view.View view) {
                        // The spacer is set to the status bar height, so the custom title bar sits
                        // below the full-screen status bar set in the UI config.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = ScreenUtil.getStatusBarHeight(OneClickVerifyPhoneActivity.this);
                        findViewById(R.id.view_title_oneclick_ac).setLayoutParams(layoutParams);

                        ((TextView) findViewById(R.id.title_oneclick_ac)).setText(title);

                        TextView desTv = (TextView) findViewById(R.id.des_oneclick_ac);
                        // The description is shown only in the two verify flows. It consists of a
                        // flow-specific prompt line followed by maskedPhone, so with no cached
                        // user only the prompt line appears.
                        if (!TYPE_VERIFY_PHONE_SPP.equals(comeType) && !comeType.equals("verify_phone_changebind")) {
                            desTv.setVisibility(View.GONE);
                        } else {
                            StringBuilder desc = new StringBuilder();
                            String question = TYPE_VERIFY_PHONE_SPP.equals(comeType) ? "为了保障您的支付安全，我们将验证您的手机号码\n" : "为了保障您的账号安全，我们将验证您的手机号码\n";
                            desc.append(question);
                            desc.append(maskedPhone);
                            desTv.setVisibility(View.VISIBLE);
                            desTv.setText(desc.toString());
                        }

                        // The custom close button dismisses the spinner, closes the page and ends
                        // this activity.
                        findViewById(R.id.rl_finish_title_oneclick_ac).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View view) {
                                dismissLoadingDialog();
                                verifyHelper.quitLoginPage();
                                OneClickVerifyPhoneActivity.this.finish();
                            }
                        });
                    }
                })
                .build());

        // 授权页面UI修改
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder();
        // The non-verify flows hide the slogan and shift the number field to Y 120 and X -85 dp.
        // The verify flows show carrierName as a grey 12 sp slogan at Y 230 with the number at Y
        // 250.
        if (!TYPE_VERIFY_PHONE_SPP.equals(comeType) && !comeType.equals("verify_phone_changebind")) {
            builder.setSloganHidden(true)   // 隐藏 AppName 和 slogan，让运营商标识居中显示
                    .setNumFieldOffsetY(getNumFieldOffset())      // 调整手机号数字下移位置
                    .setNumberFieldOffsetX(-85); // 整体向左偏移，让运营商标识居中
        } else {
            builder.setSloganHidden(false)   // 显示运营商认证 slogan
                    .setSloganText(carrierName)
                    .setSloganTextSize(12)
                    .setSloganTextColor(Color.parseColor("#999999"))
                    .setSloganOffsetY(230)
                    .setNumberSize(27)
                    .setNumberColor(Color.parseColor("#222222"))
                    .setNumFieldOffsetY(250);      // 调整手机号数字下移位置
        }
        // These settings apply to all flows. The two privacy links come from the ConfigProvider
        // copywriting settings, the checkbox is visible with privacyChecked as its initial state,
        // the login button uses getTopOffset() as its Y position, and the orientation comes from
        // the value computed above.
        builder.setStatusBarColor(Color.WHITE)      //设置状态栏颜色为白色
                .setLightColor(true)    //设置状态栏黑色字体
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setNavHidden(true)            //隐藏导航栏
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgPath(getResources().getResourceName(R.mipmap.icon_arrow_left))
                .setLogoHidden(true)
                .setNumberSize(27)
                .setNumberColor(Color.parseColor("#222222"))
                .setLogBtnText(computeLoginBtnText())    //设置登录按钮文字
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(getTopOffset())
                .setLogBtnBackgroundPath("loginbtn_bg")
                .setSwitchAccHidden(true)   //设置切换其他方式隐藏
                // 隐私条款配置
                // 用户协议链接
                .setAppPrivacyOne("《用户协议》", ConfigProvider.getInstance(OneClickVerifyPhoneActivity.this).getConfig().getOther_setting().getCopywriting().getService_provision_content())
                // 隐私政策链接
                .setAppPrivacyTwo("《隐私政策》", ConfigProvider.getInstance(OneClickVerifyPhoneActivity.this).getConfig().getOther_setting().getCopywriting().getPrivacy_policy())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#507DAF"))
                .setPrivacyBefore("点击按钮即表示阅读并同意 ")
                .setPrivacyState(privacyChecked)
                .setCheckboxHidden(false)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOffsetY_B(15)
                .setScreenOrientation(screenOrientation);
        // Nothing above takes effect until the built config is applied to the helper here.
        verifyHelper.setAuthUIConfig(builder.create());
    }

    private String computeLoginBtnText() {
        // Returns the login button text for the current flow. An unknown comeType gets an empty
        // string, which leaves the button without text.
        if (comeType.equals("find_pwd")) {//找回密码
            return "本机号码一键找回";
        } else if (comeType.equals("third_bindphone")) {//第三方登录绑定
            return "本机号码一键绑定";
        } else if (comeType.equals("verify_phone_changebind")) {//更换绑定手机号
            return "本机号码一键验证";
        } else if (comeType.equals("bind_newphone")) {//绑定手机号
            return "本机号码一键绑定";
        } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
            return "本机号码一键验证";
        }
        return "";
    }

    private String computeOtherPhoneLabel() {
        // Returns the other-number button label for the current flow, or an empty string for an
        // unknown comeType.
        if (comeType.equals("find_pwd")) {//找回密码
            return "其他手机号码找回";
        } else if (comeType.equals("third_bindphone")) {//第三方登录绑定
            return "其他手机号码绑定";
        } else if (comeType.equals("verify_phone_changebind")) {//更换绑定手机号
            return "其他手机号码验证";
        } else if (comeType.equals("bind_newphone")) {//绑定手机号
            return "其他手机号码绑定";
        } else if (TYPE_VERIFY_PHONE_SPP.equals(comeType)) {
            return "其他手机号码验证";
        }
        return "";
    }

}
