/*
 * Runs JavaScript in a WebView and logs each script first: either a named function called with an
 * id and a parameter, or a raw statement.
 */
package com.ixtavik.forum.js;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.wangjing.utilslibrary.LogUtil;

/**
 * aterwebview 回调，传递参数给WebView 的回调方法
 */

public class FunctionCallback_RichEditor {
    private static final String TAG = FunctionCallback_RichEditor.class.getSimpleName();

    /**
     * 自定义方法
     */
    public static void callBack(WebView mWebView, int id, String param, String functionName) {
        if (mWebView == null) {
            return;
        }
        // param is inserted unquoted, so it must already be a valid JS expression; an empty param
        // becomes the literal null. Example: "cb", 3, "" gives javascript:cb(3,null);.
        String call = "javascript:" + functionName + "(" + id + "," + (TextUtils.isEmpty(param) ? null : param)
                + ");";
        LogUtil.e(TAG, "" + call);
        mWebView.evaluateJavascript(call, null);
    }

    /**
     * 执行javaScript语句
     */
    public static void loadJavaScript(WebView mWebView, String js) {
        LogUtil.e(TAG, "" + js);
        if (mWebView != null) {
            // A null callback discards the script's result; the overload below passes the result
            // to valueCallback.
            mWebView.evaluateJavascript("javascript:" + js, null );
        }
    }

    /**
     * 执行javaScript语句
     */
    public static void loadJavaScript(WebView mWebView, String js, ValueCallback valueCallback) {
        LogUtil.e(TAG, "" + js);
        if (mWebView != null) {
            mWebView.evaluateJavascript("javascript:" + js, valueCallback );
        }
    }
}
