package com.wangjing.utilslibrary;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Colour helpers. Static methods; INSTANCE lets callers written as ColorUtil.INSTANCE.x reach
 * them too.
 */
public class ColorUtil {
    public static final ColorUtil INSTANCE = new ColorUtil();

    /** The colour with its alpha set to fraction (0..1) of full. */
    public static int applyAlpha(int color, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(Math.round(255 * f), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int withAlpha(int color, float fraction) {
        return applyAlpha(color, fraction);
    }

    public static int adjustAlpha(int color, float fraction) {
        return applyAlpha(color, fraction);
    }

    public static int setAlpha(int color, float fraction) {
        return applyAlpha(color, fraction);
    }

    /** The colour faded by scale (0 transparent .. 1 as given). */
    public static int getColorByScale(int color, float scale) {
        float f = Math.max(0f, Math.min(1f, scale));
        return Color.argb(Math.round(Color.alpha(color) * f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** A colour text as Color.parseColor takes it: "#" added when missing, white for none. */
    public static String formatColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return "#FFFFFF";
        }
        String c = color.trim();
        return c.startsWith("#") ? c : "#" + c;
    }

    /** Draws the view (and its children) in grey. */
    public static void applyGray(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
