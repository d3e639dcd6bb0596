/*
 * Static helpers that turn skin settings and app resources into ready-to-use values: the main
 * colour as an int or text, labels taken from module and copywriting settings, and drawables found
 * by resource name. Module lookups go through ConfigProvider by module type. Drawable lookups go
 * through ResourcesHelper, and when no named resource exists they fall back to a plain drawable in
 * the main colour.
 */
package com.qianfanyun.skinlibrary.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;

/**
 * 从皮肤配置读常用的值：主色、文案、空页和未登录页的图、消息页图标。
 */
public class ConfigHelper {

    private ConfigHelper() {
    }

    /**
     * 主色的 "#AARRGGBB" 文本：取应用资源 qf_skin_color_main。
     */
    public static String getColorMain(Context context) {
        // %08X pads to eight hex digits, and a negative int is printed in its two's-complement
        // form, so the fallback colour 0xFF15BFFF becomes "#FF15BFFF".
        return String.format("#%08X", getColorMainInt(context));
    }

    public static int getColorMainInt(Context context) {
        // getIdentifier returns 0 when the app has no colour resource with this name; in that case
        // the fixed fallback on the next line is used.
        int id = context.getResources().getIdentifier("qf_skin_color_main", "color", context.getPackageName());
        return id == 0 ? Color.parseColor("#FF15BFFF") : ContextCompat.getColor(context, id);
    }

    /** 顶部状态栏图标为白色时的登录页 */
    public static boolean isLoginStatusWhite(Context context) {
        Module module = ConfigProvider.getInstance(context).getModuleByType("my");
        // True when the "my" module is missing or its status bar icon colour is anything other
        // than exactly "black", including null or "BLACK".
        return module == null || !"black".equals(module.getStatusbar_icon_color());
    }

    /** "拍拍"（动态）的叫法，取自配置的话题文案所在模块名，默认“动态” */
    public static String getPaiName(Context context) {
        Module module = ConfigProvider.getInstance(context).getModuleByType("dynamic");
        // Uses the "dynamic" module's tab name. If that module is missing or its tab name is null
        // or empty, the label falls back to "动态".
        return module == null || TextUtils.isEmpty(module.getTab_name()) ? "动态" : module.getTab_name();
    }

    /** 今日热门页的叫法，取自配置的文案 */
    public static String getTodayHotName(Context context) {
        // Reads the copywriting value directly from the loaded config and applies no default of
        // its own.
        return ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getToday_hot_name();
    }

    /** 匿名发帖人的叫法，取自配置的文案 */
    public static String getAnonymous(Context context) {
        return ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getAnonymous();
    }

    public static Drawable getEmptyDrawable(Context context) {
        return drawable(context, "icon_empty");
    }

    public static Drawable getGoLoginDrawable(Context context) {
        // Tries "icon_go_login" first, then "icon_empty". Only if neither resource exists does it
        // return the main-colour fill.
        return drawable(context, "icon_go_login", "icon_empty");
    }

    public static Drawable getChatAtDrawable(Context context) {
        return drawable(context, "icon_chat_at");
    }

    public static Drawable getChatCommentDrawable(Context context) {
        return drawable(context, "icon_chat_comment");
    }

    public static Drawable getChatLikeDrawable(Context context) {
        return drawable(context, "icon_chat_like");
    }

    public static Drawable getChatTodayHotDrawable(Context context) {
        return drawable(context, "icon_chat_today_hot");
    }

    public static Drawable getChatWalletDrawable(Context context) {
        return drawable(context, "icon_chat_wallet");
    }

    /**
     * 按资源名找图（mipmap 或 drawable），都没有时为主色的纯色图。
     */
    private static Drawable drawable(Context context, String... names) {
        // Names are tried in the order given, and the first one that resolves wins. With no names
        // at all, the loop is skipped and the colour fill is returned.
        for (String name : names) {
            Drawable drawable = ResourcesHelper.getMipmapDrawableByEntryName(context, name);
            if (drawable != null) {
                return drawable;
            }
        }
        // The fallback is a plain ColorDrawable in the main colour rather than null, so callers
        // can always set the result on a view.
        return new ColorDrawable(getColorMainInt(context));
    }
}
