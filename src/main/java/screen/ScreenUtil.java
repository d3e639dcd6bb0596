package screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen and status bar helpers.
 */
public class ScreenUtil {
    private static int screenWidth;
    private static int screenHeight;

    /** Reads the screen size of the activity's display. */
    public static void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark status bar icons and text, for a light page. */
    public static void setStatusBarDarkText(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Light status bar icons and text, for a dark page. */
    public static void setStatusBarLightText(Activity activity) {
        setLightStatusBar(activity, false);
    }

    public static void applyLightStatusBar(Activity activity) {
        setStatusBarDarkText(activity);
    }

    public static void applyDarkStatusBar(Activity activity) {
        setStatusBarLightText(activity);
    }

    private static void setLightStatusBar(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Lays a third-party screen out below a transparent status bar: the window fills the screen,
     * draws the bar's background itself and resizes for the keyboard.
     */
    public static void adjustWindow(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
