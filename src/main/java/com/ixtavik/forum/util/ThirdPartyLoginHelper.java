/*
 * Runs a third-party login from platform authorization through to the server request. The
 * constructor shows a progress dialog. startPlatformAuth checks that the chosen platform is
 * enabled, then asks the social SDK for the user's profile. The SDK listener packs the result into
 * a Message and posts it to a main-looper Handler whose callback is this object. handleMessage
 * either forwards the outcome to a caller-supplied result handler or, on success, calls
 * completeThirdLogin itself. That method can call postThirdLogin, whose LoginResultCallback reads
 * this helper's fields back through the static accessors and closes the dialog when the request
 * ends.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.LoginApi;
import app.share.dialog.ProgressDialogFactory;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;
import net.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录工具类
 */
public class ThirdPartyLoginHelper implements Handler.Callback {
    public static final String TAG = "d0";

    /**
     * Message codes passed from the SDK listener to handleMessage; any other code only revokes
     * authorization.
     */
    public static final int MSG_CANCEL = 2;

    public static final int MSG_ERROR = 3;

    public static final int MSG_SUCCESS = 4;

    public boolean bindMode = false;

    public UMShareAPI umShareAPI;

    /**
     * When set, each outcome is forwarded here instead of being handled by this class, and no
     * login request is made on success. It should be set before startPlatformAuth so it is in
     * place when the messages arrive.
     */
    public Handler resultHandler;

    /**
     * Created on first use by obtainUiHandler and reused afterwards.
     */
    public Handler uiHandler;

    public SHARE_MEDIA platform;

    public ProgressDialog progressDialog;

    public Context context;

    public Activity activity;

    /**
     * Read by both login callbacks to decide whether to finish the activity after a login
     * completes.
     */
    public boolean finishOnSuccess = true;

    /**
     * Holds the last matched platform label; an unrecognized platform leaves the previous value,
     * starting from the empty string.
     */
    public String loginType = "";

    /**
     * The static accessors below give LoginResultCallback and PostLoginCallback access to this
     * helper's state.
     */
    public static Activity getActivity(ThirdPartyLoginHelper helper) {
        return helper.activity;
    }

    public static boolean isFinishOnSuccess(ThirdPartyLoginHelper helper) {
        return helper.finishOnSuccess;
    }

    public static Handler getResultHandler(ThirdPartyLoginHelper helper) {
        return helper.resultHandler;
    }

    public static Context getContext(ThirdPartyLoginHelper helper) {
        return helper.context;
    }

    public static Handler getUiHandler(ThirdPartyLoginHelper helper) {
        return helper.obtainUiHandler();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Removes the stored authorization for this platform. handleMessage calls it after every
     * message.
     */
    public final void revokeAuth() {
        UMShareAPI.get(context).deleteOauth(activity, platform, null);
    }

    /**
     * Safe to call when no dialog exists or when it is already hidden.
     */
    public void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * @param SHARE_MEDIA 平台id
     * @param bindMode    是否是绑定第三方模式
     */
    public ThirdPartyLoginHelper(SHARE_MEDIA SHARE_MEDIA, Context context, boolean bindMode, Activity activity) {
        this.platform = SHARE_MEDIA;
        this.context = context;
        this.activity = activity;
        // One dialog is created here and reused for every later progress message; tapping outside
        // it does not close it.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setCanceledOnTouchOutside(false);
        this.bindMode = bindMode;
        // Construction shows the dialog at once, so the helper must be built where UI work is
        // allowed.
        showProgress("正在授权...");
    }

    /**
     * Runs on the main thread because obtainUiHandler binds the handler to the main looper.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_CANCEL:
                dismissDialog();
                if (resultHandler != null) {
                    // A fresh copy is forwarded because the Looper recycles the incoming message
                    // once this method returns.
                    Message msg = Message.obtain();
                    msg.what = message.what;
                    msg.obj = message.obj;
                    resultHandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, "授权操作已取消", Toast.LENGTH_SHORT).show();
                }
                revokeAuth();
                break;
            case MSG_ERROR:
                dismissDialog();
                if (resultHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = message.what;
                    msg.obj = message.obj;
                    resultHandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, "授权操作遇到错误", Toast.LENGTH_SHORT).show();
                }
                revokeAuth();
                break;
            case MSG_SUCCESS:
                // 第三方登录直接处理下一步逻辑
                if (resultHandler == null) {
                    Bundle result = (Bundle) message.obj;
                    // The context is cast to Activity here as well. A finishing activity gets
                    // neither the progress message nor the login request.
                    if (!((Activity) context).isFinishing()) {
                        showProgress("授权成功，正在登录...");
                        completeThirdLogin(result);
                    }
                } else {
                    // 否则只回调就行
                    dismissDialog();
                    Message msg = Message.obtain();
                    msg.what = message.what;
                    msg.obj = message.obj;
                    resultHandler.sendMessage(msg);
                }
                // Authorization is revoked on every path, including success, once the profile data
                // has been taken.
                revokeAuth();
                break;
            default:
                revokeAuth();
                break;
        }
        // Returning false lets Handler fall through to its own handleMessage, which the plain
        // Handler created in obtainUiHandler leaves empty.
        return false;
    }

    public final Handler obtainUiHandler() {
        // Created lazily so that it exists only once a listener or caller needs it.
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper(), this);
        }
        return uiHandler;
    }

    public void setFinishOnSuccess(boolean finishOnSuccess) {
        this.finishOnSuccess = finishOnSuccess;
    }

    public void setResultHandler(Handler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Dismissing before show lets the single dialog be reused with a new message without stacking.
     */
    public final void showProgress(String msg) {
        dismissDialog();
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    // 开始第三方登录
    public final void postThirdLogin(String login_type, String open_id, String unionId, String user_name, String nickName, String gender, String user_icon) {
        // The server's "nickname" parameter gets user_name (the platform name field), while
        // nickName, gender and user_icon only travel in the callback for use by later screens.
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", login_type);
        params.put("openId", open_id);
        params.put("unionId", unionId);
        params.put("nickname", user_name);
        // The request runs asynchronously; LoginResultCallback handles the reply and closes the
        // dialog in onAfter.
        ApiClient.getInstance().create(LoginApi.class).thirdLogin(params).enqueue(new LoginResultCallback(this, login_type, open_id, unionId, nickName, gender, user_icon));
    }

    // 开始授权
    public void startPlatformAuth() {
        // A platform counts as available when its config flag is true or all its credential
        // strings are non-empty. For example, has_weixin false with both WeChat strings set gives
        // 1, and has_weixin false with an empty secret gives 0.
        int hasWechat = TextUtils.isEmpty(ResourceUtils.getString(R.string.wx_appId)) || TextUtils.isEmpty(ResourceUtils.getString(R.string.wx_appSecret)) ? 0 : 1;
        if (!ResourceUtils.getBoolean(R.string.has_weixin) && hasWechat <= 0) {
            hasWechat = 0;
        } else {
            hasWechat = 1;
        }
        int hasQQ = TextUtils.isEmpty(ResourceUtils.getString(R.string.qq_appId)) || TextUtils.isEmpty(ResourceUtils.getString(R.string.qq_appSecret)) ? 0 : 1;
        if (!ResourceUtils.getBoolean(R.string.has_qq) && hasQQ <= 0) {
            hasQQ = 0;
        } else {
            hasQQ = 1;
        }
        int hasWeibo = TextUtils.isEmpty(ResourceUtils.getString(R.string.sina_appId)) || TextUtils.isEmpty(ResourceUtils.getString(R.string.sina_appSecret)) || TextUtils.isEmpty(ResourceUtils.getString(R.string.sina_callbackUri)) ? 0 : 1;
        if (!ResourceUtils.getBoolean(R.string.has_weibo) && hasWeibo <= 0) {
            hasWeibo = 0;
        } else {
            hasWeibo = 1;
        }
        // Only QQ, WeChat and Sina are checked; any other platform passes and goes to the SDK.
        if (!((platform == SHARE_MEDIA.QQ && hasQQ <= 0) || (platform == SHARE_MEDIA.WEIXIN && hasWechat <= 0) || (platform == SHARE_MEDIA.SINA && hasWeibo <= 0))) {
            UMShareAPI.get(context).getPlatformInfo(activity, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    LogUtil.e(TAG, "开始发起分享==>" + platform.getName());
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                    // Each value is concatenated with "", so a missing map key becomes the text
                    // "null" instead of a null reference.
                    String openId = "";
                    String unionId = "";
                    String temp_share_media = platform.getName() + "";
                    String username = map.get("name") + "";
                    String gender = map.get("gender") + "";
                    String user_icon = map.get("iconurl") + "";
                    // Id keys differ by platform: QQ and Sina read "uid" as the openId, while
                    // WeChat reads "openid" as the openId and "uid" as the unionId.
                    if (platform.equals(SHARE_MEDIA.QQ)) {
                        openId = map.get("uid") + "";
                    } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                        openId = map.get("openid") + "";
                        unionId = map.get("uid") + "";
                    } else if (platform.equals(SHARE_MEDIA.SINA)) {
                        openId = map.get("uid") + "";
                    }
                    // 只记录字段名，不把令牌写进日志
                    LogUtil.e(TAG, "获取成功==>" + temp_share_media + "\ni==>" + i + "\nmap==>" + map.keySet() + "\nshare_media==>" + temp_share_media);
                    LogUtil.e("openid==>", openId + "");
                    LogUtil.e("name==>", username + "");
                    LogUtil.e("user_icon==>", user_icon);
                    // These Bundle keys are the ones completeThirdLogin reads back.
                    Message msg = new Message();
                    msg.what = MSG_SUCCESS;
                    Bundle result = new Bundle();
                    result.putString("third_login_type", temp_share_media);
                    result.putString("third_login_open_id", openId);
                    result.putString("third_login_username", username);
                    result.putString("third_login_usericon", user_icon);
                    try {
                        // Empty values are stored as "" so later screens and the login request
                        // receive non-null strings.
                        unionId = StringUtils2.isEmpty(unionId) ? "" : unionId;
                        username = StringUtils2.isEmpty(username) ? "" : username;
                        gender = StringUtils2.isEmpty(gender) ? "" : gender;
                        result.putString("third_login_unionId", unionId);
                        result.putString("third_login_nickname", username);
                        result.putString("third_login_gender", gender);
                        LogUtil.e("third_login_unionId", "===>" + unionId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    msg.obj = result;
                    // The result is sent to the main-looper handler so that handleMessage runs on
                    // the main thread.
                    obtainUiHandler().sendMessage(msg);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                    new StringBuilder().append("授权操作遇到错误 i==》").append(i).append("  ===  ").append(throwable.getMessage());
                    throwable.printStackTrace();
                    // Error and cancel messages carry no obj, so a forwarded copy has a null
                    // payload.
                    obtainUiHandler().sendEmptyMessage(MSG_ERROR);
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int i) {
                    LogUtil.e("onCancel", "授权操作取消 i==》" + i);
                    obtainUiHandler().sendEmptyMessage(MSG_CANCEL);
                }
            });
        } else {
            // Reached when the chosen platform is disabled. The dialog the constructor opened is
            // closed here because no message will follow.
            Toast.makeText(context, "不支持的三方登录类型", Toast.LENGTH_SHORT).show();
            dismissDialog();
        }
    }

    // 三方登录
    public final void completeThirdLogin(Bundle result) {
        // Expects the Bundle built in onComplete; a missing key reads as null.
        String temp_share_media = result.getString("third_login_type");
        String openId = result.getString("third_login_open_id");
        String unionId = result.getString("third_login_unionId");
        String username = result.getString("third_login_username");
        String nickname = result.getString("third_login_nickname");
        String gender = result.getString("third_login_gender");
        String user_icon = result.getString("third_login_usericon");
        LogUtil.e("ThirdPlatLogin", "nickname===>" + nickname);
        // The platform name is mapped to the server's login type, for example SHARE_MEDIA.QQ's
        // name gives "qq".
        if (SHARE_MEDIA.QQ.getName().equals(temp_share_media)) {
            loginType = "qq";
        } else if (SHARE_MEDIA.WEIXIN.getName().equals(temp_share_media)) {
            loginType = "wechat";
        } else if (SHARE_MEDIA.SINA.getName().equals(temp_share_media)) {
            loginType = "sinaweibo";
        }
        // When canAddThirdAccount returns true, only the dialog is closed and no login request is
        // sent.
        if (AccountManager.canAddThirdAccount(context, openId, unionId, loginType)) {
            dismissDialog();
        } else {
            // The bus event is posted before the login request is enqueued.
            MyApplication.getBus().post("oneclicklogin_third_success");
            postThirdLogin(loginType, openId, unionId, username, nickname, gender, user_icon);
        }
    }

}
