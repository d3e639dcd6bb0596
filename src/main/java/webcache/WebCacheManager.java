package webcache;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * Clears what web pages leave behind (page storage, form data, http auth, and the web view's
 * cache), as on logout or an account change.
 */
public class WebCacheManager {

    private static final WebCacheManager INSTANCE = new WebCacheManager();

    public static WebCacheManager getInstance() {
        return INSTANCE;
    }

    private WebCacheManager() {
    }

    public void clear() {
        try {
            WebStorage.getInstance().deleteAllData();
            CookieManager.getInstance().flush();
            android.content.Context context = ActivityStack.getTopActivity();
            if (context != null) {
                WebViewDatabase db = WebViewDatabase.getInstance(context);
                db.clearFormData();
                db.clearHttpAuthUsernamePassword();
                java.io.File cache = new java.io.File(context.getCacheDir(), "WebView");
                files.FileDeleter.clearDir(cache.getAbsolutePath());
            }
        } catch (Throwable ignored) {
            // no web view provider on this device
        }
    }
}
