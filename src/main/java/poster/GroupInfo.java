package poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import postercallback.PosterCallback;

/**
 * Captures a web page as one picture for a share poster: the visible part, or with long capture
 * the whole page (up to {@link #MAX_HEIGHT_SCREENS} screens), after a short delay so the page
 * can finish drawing. Built with {@link Builder}; {@link #start()} runs it.
 */
public class GroupInfo {
    public static final int MAX_HEIGHT_SCREENS = 8;
    public static final int ERROR_NO_PAGE = 1;
    public static final int ERROR_CAPTURE = 2;

    private final Activity activity;
    private final WebView webView;
    private final boolean longCapture;
    private final int captureDelay;
    private final PosterCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GroupInfo(Builder builder) {
        this.activity = builder.activity;
        this.webView = builder.webView;
        this.longCapture = builder.longCapture;
        this.captureDelay = builder.captureDelay;
        this.callback = builder.callback;
    }

    public void start() {
        if (callback != null) {
            callback.onStart();
        }
        if (webView == null || webView.getWidth() == 0) {
            fail(ERROR_NO_PAGE, "no page to capture");
            return;
        }
        handler.postDelayed(this::capture, Math.max(0, captureDelay));
    }

    private void capture() {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int width = webView.getWidth();
            int height = webView.getHeight();
            if (longCapture) {
                int content = (int) (webView.getContentHeight() * dm.density);
                height = Math.max(height, Math.min(content, dm.heightPixels * MAX_HEIGHT_SCREENS));
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            int scrollY = webView.getScrollY();
            if (longCapture) {
                webView.scrollTo(webView.getScrollX(), 0);
            }
            webView.draw(canvas);
            if (longCapture) {
                webView.scrollTo(webView.getScrollX(), scrollY);
            }
            if (callback != null) {
                callback.onSuccess(bitmap, height > dm.heightPixels);
            }
        } catch (Throwable t) {
            fail(ERROR_CAPTURE, String.valueOf(t.getMessage()));
        }
    }

    private void fail(int code, String msg) {
        if (callback != null) {
            callback.onFailure(code, msg);
        }
    }

    public static class Builder {
        private final Activity activity;
        private WebView webView;
        private boolean longCapture;
        private int captureDelay;
        private PosterCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder webView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder enableLongCapture(boolean longCapture) {
            this.longCapture = longCapture;
            return this;
        }

        /** Wait before capturing, in milliseconds. */
        public Builder captureDelay(int delayMs) {
            this.captureDelay = delayMs;
            return this;
        }

        public Builder callback(PosterCallback callback) {
            this.callback = callback;
            return this;
        }

        public GroupInfo build() {
            return new GroupInfo(this);
        }
    }
}
