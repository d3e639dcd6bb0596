// Stand-in for AndroidAutoSize (me.jessyan:autosize, JCenter-only, not served): adapts each screen's density so that the app's design width (or height) in dp fills the
// screen: density = screen pixels / design dp, with the text scaled by the screen's font scale.
// Screens marked CancelAdapt keep the device's density; CustomAdapt screens give their own size.
// Without a design size in the manifest nothing is changed.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (!AutoSizeConfig.getInstance().init(application)) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        if (activity instanceof CancelAdapt) {
            setDensity(activity, config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity());
        } else if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            autoConvertDensity(activity, custom.getSizeInDp(), custom.isBaseOnWidth());
        } else {
            autoConvertDensityOfGlobal(activity);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    /**
     * Global adaptation here always uses the design width, whereas AndroidAutoSize's
     * autoConvertDensityOfGlobal chooses width or height from AutoSizeConfig.isBaseOnWidth(),
     * which is true by default.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity, 0, true);
    }

    private static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() <= 0) {
            return;
        }
        float designDp = sizeInDp > 0 ? sizeInDp
                : (isBaseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp());
        int screenPx = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (designDp <= 0 || screenPx <= 0) {
            return;
        }
        float density = screenPx / designDp;
        float scaledDensity = density * activity.getResources().getConfiguration().fontScale;
        setDensity(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), scaledDensity);
    }

    private static void setDensity(Activity activity, float density, int densityDpi, float scaledDensity) {
        if (density <= 0) {
            return;
        }
        apply(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        Application application = AutoSizeConfig.getInstance().getApplication();
        if (application != null) {
            apply(application.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
