package com.wangjing.utilslibrary;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class ImageUtil {
    /** The bitmap scaled to width x height; the same bitmap when it has that size or none is given. */
    public static Bitmap resizeBitmap(int width, int height, Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0 || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
