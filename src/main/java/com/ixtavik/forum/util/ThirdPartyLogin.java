/*
 * Wraps the share SDK's platform login for QQ, Weibo and WeChat. Every native flow starts in
 * authorize, which turns the SDK listener into an AuthResult carrying token, openid, unionid and
 * nickname. Login posts that result on the app bus as a web-login event. Bind with a Callback
 * sends it to the server through bindAccount, while bind with a LoginCallback only hands the
 * authorization back. Events that arrive from a web page are checked for an openid and then passed
 * to a callback or bound directly. Unbind clears the SDK's stored authorization on the top
 * activity and then asks the server to remove the link.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.HashMap;
import java.util.Map;

import app.api.LoginApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * QQ / 微博 / 微信 登录与绑定：先经分享 SDK 取得授权（openid、unionid、昵称），
 * 登录时把结果作为 Webview_ThirdWebLoginEvent 发给登录页，绑定和解绑走 LoginApi。
 */
public class ThirdPartyLogin {

    /**
     * Short type strings sent to the server as thirdPartyType and placed in login events; typeOf
     * maps platforms onto them.
     */
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_WEIBO = "weibo";
    public static final String TYPE_WECHAT = "wechat";
    /**
     * Source tags put into the login event, so receivers can tell a login-page request from one
     * started by a web page.
     */
    public static final String FROM_LOGIN = "from_login";
    public static final String FROM_WEBVIEW = "from_webview";

    /** 绑定、解绑的结果 */
    public interface Callback {
        void onFailure(String message);

        /**
         * For bind, platform is the type string and id is the openid; for unbind, id is empty;
         * action is "bind" or "unbind".
         */
        void onSuccess(String platform, String id, String action);
    }

    /** 授权的结果 */
    public interface LoginCallback {
        /**
         * Arguments come in the order token, unionId, openId, unlike AuthResult.onAuth, which
         * gives openId before unionId.
         */
        void onSuccess(String accessToken, String unionId, String openId);

        void onFailure(String message);
    }

    /** 网页发起的授权的结果 */
    public interface ThirdLoginCallback {
        /**
         * Results built from a web login event always carry an empty code.
         */
        void onSuccess(String code, String unionid, String openid);

        void onFailure(String msg);
    }

    /** 授权拿到的账号信息 */
    public interface AuthResult {
        void onAuth(String accessToken, String openId, String unionId, String name);

        void onFailure(String message);
    }

    /**
     * Any platform other than QQ and SINA maps to the WeChat type, not just WEIXIN; for example
     * SHARE_MEDIA.SINA gives "weibo".
     */
    public static String typeOf(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return TYPE_QQ;
            case SINA:
                return TYPE_WEIBO;
            default:
                return TYPE_WECHAT;
        }
    }

    /**
     * Display name used inside failure and cancel messages; the same fallback to WeChat applies.
     */
    public static String nameOf(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case SINA:
                return "微博";
            default:
                return "微信";
        }
    }

    public static void authorize(Activity activity, final SHARE_MEDIA platform, final AuthResult result) {
        // Without an activity the SDK cannot be called, so the failure is reported at once through
        // the same callback.
        if (activity == null) {
            result.onFailure(nameOf(platform) + "授权失败");
            return;
        }
        // getPlatformInfo authorizes and fetches the profile; the outcome arrives later on this
        // listener.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // When the map has no "openid" entry, the "uid" value is used as the openid
                // instead.
                String openId = data.get("openid") != null ? data.get("openid") : data.get("uid");
                result.onAuth(data.get("accessToken"), openId, data.get("unionid"), data.get("name"));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                result.onFailure(nameOf(platform) + "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                // Cancel gets its own message so the user sees it was cancelled rather than
                // failed.
                result.onFailure("已取消" + nameOf(platform) + "授权");
            }
        });
    }

    // ---- 登录：授权结果发给登录页（fromLogin）或网页 ----

    public static void login(Context context, Activity activity, final SHARE_MEDIA platform, final boolean fromLogin) {
        // Success posts the event on the app bus rather than returning it; failure only shows a
        // short toast, so the caller is not told of it.
        authorize(activity, platform, new AuthResult() {
            @Override
            public void onAuth(String accessToken, String openId, String unionId, String name) {
                // The source tag is FROM_LOGIN when fromLogin is true, otherwise FROM_WEBVIEW; the
                // last field is left empty.
                MyApplication.getBus().post(new Webview_ThirdWebLoginEvent(platform, typeOf(platform), openId, unionId, name,
                        fromLogin ? FROM_LOGIN : FROM_WEBVIEW, ""));
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(message, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void loginQq(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.QQ, fromLogin);
    }

    public static void loginWeibo(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.SINA, fromLogin);
    }

    public static void loginWechat(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.WEIXIN, fromLogin);
    }

    /**
     * Both loginWechat and loginWeixin start WEIXIN authorization.
     */
    public static void loginWeixin(Context context, Activity activity, boolean fromLogin) {
        login(context, activity, SHARE_MEDIA.WEIXIN, fromLogin);
    }

    /** 网页发起的授权已完成：把 openid、unionid 交给网页 */
    public static void login(Webview_ThirdWebLoginEvent event, ThirdLoginCallback callback) {
        // A missing event or openid counts as failed authorization; a null unionid is passed
        // through as is.
        if (event == null || event.getThirdLoginOpenId() == null) {
            callback.onFailure("授权失败");
            return;
        }
        // The event carries no code, so the code argument is always empty.
        callback.onSuccess("", event.getThirdLoginUnionId(), event.getThirdLoginOpenId());
    }

    public static void login(Webview_ThirdWebLoginEvent event, LoginCallback callback) {
        if (event == null || event.getThirdLoginOpenId() == null) {
            callback.onFailure("授权失败");
            return;
        }
        // The token argument is always empty; only unionid and openid come from the event.
        callback.onSuccess("", event.getThirdLoginUnionId(), event.getThirdLoginOpenId());
    }

    // ---- 绑定 ----

    public static void bind(Activity activity, final SHARE_MEDIA platform, final Callback callback) {
        // Authorization success leads straight into the server bind with the platform's type
        // string; authorization failure goes to the same Callback.
        authorize(activity, platform, new AuthResult() {
            @Override
            public void onAuth(String accessToken, String openId, String unionId, String name) {
                bindAccount(typeOf(platform), openId, unionId, name, callback);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public static void bind(Activity activity, SHARE_MEDIA platform, final LoginCallback callback) {
        authorize(activity, platform, new AuthResult() {
            @Override
            public void onAuth(String accessToken, String openId, String unionId, String name) {
                // Unlike the Callback overload, nothing is sent to the server; the raw
                // authorization is passed back, reordered to token, unionId, openId.
                callback.onSuccess(accessToken, unionId, openId);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Callback-based shortcuts bind on the server after authorization.
     */
    public static void bindQq(Activity activity, Callback callback) {
        bind(activity, SHARE_MEDIA.QQ, callback);
    }

    public static void bindWeibo(Activity activity, Callback callback) {
        bind(activity, SHARE_MEDIA.SINA, callback);
    }

    public static void bindWechat(Activity activity, Callback callback) {
        bind(activity, SHARE_MEDIA.WEIXIN, callback);
    }

    /**
     * LoginCallback shortcuts only authorize and return the ids.
     */
    public static void bindQq(Activity activity, LoginCallback callback) {
        bind(activity, SHARE_MEDIA.QQ, callback);
    }

    public static void bindWeibo(Activity activity, LoginCallback callback) {
        bind(activity, SHARE_MEDIA.SINA, callback);
    }

    public static void bindWeixin(Activity activity, LoginCallback callback) {
        bind(activity, SHARE_MEDIA.WEIXIN, callback);
    }

    /** 网页里授权后的绑定 */
    public static void handleWebLogin(Webview_ThirdWebLoginEvent event, Callback callback) {
        // Same openid check as the web login overloads.
        if (event == null || event.getThirdLoginOpenId() == null) {
            callback.onFailure("授权失败");
            return;
        }
        // The type comes from the event's own platform type string, not from typeOf.
        bindAccount(event.getThirdLoginPlatType(), event.getThirdLoginOpenId(), event.getThirdLoginUnionId(), event.getUsername(), callback);
    }

    public static void bindAccount(final String type, final String openId, String unionId, String nickname, final Callback callback) {
        // The four fields go to bindPlatformAccount as a map; unionId and nickname may be null.
        Map<String, Object> args = new HashMap<>();
        args.put("thirdPartyType", type);
        args.put("openId", openId);
        args.put("unionId", unionId);
        args.put("nickname", nickname);
        ApiClient.getInstance().create(LoginApi.class).bindPlatformAccount(args).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // Success echoes the type and openid with action "bind".
                callback.onSuccess(type, openId, "bind");
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int httpCode) {
                // Network or HTTP failure gets a generic message.
                callback.onFailure("绑定失败");
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {
                // Other server results show the server's text when a body came back, or else the
                // generic message.
                callback.onFailure(data == null ? "绑定失败" : data.getText());
            }
        });
    }

    // ---- 解绑 ----

    public static void unbind(final SHARE_MEDIA platform, final Callback callback) {
        // The local SDK authorization is cleared only if an activity is on top; the server request
        // is sent either way.
        Activity activity = ActivityStack.getTopActivity();
        if (activity != null) {
            // With a null listener, the outcome of clearing is not observed.
            UMShareAPI.get(activity).deleteOauth(activity, platform, null);
        }
        Map<String, Object> args = new HashMap<>();
        args.put("thirdPartyType", typeOf(platform));
        ApiClient.getInstance().create(LoginApi.class).unbindPlatformUser(args).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // Success reports the type with an empty id and action "unbind".
                callback.onSuccess(typeOf(platform), "", "unbind");
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int httpCode) {
                callback.onFailure("解绑失败");
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {
                callback.onFailure(data == null ? "解绑失败" : data.getText());
            }
        });
    }

    public static void unbindQq(Callback callback) {
        unbind(SHARE_MEDIA.QQ, callback);
    }

    public static void unbindWeibo(Callback callback) {
        unbind(SHARE_MEDIA.SINA, callback);
    }

    public static void unbindWechat(Callback callback) {
        unbind(SHARE_MEDIA.WEIXIN, callback);
    }
}
