// Stand-in for AndroidAutoSize (me.jessyan:autosize, JCenter-only, not served): screen measurements.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
