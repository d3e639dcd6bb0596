package com.wangjing.utilslibrary;

import android.view.View;

/**
 * A tap on a page's empty area: the soft keyboard goes away and the focus with it.
 */
public class ViewUtils {
    public static void handleClick(View view) {
        KeyboardUtils.hideKeyboard(view);
        View focused = view.getRootView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
