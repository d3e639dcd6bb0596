package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen (immersive) windows for the camera and video pages and their dialogs.
 */
public class WindowUtils {
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /** Hides the status and navigation bars of the window; they come back on a swipe. */
    public static void setWindowImmersive(Window window) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    public static void applyImmersiveMode(Window window) {
        setWindowImmersive(window);
    }

    public static void setImmersive(Activity activity) {
        setWindowImmersive(activity.getWindow());
    }

    public static void setupActivity(Activity activity) {
        setImmersive(activity);
    }

    public static void setupWindow(Activity activity) {
        setImmersive(activity);
    }

    public static void applyWindowSettings(Activity activity) {
        setImmersive(activity);
    }

    /** Keeps the bars hidden while the dialog shows. */
    public static void setDialogImmersive(Dialog dialog) {
        setWindowImmersive(dialog.getWindow());
    }

    public static void setupDialog(Dialog dialog) {
        setDialogImmersive(dialog);
    }
}
