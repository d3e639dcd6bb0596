/*
 * Runs JavaScript in a page hosted by an IWebView, either calling a named page function with
 * arguments or evaluating a raw script. Each core method builds a "javascript:" string and logs it
 * through LogUtil.e under TAG. It then asks WebViewSelector.isX5Available whether to evaluate on
 * the X5 view or the stock view. A null IWebView, or a null chosen view, makes the call do
 * nothing. The remaining methods are alternate names that forward unchanged to the core methods.
 */
package app.webview.js;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.js.JsReplyData;
import com.qianfanyun.base.util.JsReplyUtil;
import com.wangjing.utilslibrary.LogUtil;

import webview.IWebView;

public class JsCallbackHelper {
    public static final String TAG = "a";

    public static void callJsNoArgs(IWebView iWebView, String callback) {
        if (iWebView == null) {
            return;
        }
        // Example: callback "onDone" yields "javascript:onDone();".
        String jsCallback = "javascript:" + callback + "();";
        LogUtil.e(TAG, "" + jsCallback);
        // When isX5Available is false the stock view is used even if an X5 view exists, and if
        // that stock view is null nothing runs.
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                // Passing null as the callback means nothing receives the script's result.
                iWebView.getX5WebView().evaluateJavascript(jsCallback, null);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, null);
            }
        }
    }

    public static void callJsWithCodeAndArg(IWebView iWebView, int code, String args, String callback) {
        if (iWebView == null) {
            return;
        }
        // Empty or null args become the JavaScript literal null; any other value is spliced in
        // unquoted, so it must already be a valid expression such as JSON.
        String json = TextUtils.isEmpty(args) ? null : args;
        // Example: code 0, args {"ok":1} and callback cb give javascript:cb(0,{"ok":1}); and empty
        // args give javascript:cb(0,null);.
        String jsCallback = "javascript:" + callback + "(" + code + "," + json + ");";
        LogUtil.e(TAG, "" + jsCallback);
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                iWebView.getX5WebView().evaluateJavascript(jsCallback, null);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, null);
            }
        }
    }

    public static void evaluateRaw(IWebView iWebView, String script) {
        // Unlike the function-calling methods, this logs before the null check, so the script is
        // logged even when nothing runs.
        LogUtil.e(TAG, "" + script);
        if (iWebView == null) {
            return;
        }
        // The script is appended as it is, with no parentheses or semicolon added.
        String jsCallback = "javascript:" + script;
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                iWebView.getX5WebView().evaluateJavascript(jsCallback, null);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, null);
            }
        }
    }

    public static void evaluateWithCallback(IWebView iWebView, String script, ValueCallback<String> stockCallback, com.tencent.smtt.sdk.ValueCallback<String> x5Callback) {
        LogUtil.e(TAG, "" + script);
        if (iWebView == null) {
            return;
        }
        String jsCallback = "javascript:" + script;
        // Only the callback type matching the chosen view is passed on, and the other one is never
        // invoked.
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                iWebView.getX5WebView().evaluateJavascript(jsCallback, x5Callback);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, stockCallback);
            }
        }
    }

    public static void callJsWithQuotedArg(IWebView iWebView, String arg, String callback) {
        if (iWebView == null) {
            return;
        }
        String json = TextUtils.isEmpty(arg) ? null : arg;
        // String.valueOf turns the null from an empty arg into the text "null", so the page
        // receives the quoted string "null" rather than the null literal. Any other arg is quoted
        // and escaped by fastjson, so hi gives javascript:cb("hi");.
        String jsCallback = "javascript:" + callback + "(" + JSON.toJSONString(String.valueOf(json)) + ");";
        LogUtil.e(TAG, "" + jsCallback);
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                iWebView.getX5WebView().evaluateJavascript(jsCallback, null);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, null);
            }
        }
    }

    public static void callJsWithArg(IWebView iWebView, String arg, String callback) {
        if (iWebView == null) {
            return;
        }
        String json = TextUtils.isEmpty(arg) ? null : arg;
        // Uses the same empty-to-null rule as callJsWithCodeAndArg but has no code argument, and
        // arg is spliced in raw.
        String jsCallback = "javascript:" + callback + "(" + json + ");";
        LogUtil.e(TAG, "" + jsCallback);
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                iWebView.getX5WebView().evaluateJavascript(jsCallback, null);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, null);
            }
        }
    }

    public static void callJsWithReply(IWebView iWebView, int code, JsReplyData replyData, String callback) {
        if (iWebView == null) {
            return;
        }
        // Notifies JsReplyUtil with the host view's context before replying; getIView must return
        // a non-null view here or this line throws.
        JsReplyUtil.Companion.onJsReply(iWebView.getIView().getContext(), 4);
        // fastjson serializes the whole reply object, which becomes the second argument after the
        // code.
        String json = JSON.toJSONString(replyData);
        String jsCallback = "javascript:" + callback + "(" + code + "," + json + ");";
        LogUtil.e(TAG, "" + jsCallback);
        if (WebViewSelector.isX5Available(iWebView)) {
            if (iWebView.getX5WebView() != null) {
                iWebView.getX5WebView().evaluateJavascript(jsCallback, null);
            }
        } else {
            if (iWebView.getWebView() != null) {
                iWebView.getWebView().evaluateJavascript(jsCallback, null);
            }
        }
    }

    // The bridge's callers name these calls in several ways; each name below is one of the calls
    // above.

    public static void callback(IWebView iWebView, int code, String args, String callback) {
        callJsWithCodeAndArg(iWebView, code, args, callback);
    }

    public static void callbackJs(IWebView iWebView, int code, String args, String callback) {
        callJsWithCodeAndArg(iWebView, code, args, callback);
    }

    public static void invoke(IWebView iWebView, int code, String args, String callback) {
        callJsWithCodeAndArg(iWebView, code, args, callback);
    }

    public static void invokeCallback(IWebView iWebView, int code, String args, String callback) {
        callJsWithCodeAndArg(iWebView, code, args, callback);
    }

    public static void invokeJs(IWebView iWebView, int code, String args, String callback) {
        callJsWithCodeAndArg(iWebView, code, args, callback);
    }

    public static void callbackNoArgs(IWebView iWebView, String callback) {
        callJsNoArgs(iWebView, callback);
    }

    public static void callbackData(IWebView iWebView, String arg, String callback) {
        callJsWithArg(iWebView, arg, callback);
    }

    public static void invokeJsWithParams(IWebView iWebView, String arg, String callback) {
        callJsWithArg(iWebView, arg, callback);
    }

    public static void evaluate(IWebView iWebView, String script) {
        evaluateRaw(iWebView, script);
    }

    public static void evaluateJs(IWebView iWebView, String script) {
        evaluateRaw(iWebView, script);
    }

    public static void executeJs(IWebView iWebView, String script) {
        evaluateRaw(iWebView, script);
    }

    public static void evaluateJs(IWebView iWebView, String script, ValueCallback<String> stockCallback, com.tencent.smtt.sdk.ValueCallback<String> x5Callback) {
        evaluateWithCallback(iWebView, script, stockCallback, x5Callback);
    }

    public static void injectJs(IWebView iWebView, String script, ValueCallback<String> stockCallback, com.tencent.smtt.sdk.ValueCallback<String> x5Callback) {
        evaluateWithCallback(iWebView, script, stockCallback, x5Callback);
    }

    public static void callbackReply(IWebView iWebView, int code, JsReplyData replyData, String callback) {
        callJsWithReply(iWebView, code, replyData, callback);
    }

    public static void replyCallback(IWebView iWebView, int code, JsReplyData replyData, String callback) {
        callJsWithReply(iWebView, code, replyData, callback);
    }
}
