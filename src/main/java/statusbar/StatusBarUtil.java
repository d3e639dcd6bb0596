package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles: a transparent bar the page draws under, with dark or light icons.
 */
public class StatusBarUtil {

    /** The page lays out under a transparent status bar. */
    public static void setTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark icons and text, for a light page. */
    public static void setDarkStatusBar(Activity activity) {
        setLightBarFlag(activity, true);
    }

    /** Light icons and text, for a dark page. */
    public static void setLightStatusBar(Activity activity) {
        setLightBarFlag(activity, false);
    }

    /** A dark full-screen page (such as a video): transparent bar with light icons. */
    public static void updateStatusBar(Activity activity) {
        setTranslucent(activity);
        setLightStatusBar(activity);
    }

    private static void setLightBarFlag(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
