/*
 * Supplies the theme color as an int; both the user and the default variant read the configured
 * main color from the app context.
 */
package com.ixtavik.forum.util;

import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;

/**
 * 标题栏红点等用的主题色：登录用户和未登录都取应用配置的主色
 */
public class ThemeColorUtil {

    public static int getUserThemeColor() {
        return getDefaultThemeColor();
    }

    public static int getDefaultThemeColor() {
        return ConfigHelper.getColorMainInt(ActivityStack.getAppContext());
    }
}
