/*
 * Keeps login, push, night-mode, badge, tab and tag state for the running process in public static
 * fields. Getters and setters read and write those fields directly. Nothing here persists the
 * values or synchronizes access to them.
 */
package app.settings;

import android.annotation.SuppressLint;

import com.qianfanyun.base.util.DeviceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class UserState {

    public static boolean loggedIn;

    /**
     * Final list whose contents are replaced in place, so a reference obtained from
     * getSelectedTags sees later updates.
     */
    public static final List<String> selectedTags = new ArrayList<>();
    public static int badgeCount;
    public static boolean pushEnabled;
    public static boolean nightMode;
    public static int tabIndex = 0;
    public static boolean guideShown;
    /** 基础功能模式（未同意隐私政策时只用基础功能）：MyApplication 从 MMKV 读入，启动页和各页面据此分流 */
    public static boolean isBaseFunctionMode;
    public static int screenWidth;
    /**
     * Replaced as a whole by setRemoteStrings, which stores the caller's list itself.
     */
    public static List<String> remoteStrings = new ArrayList<>();

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static void setRemoteStrings(List<String> strings) {
        remoteStrings = strings;
    }

    @SuppressLint("MissingPermission")
    public static String getImei() {
        try {
            String imei = DeviceUtils.getImei();
            if (StringUtils2.isEmpty(imei)) {
                return "000000000000000";
            }
            return imei;
        } catch (Exception e) {
            return "000000000000000";
        }
    }

    public static int getBadgeCount() {
        return badgeCount;
    }

    public static List<String> getSelectedTags() {
        return selectedTags;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static boolean isPushEnabled() {
        return pushEnabled;
    }

    public static boolean isNightMode() {
        return nightMode;
    }

    public static void setLoggedIn(boolean loggedIn) {
        UserState.loggedIn = loggedIn;
    }

    public static void setPushEnabled(boolean pushEnabled) {
        UserState.pushEnabled = pushEnabled;
    }

    public static void setBadgeCount(int badgeCount) {
        UserState.badgeCount = badgeCount;
    }

    public static void setSelectedTags(List<String> tags) {
        // A null or empty list is ignored and the previous tags stay; for example, [a, b] followed
        // by [] leaves [a, b]. Otherwise the contents are cleared and copied.
        if (tags != null && tags.size() > 0) {
            selectedTags.clear();
            selectedTags.addAll(tags);
        }
    }


    public static void setNightMode(boolean nightMode) {
        UserState.nightMode = nightMode;
    }
}
