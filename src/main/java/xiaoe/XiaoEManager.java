package xiaoe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.json.JSONObject;

/**
 * Hosts XiaoE (小鹅通) shop pages in a web view. {@link #createWeb} returns a handle the other
 * calls take. The page reaches the app through the "XiaoEJsBridge" script object (login, share);
 * the login token is given to the page as a cookie on its host ({@link #setToken}); a share asked
 * by the app reads the page's title, description, picture and address and passes them to
 * {@link XiaoECallback#onShare}. File inputs open the system picker; its result comes back through
 * {@link #onActivityResult}.
 */
public class XiaoEManager {

    private static final int REQUEST_FILE = 0x5E01;
    private static final XiaoEManager INSTANCE = new XiaoEManager();

    public static XiaoEManager getInstance() {
        return INSTANCE;
    }

    private XiaoEManager() {
    }

    /** One hosted page. */
    static final class Web {
        final WebView webView;
        final String homeUrl;
        final int id;
        XiaoECallback callback;
        ValueCallback<Uri[]> fileCallback;
        String tokenKey;

        Web(WebView webView, String homeUrl, int id) {
            this.webView = webView;
            this.homeUrl = homeUrl;
            this.id = id;
        }
    }

    private int nextId = 1;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static Web web(Object handle) {
        return handle instanceof Web ? (Web) handle : null;
    }

    /** Adds a web view for {@code url} to {@code container} (with a thin progress bar in {@code color}) and loads it. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public Object createWeb(final Activity activity, String url, ViewGroup container, int color) {
        final WebView webView = new WebView(activity);
        final Web web = new Web(webView, url, nextId++);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.getProgressDrawable().setTint(color);

        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void login() {
                main.post(() -> {
                    if (web.callback != null) web.callback.onLogin();
                });
            }

            @JavascriptInterface
            public void share(final String data) {
                main.post(() -> {
                    if (web.callback != null) web.callback.onShare(data);
                });
            }
        }, "XiaoEJsBridge");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (web.callback != null) web.callback.onReceivedTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (web.fileCallback != null) {
                    web.fileCallback.onReceiveValue(null);
                }
                web.fileCallback = filePathCallback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE);
                    return true;
                } catch (RuntimeException e) {
                    web.fileCallback = null;
                    return false;
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                // app links (pay apps and the like) go to the system
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (RuntimeException ignored) {
                    // nothing handles it
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                if (web.callback != null) web.callback.onLinkChanged(pageUrl);
            }
        });

        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(progress, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * activity.getResources().getDisplayMetrics().density)));
        webView.loadUrl(url);
        return web;
    }

    public void setCallback(Object handle, XiaoECallback callback) {
        Web web = web(handle);
        if (web != null) {
            web.callback = callback;
        }
    }

    public int getWebId(Object handle) {
        Web web = web(handle);
        return web == null ? 0 : web.id;
    }

    /** Gives the page the logged-in user's token (as a cookie on its host) and reloads it. */
    public void setToken(Object handle, String key, String value) {
        Web web = web(handle);
        if (web == null || key == null || key.isEmpty()) {
            return;
        }
        web.tokenKey = key;
        String host = Uri.parse(web.homeUrl).getHost();
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie(web.homeUrl, key + "=" + (value == null ? "" : value) + "; domain=" + host + "; path=/");
        cookies.flush();
        web.webView.reload();
    }

    /** Takes the token away (on logout) and reloads. */
    public void clearToken(Object handle) {
        Web web = web(handle);
        if (web == null || web.tokenKey == null) {
            return;
        }
        String host = Uri.parse(web.homeUrl).getHost();
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie(web.homeUrl, web.tokenKey + "=; domain=" + host + "; path=/; max-age=0");
        cookies.flush();
        web.tokenKey = null;
        web.webView.reload();
    }

    /** Reads the page's share details and passes them to the callback's onShare. */
    public void share(Object handle) {
        final Web web = web(handle);
        if (web == null) {
            return;
        }
        String script = "(function(){function m(n){var e=document.querySelector('meta[name=\"'+n+'\"],meta[property=\"'+n+'\"]');return e?e.content:'';}"
                + "var img=m('og:image');if(!img){var i=document.querySelector('img');img=i?i.src:'';}"
                + "return JSON.stringify({share_title:document.title,share_content:m('description')||m('og:description'),share_image:img,share_link:location.href});})()";
        web.webView.evaluateJavascript(script, value -> {
            if (web.callback == null || value == null || "null".equals(value)) {
                return;
            }
            try {
                // the result is a JSON string literal holding the object text
                String json = new JSONObject("{\"v\":" + value + "}").getString("v");
                web.callback.onShare(json);
            } catch (Exception ignored) {
                // page gave nothing usable
            }
        });
    }

    /** Tells the page its share went through. */
    public void notifyShareSuccess(Object handle) {
        Web web = web(handle);
        if (web != null) {
            web.webView.evaluateJavascript("window.dispatchEvent&&window.dispatchEvent(new Event('xiaoe_share_success'))", null);
        }
    }

    public boolean canGoBack(Object handle) {
        Web web = web(handle);
        return web != null && web.webView.canGoBack();
    }

    public void goBack(Object handle) {
        Web web = web(handle);
        if (web != null) {
            web.webView.goBack();
        }
    }

    public void onResume(Object handle) {
        Web web = web(handle);
        if (web != null) {
            web.webView.onResume();
        }
    }

    public void onPause(Object handle) {
        Web web = web(handle);
        if (web != null) {
            web.webView.onPause();
        }
    }

    public void onDestroy(Object handle) {
        Web web = web(handle);
        if (web != null) {
            if (web.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) web.webView.getParent()).removeView(web.webView);
            }
            web.webView.destroy();
            web.callback = null;
        }
    }

    /** Hands a picked file back to the page's file input. */
    public void onActivityResult(Object handle, int requestCode, int resultCode, Intent data) {
        Web web = web(handle);
        if (web == null || requestCode != REQUEST_FILE || web.fileCallback == null) {
            return;
        }
        web.fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        web.fileCallback = null;
    }
}
