package com.wangjing.utilslibrary;

/**
 * Reads the app's configuration strings (R.string values).
 */
public class SettingUtil {
    public static String getString(int id) {
        return ResourceUtils.getString(id);
    }
}
