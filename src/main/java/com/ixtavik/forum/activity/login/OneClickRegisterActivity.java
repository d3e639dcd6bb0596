/*
 * Runs one-tap phone-number registration on top of the Umeng verify SDK. init registers on the app
 * bus, builds the verify helper with its three listeners, picks a carrier label, shows a loading
 * dialog, configures the SDK auth page (three XML overlays plus a light or dark UIConfig chosen by
 * loginStyle) and requests a token with a 5000 ms timeout. On token success the token is sent to
 * the server to be decoded. A number without an account goes on to OneClickLoginUserInfoActivity,
 * while an existing account only gets a toast. On token failure the flow falls back to
 * RegistIdentifyPhoneActivity, guarded by tokenFailed, and the static accessors let the anonymous
 * callbacks reach the activity's fields.
 */
package com.ixtavik.forum.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.login.v5_0.UmengTokenDecodeEntity;
import com.ixtavik.forum.util.OneKeyLoginUtils;
import com.ixtavik.forum.wedgit.dialog.LoadingDialog;
import com.ixtavik.forum.wedgit.ToastHelper;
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
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.HashMap;
import java.util.Map;

import http.HttpCallback;

import app.api.LoginApi;

import net.ApiClient;

public class OneClickRegisterActivity extends BaseActivity {
    /**
     * Assigned in initTokenListeners; every later SDK call (page config, token request, quitting
     * the page) goes through it, so that method must run before anything else touches it.
     */
    public UMVerifyHelper verifyHelper;
    public UMTokenResultListener tokenListener;
    /**
     * Record id returned by the server's token decode; set in onSuc just before it is passed on as
     * an extra.
     */
    public String umengRecordId;
    /**
     * Slogan text for the auth page; stays empty when the carrier code matches none of the three
     * cases, and must be set before configAuthViews, which reads it.
     */
    public String carrierName = "";
    /**
     * Becomes true once the failure fallback has run, so later qualifying failures only report and
     * do not navigate again.
     */
    public boolean tokenFailed = false;
    /**
     * Set by the UI click listener for code 700002 and consumed by the failure path, which then
     * shows a toast before falling back.
     */
    public boolean switchRequested = false;
    /**
     * The value "1" selects the light page styling everywhere below; any other value, including
     * null, selects the dark styling.
     */
    public String loginStyle;
    /**
     * Created lazily by showLoadingDialog and reused after that.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: loginStyle and carrierName are read while configAuthViews builds the
        // page, and initTokenListeners must assign verifyHelper before getCurrentCarrierName is
        // called on it.
        loginStyle = LoginActivity.getLoginStyle(this);
        MyApplication.getBus().register(this);
        initTokenListeners();
        // Prefixing with "" turns a null carrier name into the string "null", so the switch cannot
        // throw; such a value, or any unlisted one, leaves carrierName empty.
        String currentCarrier = "" + verifyHelper.getCurrentCarrierName();
        switch (currentCarrier) {
            case "CMCC":
                this.carrierName = "中国移动认证";
                break;
            case "CUCC":
                this.carrierName = "中国联通认证";
                break;
            case "CTCC":
                this.carrierName = "中国电信认证";
                break;
        }
        // Stays up until a token callback or finishActivity dismisses it.
        showLoadingDialog("正在请求服务器");
        //配置授权页面
        configAuthViews();
        //获取登录Token
        verifyHelper.getLoginToken(mContext, 5000);
    }

    /**
     * Overrides the base theming hook with an empty body.
     */
    @Override
    public void setAppTheme() {

    }

    /**
     * Describes the SDK-hosted auth page: earlier custom views are removed, three XML overlays are
     * added (app name header, a centre block with an alternate-number link, a title bar) and a
     * UIConfig is set. The overlay callbacks run when the SDK creates their views, and each reads
     * loginStyle to pick colors or icons.
     */
    public final void configAuthViews() {
        // API 26 gets SCREEN_ORIENTATION_BEHIND, every other level a sensor-driven portrait; the
        // value feeds setScreenOrientation in both styles.
        int op_ceil_model = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Both removals run before any add, so a repeat call does not keep overlays from an
        // earlier one.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        //XML方式添加控件
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_appname, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The spacer above the app name gets a fixed 190 dp height converted to
                        // pixels, replacing the WRAP_CONTENT given in the constructor.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = DensityUtil.dp2px(appNameContext(OneClickRegisterActivity.this), 190);
                        findViewById(R.id.space_appname).setLayoutParams(layoutParams);
                        TextView topText = (TextView) findViewById(R.id.appnameTv);
                        // Style "1" uses dark text (#222222) for the light page; other styles use
                        // white on the dark background image.
                        if ("1".equals(getLoginStyleValue(OneClickRegisterActivity.this))) {
                            topText.setTextColor(Color.parseColor("#222222"));
                        } else {
                            topText.setTextColor(Color.WHITE);
                        }
                        topText.setText(OneClickRegisterActivity.this.getString(R.string.app_name));
                    }
                }).build());

        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(R.layout.layout_oneclick_center, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                // The bind-account entry of this shared layout is hidden on the registration page.
                findViewById(R.id.bind_account_oneclick_ac).setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                // Margins are 30 dp left, 385 dp top, 30 dp right and 0 bottom, each converted to
                // pixels for the current density.
                params.setMargins(DensityUtil.dp2px(centerLayoutContext(OneClickRegisterActivity.this), 30), DensityUtil.dp2px(centerMarginStartContext(OneClickRegisterActivity.this), 385), DensityUtil.dp2px(centerMarginEndContext(OneClickRegisterActivity.this), 30), 0);
                findViewById(R.id.ll_oneclick_ac).setLayoutParams(params);

                TextView tvChangeBt = (TextView) findViewById(R.id.changeBt_oneclick_ac);
                tvChangeBt.setText("其他手机号码注册");
                if ("1".equals(getLoginStyleValue(OneClickRegisterActivity.this))) {
                    tvChangeBt.setTextColor(Color.parseColor("#222222"));
                    tvChangeBt.setBackgroundResource(R.drawable.bg_new_find_pwd);
                } else {
                    tvChangeBt.setTextColor(Color.WHITE);
                    tvChangeBt.setBackgroundResource(R.drawable.login_account_bg);
                }
                // Opens manual phone registration without closing this activity or the auth page.
                tvChangeBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OneClickRegisterActivity.this.startActivity(new Intent(switchIntentContext(OneClickRegisterActivity.this), RegistIdentifyPhoneActivity.class));
                    }
                });

            }
        }).build());

        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(R.layout.title_onclicklogin, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Spacer height equals the status bar height, because the UIConfig asks for
                // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and content would otherwise sit under the bar.
                layoutParams.height = ScreenUtil.getStatusBarHeight(OneClickRegisterActivity.this);
                findViewById(R.id.view_title_oneclick).setLayoutParams(layoutParams);

                // Hides one back icon and shows the other, whose image depends on the style.
                findViewById(R.id.backiv_title_oneclick).setVisibility(View.GONE);
                ImageView imageView = (ImageView) findViewById(R.id.back_title_oneclick);
                imageView.setVisibility(View.VISIBLE);
                if ("1".equals(getLoginStyleValue(OneClickRegisterActivity.this))) {
                    imageView.setImageResource(R.mipmap.icon_arrow_left);
                } else {
                    imageView.setImageResource(R.mipmap.ic_record_top_back);
                }
                // Tapping the title's back area runs the shared exit path, which also quits the
                // SDK page.
                findViewById(R.id.rl_finish_title_oneclick).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeActivity(OneClickRegisterActivity.this);
                    }
                });
            }
        }).build());

        // Both branches share the sizes and offsets (logo 80, slogan at 200, number at 220, button
        // 45 high at 290) and the privacy settings; they differ only in page background, status
        // bar color and lightness, and text and link colors. The two privacy links take their
        // targets from the remote copywriting config.
        if ("1".equals(loginStyle)) {
            //设置授权界面样式
            verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                    .setStatusBarColor(Color.WHITE)
                    .setLightColor(true)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setNavHidden(true)
                    //网页授权页标题颜色
                    .setWebNavTextColor(Color.BLACK)
                    .setWebNavReturnImgPath(getResources().getResourceName(R.mipmap.icon_arrow_left))
                    //logo
                    .setLogoHidden(false)
                    .setLogoImgPath("img_abouts")
                    .setLogoWidth(80)
                    .setLogoHeight(80)
                    //slogan
                    .setSloganText(carrierName)
                    .setSloganTextSize(15)
                    .setSloganTextColor(Color.parseColor("#999999"))
                    .setSloganOffsetY(200)
                    //手机号码
                    .setNumberSize(22)
                    .setNumberColor(Color.parseColor("#222222"))
                    .setNumFieldOffsetY(220)
                    //登录按钮
                    .setLogBtnText("本机号码一键注册")
                    .setLogBtnHeight(45)
                    .setLogBtnOffsetY(290)
                    .setLogBtnBackgroundPath("loginbtn_bg")
                    //设置授权界面底部控件

                    .setSwitchAccHidden(true)
                    //隐私协议添加书名号
                    .setAppPrivacyOne("《用户协议》", ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getService_provision_content())
                    .setAppPrivacyTwo("《隐私政策》", ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getPrivacy_policy())
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#507DAF"))
                    .setPrivacyBefore("点击按钮即表示阅读并同意 ")
                    .setPrivacyState(false)
                    .setCheckboxHidden(false)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setScreenOrientation(op_ceil_model)
                    .create());
        } else {
            //设置授权界面样式
            verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                    .setPageBackgroundPath("qf_skin_login_bg_png")
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setLightColor(false)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setNavHidden(true)
                    //网页授权页标题颜色
                    .setWebNavTextColor(Color.BLACK)
                    .setWebNavReturnImgPath(getResources().getResourceName(R.mipmap.icon_arrow_left))
                    //logo
                    .setLogoHidden(false)
                    .setLogoImgPath("img_abouts")
                    .setLogoWidth(80)
                    .setLogoHeight(80)
                    //slogan
                    .setSloganText(carrierName)
                    .setSloganTextSize(15)
                    .setSloganTextColor(Color.WHITE)
                    .setSloganOffsetY(200)
                    //手机号码
                    .setNumberSize(22)
                    .setNumberColor(Color.WHITE)
                    .setNumFieldOffsetY(220)
                    //登录按钮
                    .setLogBtnText("本机号码一键注册")
                    .setLogBtnHeight(45)
                    .setLogBtnOffsetY(290)
                    .setLogBtnBackgroundPath("loginbtn_bg")
                    //设置授权界面底部控件

                    .setSwitchAccHidden(true)
                    //隐私协议添加书名号
                    .setAppPrivacyOne("《用户协议》", ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getService_provision_content())
                    .setAppPrivacyTwo("《隐私政策》", ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getPrivacy_policy())
                    .setAppPrivacyColor(Color.WHITE, Color.WHITE)
                    .setPrivacyBefore("点击按钮即表示阅读并同意 ")
                    .setPrivacyState(false)
                    .setCheckboxHidden(false)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setScreenOrientation(op_ceil_model)
                    .create());
        }
    }


    /**
     * Builds the token, pre-login and UI click listeners and passes them to
     * OneKeyLoginUtils.createVerifyHelper, whose result becomes verifyHelper. Both token callbacks
     * post their work through runOnUiThread before touching dialogs or starting activities.
     */
    public final void initTokenListeners() {
        /**
         * 获取Token监听器
         */
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenFailed(final String msg) {
                final String json = "onTokenFailed:" + msg;
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
                    @Override
                    public void run() {
                        try {
                            // If parsing throws, the catch below swallows it before the dialog is
                            // dismissed, so the loading dialog stays showing.
                            UMTokenRet tokenRet = JSON.parseObject(msg, UMTokenRet.class);
                            String code = tokenRet.getCode();
                            dismissLoadingFromActivity(OneClickRegisterActivity.this);
                            getVerifyHelper(OneClickRegisterActivity.this).hideLoginLoading();
                            // Code 700001 gets no report and no fallback; every other code is
                            // reported with the SDK version and carrier label before the fallback
                            // check.
                            if (!"700001".equals(code)) {
                                OneKeyLoginUtils.reportLoginResult(tokenDialogContext(OneClickRegisterActivity.this), getVerifyHelper(OneClickRegisterActivity.this).getVersion(), getCarrierName(OneClickRegisterActivity.this), code, tokenRet.getMsg());
                                //一键注册失败直接跳转手机号码注册界面
                                if (!isTokenFailed(OneClickRegisterActivity.this)) {
                                    // Only the first qualifying failure quits the SDK page and
                                    // opens manual registration.
                                    setTokenFailed(OneClickRegisterActivity.this, true);
                                    // The toast appears only when a UI click set switchRequested
                                    // first; the flag is cleared so the toast cannot repeat.
                                    if (isSwitchRequested(OneClickRegisterActivity.this)) {
                                        setSwitchRequested(OneClickRegisterActivity.this, false);
                                        ToastHelper.getInstance().show(tipContext(OneClickRegisterActivity.this), "一键注册失败\n请通过其他方式注册账号！");
                                    }
                                    getVerifyHelper(OneClickRegisterActivity.this).quitLoginPage();
                                    // Passes on the phone extra this activity was started with;
                                    // stays null when there is none.
                                    String phone = getIntent() != null ? getIntent().getStringExtra("phone") : null;

                                    startActivity(new Intent(registerIntentContext(OneClickRegisterActivity.this), RegistIdentifyPhoneActivity.class).putExtra("phone", phone));
                                    // closeActivity runs finishActivity, which hides the SDK
                                    // loading, quits the page again and finishes this activity.
                                    closeActivity(OneClickRegisterActivity.this);

                                }
                            }
                        } catch (Exception e) {
                            // Parse or navigation failures are only logged.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onTokenSuccess(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        final String json = "onTokenSuccess:" + msg;
                        // The app dialog is dismissed here only when the SDK's LoginAuthActivity
                        // exists and is the top activity; other success callbacks leave it
                        // showing.
                        if (ActivityStack.hasActivity(LoginAuthActivity.class) && ActivityStack.isActivityOnTop(LoginAuthActivity.class)) {
                            //隐藏loading
                            dismissLoadingFromActivity(OneClickRegisterActivity.this);
                        }
                        try {
                            UMTokenRet tokenRet = JSON.parseObject(msg, UMTokenRet.class);
                            // Only 600000 acts by sending its token to the server; 600001 has an
                            // empty branch and any other code does nothing.
                            String code = tokenRet.getCode();
                            //获取token成功
                            if ("600001".equals(code)) {
                            } else if ("600000".equals(code)) {
                                final String token = tokenRet.getToken();
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", token);
                                // The token goes to the server in a one-entry map. onAfter hides
                                // the SDK loading indicator, and onFail and onOtherRet have empty
                                // bodies, so a failed request leaves the user on the auth page.
                                ApiClient.getInstance().create(LoginApi.class).decodeUmengToken(map).enqueue(new HttpCallback<BaseEntity<UmengTokenDecodeEntity>>() {
                                    @Override
                                    public void onAfter() {
                                        getVerifyHelper(OneClickRegisterActivity.this).hideLoginLoading();
                                    }

                                    @Override
                                    public void onFail(retrofit2.Call<BaseEntity<UmengTokenDecodeEntity>> call, Throwable throwable, int index) {

                                    }

                                    @Override
                                    public void onOtherRet(BaseEntity<UmengTokenDecodeEntity> baseEntity, int statusCode) {

                                    }

                                    @Override
                                    public void onSuc(BaseEntity<UmengTokenDecodeEntity> baseEntity) {
                                        // Assumes getData() is non-null; the record id is stored
                                        // before the account check.
                                        setUmengRecordId(OneClickRegisterActivity.this, baseEntity.getData().getUmeng_record_id());
                                        // A has_account value of 1 only shows a toast and keeps
                                        // the auth page open; any other value continues to the
                                        // user-info screen.
                                        if (1 == baseEntity.getData().getHas_account()) {
                                            Toast.makeText(toastContext(OneClickRegisterActivity.this), "此号码已有账号，请直接前往登录", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The record id, carrier label and the server-returned
                                            // mobile number are passed as extras.
                                            startActivity(new Intent(userInfoIntentContext(OneClickRegisterActivity.this), OneClickLoginUserInfoActivity.class)
                                                    .putExtra("umeng_record_id", getUmengRecordId(OneClickRegisterActivity.this))
                                                    .putExtra("carrierName", getCarrierName(OneClickRegisterActivity.this))
                                                    .putExtra("phone", baseEntity.getData().getMobile()));
                                            // After finishing, the listeners and custom views are
                                            // detached from the helper so its callbacks no longer
                                            // reach this finished activity.
                                            closeActivity(OneClickRegisterActivity.this);
                                            getVerifyHelper(OneClickRegisterActivity.this).setAuthListener(null);
                                            getVerifyHelper(OneClickRegisterActivity.this).setUIClickListener(null);
                                            getVerifyHelper(OneClickRegisterActivity.this).removeAuthRegisterViewConfig();
                                            getVerifyHelper(OneClickRegisterActivity.this).removeAuthRegisterXmlConfig();
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        };

        /**
         * 预取号监听器
         */
        UMPreLoginResultListener preLoginResultListener = new UMPreLoginResultListener() {
            @Override
            public void onTokenFailed(final String code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final String json = code + "\n" + msg;
                    }
                });
            }

            @Override
            public void onTokenSuccess(final String vendor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };


        /**
         * UI事件回调监听器
         */
        UMAuthUIControlClickListener uiControlClickListener = new UMAuthUIControlClickListener() {
            // Only code 700002 is acted on, marking switchRequested so a following token failure
            // shows the alternative-registration toast.
            @Override
            public void onClick(final String code, Context context, final String jsonObj) {
                if ("700002".equals(code)) {
                    setSwitchRequested(OneClickRegisterActivity.this, true);
                }
                final String json = code + "\n" + jsonObj;
            }
        };

        // verifyHelper exists only from here on; init reads the carrier name from it right after
        // this call.
        verifyHelper = OneKeyLoginUtils.createVerifyHelper(mContext, tokenListener, preLoginResultListener, uiControlClickListener);
    }

    /**
     * 打开加载中dialog
     */
    public final void showLoadingDialog(String message) {
        // Created on the first call and reused by later ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shared exit path for the back key, the title back area, a bus BackEvent, the failure
     * fallback and the new-account success; it closes the SDK page and both loading indicators
     * before finishing.
     */
    public final void finishActivity() {
        verifyHelper.hideLoginLoading();
        verifyHelper.quitLoginPage();
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init.
        MyApplication.getBus().unregister(this);
    }

    /**
     * The static accessors below let the anonymous listener classes read and write this activity's
     * fields and mContext; each only reads or writes the one value it returns or sets.
     */
    public static String getLoginStyleValue(OneClickRegisterActivity a) {
        return a.loginStyle;
    }

    public static Context appNameContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context centerLayoutContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context centerMarginStartContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context centerMarginEndContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context switchIntentContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static String getCarrierName(OneClickRegisterActivity a) {
        return a.carrierName;
    }

    public static boolean isTokenFailed(OneClickRegisterActivity a) {
        return a.tokenFailed;
    }

    public static boolean isSwitchRequested(OneClickRegisterActivity a) {
        return a.switchRequested;
    }

    public static UMVerifyHelper getVerifyHelper(OneClickRegisterActivity a) {
        return a.verifyHelper;
    }

    public static String getUmengRecordId(OneClickRegisterActivity a) {
        return a.umengRecordId;
    }

    public static void setTokenFailed(OneClickRegisterActivity a, boolean value) {
        a.tokenFailed = value;
    }

    public static void setSwitchRequested(OneClickRegisterActivity a, boolean value) {
        a.switchRequested = value;
    }

    public static void setUmengRecordId(OneClickRegisterActivity a, String value) {
        a.umengRecordId = value;
    }

    public static void closeActivity(OneClickRegisterActivity a) {
        a.finishActivity();
    }

    public static void dismissLoadingFromActivity(OneClickRegisterActivity a) {
        a.dismissLoadingDialog();
    }

    public static Context toastContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context userInfoIntentContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context tokenDialogContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context tipContext(OneClickRegisterActivity a) {
        return a.mContext;
    }

    public static Context registerIntentContext(OneClickRegisterActivity a) {
        return a.mContext;
    }


    /**
     * Handles a BackEvent from the bus registered in init by running the same exit path as the
     * back key.
     */
    public void onEvent(event.BackEvent backEvent) {
        finishActivity();
    }


}
