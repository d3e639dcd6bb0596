package com.wangjing.utilslibrary;

import android.view.View;

/**
 * Hides the soft keyboard (KeyboardUtils).
 */
public class KeyboardUtil {
    public static void hideSoftInput(View view) {
        KeyboardUtils.hideKeyboard(view);
    }
}
