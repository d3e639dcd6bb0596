// Stand-in for AndroidAutoSize (me.jessyan:autosize, JCenter-only, not served): the settings of the screen adaptation: the device's own density (taken at the application's set-up), the
// screen size, and the app's design size, read from the manifest meta-data design_width_in_dp /
// design_height_in_dp.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";

    private static volatile AutoSizeConfig instance;

    private Application application;
    private float initDensity = -1;
    private int initDensityDpi;
    private float initScaledDensity;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Calling this again with the same application returns false and changes nothing, and calling
     * it with another application reads everything again, whereas AndroidAutoSize's init throws if
     * it is called more than once.
     */
    synchronized boolean init(Application application) {
        if (this.application == application) {
            return false;
        }
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        // The screen size is read only here and is kept after a rotation, whereas AndroidAutoSize
        // reads it again on each configuration change.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = toInt(meta.get(KEY_DESIGN_WIDTH_IN_DP));
                designHeightInDp = toInt(meta.get(KEY_DESIGN_HEIGHT_IN_DP));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : (int) Float.parseFloat(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Application getApplication() {
        return application;
    }

    /** The device's own density, before any adaptation. */
    public float getInitDensity() {
        return initDensity;
    }

    int getInitDensityDpi() {
        return initDensityDpi;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    int getScreenWidth() {
        return screenWidth;
    }

    int getScreenHeight() {
        return screenHeight;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
