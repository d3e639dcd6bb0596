package com.wangjing.utilslibrary;

/**
 * The empty-text check, as StringUtils2 makes it.
 */
public class StringUtil {
    public static boolean isEmpty(CharSequence str) {
        return StringUtils2.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return StringUtils2.isNotEmpty(str);
    }
}
