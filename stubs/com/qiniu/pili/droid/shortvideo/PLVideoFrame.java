// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): one video frame as RGBA pixels.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class PLVideoFrame {

    private final int width;
    private final int height;
    private final byte[] rgba;

    public PLVideoFrame(int width, int height, byte[] rgba) {
        this.width = width;
        this.height = height;
        this.rgba = rgba;
    }

    public Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return bitmap;
    }
}
