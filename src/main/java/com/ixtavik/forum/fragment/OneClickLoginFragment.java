/*
 * Runs carrier one-click phone login through the Umeng verification SDK and falls back to other
 * login screens when it fails. initData reads the backup mode, registers on the app bus, shows a
 * loading dialog and, once settings are ready, calls startOneClickAuth. startOneClickAuth builds
 * the verify helper and its listeners, picks a carrier slogan, configures the SDK auth page and
 * requests a token. The server decodes a successful token into a record id and a phone number, and
 * requestUmengLogin exchanges them for user data through LoginCallback, with completeLogin
 * available to finish the login. Failures go through handleOneClickFailure to a password,
 * alternate-fragment or SMS screen, while custom buttons on the auth page start third-party logins
 * that end in loginThirdPartyServer.
 */
package com.ixtavik.forum.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.login.LoginSmsActivity;
import com.ixtavik.forum.activity.login.ThirdLoginBindPhoneActivity;
import com.ixtavik.forum.activity.login.ThirdLoginFillUserInfoActivity;
import com.ixtavik.forum.entity.login.v5_0.UmengTokenDecodeEntity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ThirdPartyLoginHelper;
import com.ixtavik.forum.util.OneKeyLoginUtils;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.wedgit.ToastHelper;
import com.ixtavik.forum.wedgit.dialog.LoadingDialog;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMActivityResultListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.AppInstallUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.ActivityStack;

import app.share.dialog.ProgressDialogFactory;

import java.util.HashMap;
import java.util.Map;

import http.HttpCallback;

import app.api.LoginApi;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;


import app.setting.SettingManager;
import app.setting.BaseSettingListener;

import app.model.LoginSuccessEvent;

import net.ApiClient;

import session.UserManager;

import app.dao.DaoProvider;

import app.analytics.AnalyticsProvider;

/**
 * Holds the state that the SDK callbacks and the custom views share: fallbackRequested,
 * oneClickFailed and privacyChecked are written by listeners and read later by other listeners,
 * and verifyHelper stays null until initVerifyHelper runs.
 */
public class OneClickLoginFragment extends BaseFragment {

    /**
     * Read from the server config in initData and set to 1 when that lookup throws;
     * handleOneClickFailure switches on 1, 2 and 3, and any other value falls back to the same
     * LoginFragment as 1.
     */
    public int backupLoginMode;//备用登录方式

    /**
     * Created in initData; loginThirdPartyServer shows and dismisses it only when it is non-null.
     */
    public ProgressDialog progressDialog;
    public static final int MODE_WECHAT  = 2;
    /**
     * Created lazily by showLoadingDialog and reused after that; dismissLoadingDialog tolerates
     * null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null until initVerifyHelper runs; most methods here use it without a null check, so they
     * depend on startOneClickAuth having run first.
     */
    public UMVerifyHelper verifyHelper;
    public ThirdPartyLoginHelper thirdPartyLoginHelper;
    /**
     * Set in getLayoutResId; "1" selects the dark-on-light colours, icons and layouts throughout
     * configureAuthPage, and any other value, null included, selects the white-on-background
     * variant.
     */
    public String loginStyle;
    public UMTokenResultListener tokenListener;
    /**
     * Static, so newInstance overwrites it for every instance; the value "pwd" hides the
     * switch-account link and sends failures straight to LoginSmsActivity.
     */
    public static String comeType;
    /**
     * Set by the token listener on code 600001; onTokenFailed uses it to choose between the
     * throttled failure path and immediate teardown.
     */
    public boolean fallbackRequested;
    public static final int MODE_PASSWORD = 1;
    /**
     * Filled by startOneClickAuth before configureAuthPage copies it into the UI config; it stays
     * empty for an unrecognised carrier and is also sent with failure reports.
     */
    public String sloganText = "";
    /**
     * Comes from the token-decode response and is the only value requestUmengLogin sends.
     */
    public String umengRecordId;
    /**
     * Milliseconds of the last failure seen on the non-fallback path of onTokenFailed; drives its
     * 5000 ms throttle.
     */
    public long lastClickTime;
    /**
     * Set by SDK click code 700002 and consumed by handleOneClickFailure, which shows a toast once
     * and resets it.
     */
    public boolean oneClickFailed;
    /**
     * Tracks the SDK privacy checkbox through click code 700003; it gates the third-party buttons
     * and seeds the checkbox state when the UI config is built. It starts false.
     */
    public boolean privacyChecked;
    /**
     * Static last failure code from onTokenFailed, passed to the failure report.
     */
    public static String lastErrorCode = "";
    public boolean tokenInProgress;
    /**
     * Created once in onEvent(Webview_ThirdWebLoginEvent) and reused; cancelled in the third-party
     * request's onAfter.
     */
    public Toast toast;

    /**
     * Returns the record id from the decode response, or null before any token has been decoded.
     */
    public static String accessUmengRecordId(OneClickLoginFragment fragment) {
        return fragment.umengRecordId;
    }

    /**
     * Delegates to completeLogin, which clears the helper's listeners, so the helper must already
     * exist.
     */
    public static void accessCompleteLogin(OneClickLoginFragment fragment, UserDataEntity data, String phone) {
        fragment.completeLogin(data, phone);
    }

    /**
     * Returns null if initVerifyHelper has not run yet.
     */
    public static UMVerifyHelper getAuthHelper(OneClickLoginFragment fragment) {
        return fragment.verifyHelper;
    }

    /**
     * Dereferences verifyHelper directly, so it needs initVerifyHelper to have run.
     */
    public static String getCarrierName(OneClickLoginFragment fragment) {
        return fragment.verifyHelper.getCurrentCarrierName();
    }

    /**
     * 一键登录请求结束（成功、失败都调）：不再等待 token 结果，收起加载框
     */
    public static void afterLoginRequest(OneClickLoginFragment fragment) {
        fragment.tokenInProgress = false;
        fragment.dismissLoadingDialog();
    }

    /**
     * Copies comeType into the static field before attaching the bundle; a bundle without that key
     * sets comeType to null, which behaves like any value other than "pwd".
     */
    public static OneClickLoginFragment newInstance(Bundle bundle) {
        OneClickLoginFragment fragment = new OneClickLoginFragment();
        comeType = bundle.getString("comeType");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: initVerifyHelper must create the helper before the carrier name is read, and
     * sloganText must be set before configureAuthPage copies it; the token request goes last, with
     * a 5000 ms timeout, and its outcome arrives in tokenListener.
     */
    public final void startOneClickAuth() {
        initVerifyHelper();
        // Appending "" turns a null carrier name into the string "null", which matches no branch
        // and leaves sloganText unchanged.
        String opr = verifyHelper.getCurrentCarrierName() + "";
        if ("CMCC".equals(opr)) {
            sloganText = "中国移动认证";
        } else if ("CUCC".equals(opr)) {
            sloganText = "中国联通认证";
        } else if ("CTCC".equals(opr)) {
            sloganText = "中国电信认证";
        }
        configureAuthPage();
        verifyHelper.getLoginToken(mContext, 5000);
    }

    /**
     * If this is the last activity on the stack, MainTabActivity is started first so closing the
     * login screen still leaves a screen behind; a LoginActivity host closes through its own
     * finishActivity, and any other host through finish. A detached fragment does nothing, and
     * exceptions are printed and swallowed.
     */
    public final void finishLoginPage() {
        try {
            if(isAdded()){
                if (ActivityStack.isLastActivity()) {
                    startActivity(new Intent(mContext, MainTabActivity.class));
                }
                if (getActivity() != null && getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).finishActivity();
                } else {
                    getActivity().finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissLoadingDialog(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    public final void initVerifyHelper() {
        // Both token callbacks post their work to the host activity's UI thread, so fields and
        // views are touched only there.
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // A token callback that arrives after the fragment is detached is dropped here.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loading dialog closes here only when LoginAuthActivity exists and is
                        // the top activity; otherwise it stays visible.
                        if(ActivityStack.hasActivity(LoginAuthActivity.class)){
                            if(ActivityStack.isTopActivity(LoginAuthActivity.class)){
                                dismissLoadingDialog();
                            }
                        }
                        try {
                            // If parsing yields null, getCode throws and the catch only prints it;
                            // a code that matches neither branch does nothing.
                            UMTokenRet ret = JSON.parseObject(s, UMTokenRet.class);
                            String code = ret.getCode();
                            // Code 600001 only records the flag; it changes how a later
                            // onTokenFailed handles its code.
                            if ("600001".equals(code)) {
                                fallbackRequested = true;
                            } else if ("600000".equals(code)) {//获取token成功
                                String token = ret.getToken();
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", token);
                                // The raw token goes to the server, which answers with the record
                                // id and mobile number; on success requestUmengLogin continues
                                // with that number, while another return value or a network
                                // failure only hides the SDK spinner and leaves the auth page
                                // open.
                                ApiClient.getInstance().create(LoginApi.class).decodeUmengToken(map).enqueue((new HttpCallback<BaseEntity<UmengTokenDecodeEntity>>() {
                                    @Override
                                    public void onSuc(BaseEntity<UmengTokenDecodeEntity> entity) {
                                        umengRecordId = entity.getData().getUmeng_record_id();
                                        requestUmengLogin(entity.getData().getMobile());
                                    }
                                    @Override
                                    public void onOtherRet(BaseEntity<UmengTokenDecodeEntity> entity, int ret) {
                                        verifyHelper.hideLoginLoading();
                                    }
                                    @Override
                                    public void onFail(Call<BaseEntity<UmengTokenDecodeEntity>> call, Throwable t, int response) {
                                        verifyHelper.hideLoginLoading();
                                    }
                                    @Override
                                    public void onAfter() {
                                    }
                                }));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
            @Override
            public void onTokenFailed(final String s) {
                // Same detached-fragment check as the success path.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UMTokenRet ret = JSON.parseObject(s, UMTokenRet.class);
                            String code = ret.getCode();
                            // Stored before branching so the report at the end of this branch
                            // sends the same code.
                            lastErrorCode = code;
                            // Code 700001 closes the SDK page and shows LoginFragment directly,
                            // whatever backupLoginMode says, and skips the report.
                            if ("700001".equals(code)) {
                                verifyHelper.hideLoginLoading();
                                verifyHelper.quitLoginPage();
                                dismissLoadingDialog();
                                switchFragment(LoginFragment.newInstance(getArguments()));
                            }else {
                                // Without an earlier 600001, failures are throttled:
                                // handleOneClickFailure runs only when more than 5000 ms have
                                // passed since the last one, and the timestamp moves either way.
                                // With lastClickTime still 0 the first failure qualifies; a second
                                // one 3000 ms later is skipped but resets the clock, so a third
                                // 3000 ms after that is skipped as well.
                                if(!fallbackRequested){
                                    if(System.currentTimeMillis()-lastClickTime>5000){
                                        handleOneClickFailure();
                                    }
                                    lastClickTime=System.currentTimeMillis();
                                }else{
                                    verifyHelper.hideLoginLoading();
                                    dismissLoadingDialog();
                                    if("700000".equals(code)){
                                        finishLoginPage();
                                        return;
                                    }
                                    handleOneClickFailure();
                                }
                                // Reached by every non-700001 failure except 700000 after a
                                // 600001, including throttled ones, so skipped failures are still
                                // reported.
                                OneKeyLoginUtils.reportLoginResult(mContext, verifyHelper.getVersion(), sloganText, lastErrorCode, ret.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        UMPreLoginResultListener loginResultListener = new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
        // Receives clicks inside the SDK page: 700002 marks the attempt so the next failure shows
        // a toast, and 700003 carries JSON whose isChecked field mirrors the privacy checkbox;
        // JSON without that boolean leaves privacyChecked unchanged.
        UMAuthUIControlClickListener authUIControlClick = new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String data) {
                if("700002".equals(code)){
                    oneClickFailed=true;
                } else if("700003".equals(code)){
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        privacyChecked = jsonObject.getBoolean("isChecked");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // All three listeners are passed in here, so they must be built before this call.
        verifyHelper = OneKeyLoginUtils.createVerifyHelper(mContext, tokenListener, loginResultListener, authUIControlClick);
        verifyHelper.checkEnvAvailable(2);

        // Forwards activity results from the SDK page to UMShareAPI, so third-party authorisations
        // started from its custom buttons get their results.
        verifyHelper.setActivityResultListener(new UMActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                UMShareAPI.get(getActivity()).onActivityResult(requestCode,resultCode,intent);
            }
        });
    }

    /**
     * True only when comeType is "pwd"; null or anything else shows the switch-account link.
     */
    public final boolean isSwitchAccHidden(){
        if("pwd".equals(comeType)){
            return true;
        }return false;
    }

    /**
     * Only the record id is sent; the phone number travels to LoginCallback along with this
     * fragment.
     */
    public final void requestUmengLogin(final String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("umeng_record_id", umengRecordId);
        ApiClient.getInstance().create(LoginApi.class).umengLogin(map).enqueue(new LoginCallback(this,phone));
    }

    /**
     * Saves the account locally before anything else, then requests the IM account for the user,
     * detaches the SDK listeners and custom views from the helper, and closes the login page last.
     */
    public final void completeLogin(UserDataEntity data,String phone){
        // 登录成功之后要把登录数据保存到本地
        AccountManager.savePhoneLogin(data, phone);
        AccountManager.onLoginSuccess(data);
        LoginActivity.getImAccount(false, data.getUser_id());
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
        finishLoginPage();
    }

    /**
     * Closes the SDK page and dialogs before switching screens, so the fallback does not open
     * under them. A "pwd" comeType opens LoginSmsActivity without finishing the host; otherwise
     * mode 2 shows LoginWxFragment, mode 3 opens LoginSmsActivity and finishes the host, and 1 or
     * any other value shows LoginFragment.
     */
    public final void handleOneClickFailure(){
        verifyHelper.hideLoginLoading();
        verifyHelper.quitLoginPage();
        dismissLoadingDialog();
        if(oneClickFailed){
            oneClickFailed=false;
            ToastHelper.getInstance().show(mContext,"一键登录失败\n请通过其他方式登录账号！");
        }
        if("pwd".equals(comeType)){
            startActivity(new Intent(mContext, LoginSmsActivity.class));
        }else{
            switch (backupLoginMode) {
                case 1:
                    switchFragment(LoginFragment.newInstance(getArguments()));
                    break;
                case 2:
                    switchFragment(LoginWxFragment.newInstance(getArguments()));
                    break;
                case 3:
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                    getActivity().finish();
                    break;
                default:
                    switchFragment(LoginFragment.newInstance(getArguments()));
                    break;
            }
        }
    }

    /**
     * When the qq_web resource reads "true", login runs in a web page tagged with the same
     * from_login value that onEvent(Webview_ThirdWebLoginEvent) checks; otherwise
     * ThirdPartyLoginHelper runs on the top activity, given the negation of the support_sso_qq
     * flag.
     */
    public final void openQqLogin() {
        if (getString(R.string.qq_web).equals("true")) {
            String qq_web_url = mContext.getString(R.string.qq_web_url);
            Bundle bundle = new Bundle();
            bundle.putString("CAMERA_USE_MODE", "from_login");
            ActivityNavigator.openUrlWithBundle(mContext, qq_web_url, bundle);
        } else {
            if (getActivity() != null) {
                String support_sso = getString(R.string.support_sso_qq);
                thirdPartyLoginHelper = new ThirdPartyLoginHelper(SHARE_MEDIA.QQ, mContext, !Boolean.valueOf(support_sso), ActivityStack.getTopActivity());
                thirdPartyLoginHelper.setFinishOnSuccess(true);
                thirdPartyLoginHelper.startPlatformAuth();
            }
        }
    }

    /**
     * Forwards unchanged; kept as the single entry point that the web-login event uses.
     */
    public final void thirdPartyLogin(String thirdPartyType, String openId, String unionId, String nickName) {
        loginThirdPartyServer(thirdPartyType, openId, unionId, nickName);
    }

    /**
     * Clears earlier custom views so repeated calls do not stack them, then registers the app-name
     * header, the title bar, the centre block and, if any platform is enabled, the third-party
     * row, before building the UI config. Each delegate runs when the SDK inflates its layout, so
     * it reads loginStyle then.
     */
    public final void configureAuthPage() {
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_appname, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        LinearLayout.LayoutParams layoutParams =
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Fixes the space above the app name at 190 dp.
                        layoutParams.height = DensityUtil.dp2px(mContext, 190);

                        findViewById(R.id.space_appname).setLayoutParams(layoutParams);

                        final TextView appnameTv = (TextView) findViewById(R.id.appnameTv);
                        if ("1".equals(loginStyle)) {
                            appnameTv.setTextColor(Color.parseColor("#222222"));
                        } else {
                            appnameTv.setTextColor(Color.WHITE);
                        }
                        appnameTv.setText(getString(R.string.app_name));
                    }
                }).build());
        // Portrait following the sensor on every API level except 26 exactly, where BEHIND is used
        // instead.
        int oriention= ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.O){
            oriention=ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.title_onclicklogin, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        LinearLayout.LayoutParams layoutParams =
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The spacer matches the status bar height because the page is laid out
                        // full-screen by the status bar flag set below.
                        layoutParams.height = com.qianfanyun.base.util.ScreenUtil.getStatusBarHeight(getActivity());
                        findViewById(R.id.view_title_oneclick).setLayoutParams(layoutParams);

                        findViewById(R.id.back_title_oneclick).setVisibility(View.GONE);
                        final ImageView backIv = (ImageView) findViewById(R.id.backiv_title_oneclick);
                        backIv.setVisibility(View.VISIBLE);
                        if ("1".equals(loginStyle)) {
                            backIv.setImageResource(R.mipmap.icon_close_25);
                        } else {
                            backIv.setImageResource(R.mipmap.icon_close);
                        }

                        View backRl = findViewById(R.id.rl_finish_title_oneclick);
                        // Closing tears down the dialog and SDK page and then the host page, which
                        // starts MainTabActivity if the host was the last activity.
                        backRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissLoadingDialog();
                                verifyHelper.hideLoginLoading();
                                verifyHelper.quitLoginPage();
                                finishLoginPage();
                            }
                        });


                    }
                }).build());
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_oneclick_center, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.bind_account_oneclick_ac).setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams =
                                new RelativeLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        // Side margins of 30 dp and a top margin of 385 dp place this block by
                        // absolute offset inside the page.
                        layoutParams.setMargins(DensityUtil.dp2px(mContext, 30),
                                DensityUtil.dp2px(mContext, 385), DensityUtil.dp2px(mContext, 30), 0);
                        findViewById(R.id.ll_oneclick_ac).setLayoutParams(layoutParams);
                        final TextView changeBt = (TextView) findViewById(R.id.changeBt_oneclick_ac);
                        changeBt.setText("其他手机号码登录");
                        if ("1".equals(loginStyle)) {
                            changeBt.setTextColor(Color.parseColor("#222222"));
                            changeBt.setBackgroundResource(R.drawable.bg_new_find_pwd);
                        } else {
                            changeBt.setTextColor(Color.WHITE);
                            changeBt.setBackgroundResource(R.drawable.login_account_bg);
                        }




                        // Opens LoginSmsActivity first and only then finishes the host page.
                        changeBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissLoadingDialog();
                                verifyHelper.hideLoginLoading();
                                verifyHelper.quitLoginPage();
                                Intent intent = new Intent(mContext, LoginSmsActivity.class);
                                startActivity(intent);
                                finishLoginPage();
                            }
                        });
                    }
                }).build());

        // Each flag hides or shows its button in the row below, and the row is added only when at
        // least one flag is true.
        boolean hasqq = ResourceUtils.getBoolean(R.string.has_qq);
        boolean hasWeixin = ResourceUtils.getBoolean(R.string.has_weixin);
        boolean hasWeibo = ResourceUtils.getBoolean(R.string.has_weibo);
        if (hasqq || hasWeixin || hasWeibo) {
            verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(getThirdLoginLayoutRes(), new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Two thirds of the screen height, plus 60 dp. For example, a height
                            // of 2400 px gives 2400 / 6 * 4 = 1600 px, plus 60 dp.
                            layoutParams.height = mContext.getResources().getDisplayMetrics().heightPixels / 6 * 4 + DensityUtil.dp2px(mContext, 60);
                            findViewById(R.id.space_cuslogin).setLayoutParams(layoutParams);
                            TextView tvlogin = (TextView) findViewById(R.id.tv_third_cuslogin);
                            if ("1".equals(loginStyle)) {
                                tvlogin.setTextColor(Color.parseColor("#999999"));
                            } else {
                                tvlogin.setTextColor(Color.WHITE);
                            }
                            if (!hasWeixin) {
                                findViewById(R.id.btn_weixin_cuslogin).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.btn_weixin_cuslogin).setVisibility(View.VISIBLE);
                                findViewById(R.id.btn_weixin_cuslogin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // privacyChecked is read at click time, so it reflects the
                                        // latest 700003 callback rather than the value when the
                                        // page was built.
                                        if (privacyChecked) {
                                            openWeixinLogin();
                                        } else {
                                            ToastHelper.getInstance().show(mContext, "尚未同意底部的《服务条款》和《隐私政策》");
                                        }
                                    }
                                });
                            }

                            if (!hasqq) {
                                findViewById(R.id.btn_qq_cuslogin).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.btn_qq_cuslogin).setVisibility(View.VISIBLE);
                                findViewById(R.id.btn_qq_cuslogin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (privacyChecked) {
                                            openQqLogin();
                                        } else {
                                            ToastHelper.getInstance().show(mContext, "尚未同意底部的《服务条款》和《隐私政策》");
                                        }
                                    }
                                });
                            }
                            if (!hasWeibo) {
                                findViewById(R.id.btn_weibo_cuslogin).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.btn_weibo_cuslogin).setVisibility(View.VISIBLE);
                                findViewById(R.id.btn_weibo_cuslogin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (privacyChecked) {
                                            openWeiboLogin();
                                        } else {
                                            ToastHelper.getInstance().show(mContext, "尚未同意底部的《服务条款》和《隐私政策》");
                                        }
                                    }
                                });
                            }
                        }
                    }).build());
        }

        // Settings shared by both styles; sloganText is copied now, so it must be set already, and
        // privacyChecked is false on the first build unless a 700003 click came earlier.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder();
        builder.setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setNavHidden(true)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgPath(mContext.getResources().getResourceName(R.mipmap.icon_arrow_left))
                .setLogoHidden(false)
                .setLogoImgPath("img_abouts")
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setSloganText(sloganText)
                .setSloganTextSize(15)
                .setSloganOffsetY(200)
                .setNumberSize(22)
                .setNumFieldOffsetY(220)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(290)

                .setSwitchAccHidden(isSwitchAccHidden())
                .setSwitchAccText("账号密码登录")
                .setSwitchAccTextSize(15)
                .setSwitchOffsetY(420)
                .setAppPrivacyOne("《用户协议》", ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getService_provision_content())
                .setAppPrivacyTwo("《隐私政策》", ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getPrivacy_policy())
                .setPrivacyBefore("点击按钮即表示阅读并同意 ")
                .setPrivacyState(privacyChecked)


                .setCheckboxHidden(false)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOffsetY_B(15)
                .setScreenOrientation(oriention);
        // Style "1" uses a white status bar with dark content and dark text; any other style uses
        // the skin background image, a transparent status bar and white text.
        if ("1".equals(loginStyle)) {
            builder.setStatusBarColor(Color.WHITE)
                    .setLightColor(true)
                    .setSloganTextColor(Color.parseColor("#999999"))
                    .setNumberColor(Color.parseColor("#222222"))
                    .setLogBtnBackgroundPath("loginbtn_bg")
                    .setSwitchAccTextColor(Color.parseColor("#507DAF"))
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#507DAF"));
        } else {
            builder.setPageBackgroundPath("qf_skin_login_bg_png")
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setLightColor(false)
                    .setSloganTextColor(Color.WHITE)
                    .setNumberColor(Color.WHITE)
                    .setLogBtnBackgroundPath("loginbtn_bg")
                    .setSwitchAccTextColor(Color.WHITE)
                    .setAppPrivacyColor(Color.WHITE, Color.WHITE);
        }

        // Applied after the overlays so the page is created with both.
        verifyHelper.setAuthUIConfig(builder.create());
    }

    /**
     * The background-free layout goes with style "1"; any other style keeps custom_third_login.
     */
    public final int getThirdLoginLayoutRes() {
        int resId = R.layout.custom_third_login;
        try {
            if ("1".equals(loginStyle)) {
                resId = R.layout.custom_third_login_nobg;
            }
        } catch (Exception e) {

        }
        return resId;
    }

    /**
     * Reuses one dialog for the fragment's lifetime.
     */
    public final void showLoadingDialog(String tip) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show();
    }

    /**
     * Undoes the bus registration made in initData and dismisses any dialog left by the last
     * third-party helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thirdPartyLoginHelper != null) {
            thirdPartyLoginHelper.dismissDialog();
        }
        MyApplication.getBus().unregister(this);
    }

    /**
     * Handles only events tagged from_login; the toast is created once, and the same object is
     * cancelled when the server request finishes.
     */
    public void onEvent(Webview_ThirdWebLoginEvent event) {
        if ("from_login".equals(event.getFromType())) {
            String type = event.getThirdLoginPlatType();
            String openId = event.getThirdLoginOpenId();
            String unionId = event.getThirdLoginUnionId();
            String etUserName = event.getUsername();
            LogUtil.e("Webview_ThirdWebLoginEvent", "type: " + type + "; openid: " + openId + "; unionId: " + unionId + "; etUserName: " + etUserName);
            if (toast == null) {
                toast = Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT);
            }
            toast.show();
            thirdPartyLogin(type, openId, unionId, etUserName);
        }
    }

    /**
     * Sends the platform type, ids and nickname to thirdLogin. A ret of 0 clears the previous
     * user's settings, cookies, forum list and session before saving the new user, closing the
     * page and posting LoginSuccessEvent; 1008 sends the user to a follow-up screen with the
     * platform ids as extras.
     */
    public final void loginThirdPartyServer(final String thirdPartyType, final String openId, final String unionId, final String nickname) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("thirdPartyType", thirdPartyType);
        map.put("openId", openId);
        map.put("unionId", unionId);
        map.put("nickname", nickname);
        ApiClient.getInstance().create(LoginApi.class).thirdLogin(map).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                try {
                    // Any ret other than 0 that reaches onSuc is ignored.
                    if (entity.getRet() == 0) {
                        // Old user data is cleared before the new user is saved, so nothing from
                        // the previous account remains.
                        SettingManager.getInstance().clearUserInfo();
                        SystemCookieUtil.removeCookie();// 清除cookie
                        MyApplication.getParentForumsList().clear();
                        UserManager.getInstance().clear();
                        UserDataEntity adata = entity.getData();

                        // 登录成功之后要把登录数据保存到本地
                        AccountManager.reportProfileSignIn(thirdPartyType, adata.getUser_id());
                        DaoProvider.getLegacyUserDataHelper().saveUserData(adata);
                        finishLoginPage();
                        LoginSuccessEvent event = new LoginSuccessEvent();
                        MyApplication.getBus().post(event);
                        AnalyticsProvider.obtainProvider().setUserId(adata.getUser_id() + "");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int ret) {
                // For 1008, getOpenPhoneReg equal to 1 opens the phone-binding screen and any
                // other value opens user-info filling with comeType "phone"; the nickname comes
                // from the server response, not from the argument.
                if (entity.getRet() == 1008) {
                    final String nickname = entity.getData().getNickname();
                    Intent intent;
                    if (SettingManager.getInstance().getOpenPhoneReg() == 1) {
                        intent = new Intent(mContext, ThirdLoginBindPhoneActivity.class);
                    } else {
                        intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                        intent.putExtra("comeType", "phone");
                    }
                    intent.putExtra("third_login_open_id", openId);
                    intent.putExtra("third_login_type", thirdPartyType);
                    intent.putExtra("third_login_username", nickname);
                    intent.putExtra("third_login_unionId", unionId);
                    Toast.makeText(mContext, entity.getText() + "", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int response) {
            }

            @Override
            public void onAfter() {
                // Dismisses the progress dialog only when it is showing and cancels the toast;
                // exceptions here are printed.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    toast.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same pattern as openQqLogin, with the weibo resources and SHARE_MEDIA.SINA.
     */
    public final void openWeiboLogin() {
        if (getString(R.string.weibo_web).equals("true")) {
            String weibo_web_url = getString(R.string.weibo_web_url);
            Bundle bundle = new Bundle();
            bundle.putString("CAMERA_USE_MODE", "from_login");
            ActivityNavigator.openUrlWithBundle(mContext, weibo_web_url, bundle);
        } else {
            if (getActivity() != null) {
                String support_sso = getString(R.string.support_sso_weibo);
                thirdPartyLoginHelper = new ThirdPartyLoginHelper(SHARE_MEDIA.SINA, mContext, !Boolean.valueOf(support_sso), ActivityStack.getTopActivity());
                thirdPartyLoginHelper.setFinishOnSuccess(true);
                thirdPartyLoginHelper.startPlatformAuth();
            }
        }
    }

    /**
     * The native path first checks that the package named by wechat_package_name is installed, and
     * otherwise shows a reminder and stops; unlike the other two platforms it passes getActivity
     * to the helper.
     */
    public final void openWeixinLogin() {
        if (getString(R.string.weixin_web).equals("true")) {
            String weixin_web_url = getString(R.string.weixin_web_url);
            Bundle bundle = new Bundle();
            bundle.putString("CAMERA_USE_MODE", "from_login");
            ActivityNavigator.openUrlWithBundle(mContext, weixin_web_url, bundle);
        } else {
            if (getActivity() != null) {
                if (!AppInstallUtils.isInstalled(mContext, getString(R.string.wechat_package_name))) {
                    Toast.makeText(mContext, "" + getString(R.string.remind_install_wechat), Toast.LENGTH_SHORT).show();
                    return;
                }
                String support_sso = getString(R.string.support_sso_weixin);
                thirdPartyLoginHelper = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, mContext, !Boolean.valueOf(support_sso), getActivity());
                thirdPartyLoginHelper.setFinishOnSuccess(true);
                thirdPartyLoginHelper.startPlatformAuth();
            }
        }
    }

    /**
     * Reads loginStyle as a side effect of supplying the layout, so configureAuthPage only sees
     * the right style after this call.
     */
    @Override
    public int getLayoutResId() {
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        return R.layout.fragment_oneclicklogin;
    }

    /**
     * Runs setup in order: backup mode, bus registration, progress dialog, loading dialog, then
     * the one-click flow. If white-domain settings are not ready, it refreshes them and starts the
     * flow in the callback whether or not the refresh succeeded.
     */
    @Override
    public void initData() {
        try {
            backupLoginMode = ConfigProvider.getInstance(getActivity()).getConfig().getOther_setting().getSystem().getBackup_login_mode();
        } catch (Exception e) {
            e.printStackTrace();
            backupLoginMode = 1;
        }
        MyApplication.getBus().register(this);
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("授权成功，正在登录...");
        showLoadingDialog("正在请求服务器");
        if(SettingManager.getInstance().isWhiteDomainReady()){
            startOneClickAuth();
        }else{
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    startOneClickAuth();
                }
            });

        }
    }

    /**
     * Handles only "oneclicklogin_third_success" and ignores other messages; verifyHelper is used
     * directly, so this message must not arrive before startOneClickAuth has run.
     */
    public void onEvent(String msg) {
        if ("oneclicklogin_third_success".equals(msg)) {
            dismissLoadingDialog();
            verifyHelper.hideLoginLoading();
            verifyHelper.quitLoginPage();
        }
    }
}
