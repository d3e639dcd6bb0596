/*
 * Reports whether the theme's main color is exactly white; without an application context the
 * answer is false.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.graphics.Color;

import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;

/**
 * 标题栏风格：主题主色是白色时为白色标题栏（页面的标题栏背景一律用白色，不用模块配置的颜色）。
 */
public class BarStyleUtils {

    public static boolean isWhiteBar() {
        Context context = ActivityStack.getAppContext();
        return context != null && ConfigHelper.getColorMainInt(context) == Color.WHITE;
    }
}
