/*
 * Converts dp and sp values to pixels and reads screen sizes on Android. initScreenMetrics caches
 * width, height and density in static fields, and densityToPx, dpToPx(float) and setPaddingScaled
 * depend on those fields. It must therefore run first: until then density is 0 and those methods
 * return 0. The Context overloads instead read live display metrics on every call.
 */
package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;

    public static int screenWidthDp;
    public static int screenHeightDp;

    public static int densityToPx(float value){
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 1.5 at
        // density 3 gives 4.5 + 0.5, which is 5.
        return (int) (value * density + 0.5f);
    }

    public static int dpToPx(float dp) {
        // 以 320dp 屏幕宽度为基准进行缩放
        boolean isW320 = screenWidthDp != 320;
        // Example: on a 360 dp wide screen at density 3, 10 dp scales to 11.25, then 33.75 + 0.5
        // gives 34 px; on a screen exactly 320 dp wide the value passes through unscaled.
        return densityToPx(isW320 ? (dp * screenWidthDp) / 320.0f : dp);
    }

    public static void initScreenMetrics(Context context) {
        if (context == null) { return; }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
        density = metrics.density;
        // The dp sizes are truncated, so 1080 px at density 3 gives 360.
        screenWidthDp = (int) (screenWidthPx / density);
        screenHeightDp = (int) (screenHeightPx / density);
    }

    public static void setPaddingScaled(View v, float l , float t, float r, float b) {
        // Horizontal padding scales with screen width as well as density, while vertical padding
        // scales with density alone.
        v.setPadding(dpToPx(l), densityToPx(t), dpToPx(r), densityToPx(b));
    }

    public static int dpToPx(Context context, float dp) {
        // Reads density on every call, so this overload works before initScreenMetrics has run.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font size setting, unlike density.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(WindowManager wm) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the full display including system bars, so this can exceed
        // getScreenHeight(Context).
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** The device's ANDROID_ID, "" when it cannot be read. */
    public static String getDeviceId() {
        // The context comes from the app's ActivityStack, and without one the method returns
        // early.
        Context context = com.wangjing.utilslibrary.ActivityStack.getContext();
        if (context == null) {
            return "";
        }
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

}
