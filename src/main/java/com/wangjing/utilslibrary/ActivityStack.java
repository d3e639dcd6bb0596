package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's open activities in start order, kept from the Application's lifecycle callbacks
 * (init), and the application context for code that has none at hand.
 */
public class ActivityStack {

    /** Simple class name of the app's main tab screen. */
    private static final String MAIN_TAB_ACTIVITY = "MainTabActivity";

    private static final List<Activity> activities = new ArrayList<>();
    private static Application app;
    private static int startedCount;
    private static final ActivityStack instance = new ActivityStack();
    private final Map<Object, ForegroundListener> foregroundListeners = new LinkedHashMap<>();

    /** Told when the app comes to the foreground or goes to the background. */
    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /** Starts tracking the activities of this application; call once from Application.onCreate. */
    public static void init(Application application) {
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.remove(activity);
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                if (startedCount == 1) {
                    for (ForegroundListener listener : new ArrayList<>(instance.foregroundListeners.values())) {
                        listener.onForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed activity is the one on top
                synchronized (activities) {
                    if (activities.remove(activity)) {
                        activities.add(activity);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if (startedCount == 0) {
                    for (ForegroundListener listener : new ArrayList<>(instance.foregroundListeners.values())) {
                        listener.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
                instance.foregroundListeners.remove(activity);
            }
        });
    }

    /** Registers listener under owner; a later call with the same owner replaces it. */
    public void addForegroundListener(Object owner, ForegroundListener listener) {
        foregroundListeners.put(owner, listener);
    }

    public static void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    /** The application; before init it is asked of the process (ActivityThread). */
    public static Application getApp() {
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (current instanceof Application) {
                    app = (Application) current;
                }
            } catch (Exception e) {
                // not in an app process
            }
        }
        return app;
    }

    public static Context getContext() {
        return getApp();
    }

    public static Context getAppContext() {
        return getApp();
    }

    /** The top activity, or the application context when no activity is open. */
    public static Context getCurrentContext() {
        Activity top = getTopActivity();
        return top != null ? top : getApp();
    }

    /** The activity on top, or null when none is open. */
    public static Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    public static Activity getCurrent() {
        return getTopActivity();
    }

    /** A copy of the open activities, oldest first. */
    public static List<Activity> getActivities() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    public static int getActivityCount() {
        synchronized (activities) {
            return activities.size();
        }
    }

    public static int size() {
        return getActivityCount();
    }

    public static boolean isSingleActivity() {
        return getActivityCount() <= 1;
    }

    public static boolean isLastActivity() {
        return isSingleActivity();
    }

    public static boolean isOnlyActivity() {
        return isSingleActivity();
    }

    /** The newest open activity of this class, or null. */
    public static <T extends Activity> T getActivity(Class<T> cls) {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity.getClass().equals(cls)) {
                    return cls.cast(activity);
                }
            }
        }
        return null;
    }

    public static <T extends Activity> T findActivity(Class<T> cls) {
        return getActivity(cls);
    }

    public static boolean isActivityExist(Class<? extends Activity> cls) {
        return getActivity(cls) != null;
    }

    public static boolean hasActivity(Class<? extends Activity> cls) {
        return isActivityExist(cls);
    }

    public static boolean isActivityOnTop(Class<? extends Activity> cls) {
        Activity top = getTopActivity();
        return top != null && top.getClass().equals(cls);
    }

    public static boolean isTopActivity(Class<? extends Activity> cls) {
        return isActivityOnTop(cls);
    }

    /** Finishes every open activity of this class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishActivityClass(Class<? extends Activity> cls) {
        finishActivity(cls);
    }

    /** True when the main tab screen is not among the open activities. */
    public static boolean hasNoMainActivity() {
        for (Activity activity : getActivities()) {
            if (MAIN_TAB_ACTIVITY.equals(activity.getClass().getSimpleName())) {
                return false;
            }
        }
        return true;
    }

    /** The main tab screen has to be started when it is not open. */
    public static boolean shouldStartMainTab() {
        return hasNoMainActivity();
    }

    public static boolean isAppForeground() {
        return startedCount > 0;
    }

    public static boolean isForeground() {
        return isAppForeground();
    }

    /** True in the application's own process (not in a :remote or other process). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /** Starts the app with this package name; false when it is not installed. */
    public static boolean openApp(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean launchApp(Context context, String packageName) {
        return openApp(context, packageName);
    }

    public static boolean startApp(Context context, String packageName) {
        return openApp(context, packageName);
    }
}
