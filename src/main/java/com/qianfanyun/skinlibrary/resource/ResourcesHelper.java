/*
 * Looks up drawables by resource name in the app's own resources, checking mipmap first and then
 * drawable. It also offers two variant lookups: a prefixed name that falls back to the bare name,
 * and a "skin_"-prefixed twin of a known resource id. It also checks whether a skin package file
 * exists at the path SkinApkManager gives.
 */
package com.qianfanyun.skinlibrary.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * 按资源名取图：换肤包里有同名资源时用它，否则用应用自己的。
 */
public class ResourcesHelper {

    private ResourcesHelper() {
    }

    /** 名为 entryName 的 mipmap（或 drawable）；没有时为 null */
    public static Drawable getMipmapDrawableByEntryName(Context context, String entryName) {
        if (TextUtils.isEmpty(entryName)) {
            return null;
        }
        Resources resources = context.getResources();
        // mipmap is checked before drawable, so if both types have the same name, the mipmap one
        // is returned.
        int id = resources.getIdentifier(entryName, "mipmap", context.getPackageName());
        if (id == 0) {
            id = resources.getIdentifier(entryName, "drawable", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /** prefix + entryName 的图，没有时取 entryName 的 */
    public static Drawable getDrawableByResEntry(Context context, String entryName, String prefix) {
        // With prefix "night_" and entry "icon_empty", "night_icon_empty" is tried first and
        // "icon_empty" second. An empty prefix skips straight to the bare name.
        Drawable drawable = TextUtils.isEmpty(prefix) ? null : getMipmapDrawableByEntryName(context, prefix + entryName);
        return drawable != null ? drawable : getMipmapDrawableByEntryName(context, entryName);
    }

    /** 应用资源 resId 的换肤版（资源名加 "skin_" 前缀）；没有换肤版时就是它本身 */
    public static Drawable getSkinDrawableByAppResId(Context context, int resId) {
        Resources resources = context.getResources();
        String name = resources.getResourceEntryName(resId);
        String type = resources.getResourceTypeName(resId);
        // For a drawable named "icon_back", this looks for a drawable named "skin_icon_back" of
        // the same resource type. If it is not found, the original resId is loaded.
        int skinId = resources.getIdentifier("skin_" + name, type, context.getPackageName());
        return ContextCompat.getDrawable(context, skinId != 0 ? skinId : resId);
    }

    /**
     * 读入换肤包：包在 SkinApkManager.getApkPath 时记下，供后续按名查找。
     */
    public static boolean loadResource(Context context) {
        // Only checks whether a file exists at the skin package path. It returns true when the
        // file is present and false otherwise.
        return new java.io.File(SkinApkManager.getApkPath(context)).exists();
    }
}
