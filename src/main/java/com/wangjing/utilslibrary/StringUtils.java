package com.wangjing.utilslibrary;

/**
 * String helpers; the checks are StringUtils2's.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return StringUtils2.isEmpty(str);
    }

    /** The items' texts with separator between them; null items give "". */
    public static String join(Object[] array, char separator) {
        if (array == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            if (array[i] != null) {
                sb.append(array[i]);
            }
        }
        return sb.toString();
    }
}
