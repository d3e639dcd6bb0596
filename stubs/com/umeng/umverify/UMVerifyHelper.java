// Stand-in for the Umeng U-Verify SDK (one-tap sign-in with the phone number, not served; it
// needs a SIM card and the carrier's data network, neither of which is here). It keeps its
// settings and listeners; asking for a token reports, on the main thread, a failure whose code
// says the environment can't do one-tap sign-in, so the callers fall back to their other sign-in
// ways. The sign-in page is never shown.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMActivityResultListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {

    /** Failure code: no SIM card or no carrier data network, so one-tap sign-in can't run. */
    public static final String CODE_ENV_UNAVAILABLE = "600024";
    private static final String MSG_ENV_UNAVAILABLE = "当前环境不支持一键登录（无SIM卡或移动数据网络）";
    private static final String VERSION = "0.0.0-standin";

    private static UMVerifyHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMActivityResultListener activityResultListener;
    private UMAuthUIConfig authUIConfig;
    private String sdkInfo;
    private boolean loggerEnable;
    private int envCheckType;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Records which check was asked for; the outcome comes with the token request. */
    public void checkEnvAvailable(int type) {
        envCheckType = type;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed("", failureJson());
            }
        });
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(UMActivityResultListener listener) {
        activityResultListener = listener;
    }

    /** No SIM card, so no carrier. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void getLoginToken(Context context, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UMTokenResultListener listener = authListener;
                if (listener != null) {
                    listener.onTokenFailed(failureJson());
                }
            }
        });
    }

    private static String failureJson() {
        try {
            return new JSONObject().put("code", CODE_ENV_UNAVAILABLE).put("msg", MSG_ENV_UNAVAILABLE).toString();
        } catch (JSONException e) {
            return "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\"}";
        }
    }

    public void hideLoginLoading() {
        // No sign-in page, so no loading mark on it.
    }

    public void quitLoginPage() {
        // No sign-in page is open.
    }

    public String getVersion() {
        return VERSION;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        if (config != null) {
            xmlConfigs.add(config);
        }
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        // Only layout (xml) configs are ever added.
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }
}
