/*
 * Tints drawables for icons; the resource-id overload and tintDrawable both funnel into
 * tint(Drawable, int), which returns null for a null drawable.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 给图标着色：复制一份可变的图标再设着色，原图标（以及共用它的其它视图）不受影响。
 */
public class DrawableTintUtil {

    public static Drawable tint(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() detaches this drawable's state before wrapping, so the tint set here does not
        // reach other users of the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tint(Context context, @DrawableRes int resId, @ColorInt int color) {
        // Loads the resource through ContextCompat, then takes the same mutate-and-tint path.
        return tint(ContextCompat.getDrawable(context, resId), color);
    }

    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        return tint(drawable, color);
    }
}
