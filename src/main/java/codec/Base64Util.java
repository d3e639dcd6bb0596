/*
 * Each encode turns null into an empty string and emits one unbroken line. decode accepts input
 * with or without line breaks and turns null into an empty array.
 */
package codec;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line breaks) of bytes, text or a picture (as PNG), and back.
 */
public class Base64Util {

    public static String encode(byte[] bytes) {
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return text == null ? "" : encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect and every pixel is kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return encode(out.toByteArray());
    }

    public static byte[] decode(String base64) {
        return base64 == null ? new byte[0] : Base64.decode(base64, Base64.DEFAULT);
    }
}
