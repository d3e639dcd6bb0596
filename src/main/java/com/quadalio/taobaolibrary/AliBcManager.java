package com.quadalio.taobaolibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Stand-in for the Taobao (Alibaba Baichuan) e-commerce SDK wrapper, which can't be had here.
 * Taobao sign-in and authorisation are not available: login, checkLogin and authorize report an
 * error through their callbacks. Pages open in the device's browser.
 */
public class AliBcManager {

    public interface ResultCallback {
        void success();

        void error(String msg);
    }

    public interface AuthCallback {
        void success();

        void error(String msg);
    }

    private static final String UNAVAILABLE = "淘宝服务不可用";
    private static final AliBcManager INSTANCE = new AliBcManager();

    private Context context;

    public static AliBcManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void login(ResultCallback callback) {
        if (callback != null) {
            callback.error(UNAVAILABLE);
        }
    }

    public void checkLogin(ResultCallback callback) {
        if (callback != null) {
            callback.error(UNAVAILABLE);
        }
    }

    public void authorize(AuthCallback callback) {
        if (callback != null) {
            callback.error(UNAVAILABLE);
        }
    }

    /** 在浏览器中打开页面 */
    public void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (RuntimeException ignored) {
            // 没有浏览器
        }
    }

    /** 打开商品详情页 */
    public void openDetail(Activity activity, String itemId) {
        if (!TextUtils.isEmpty(itemId)) {
            openUrl(activity, "https://item.taobao.com/item.htm?id=" + Uri.encode(itemId));
        }
    }
}
