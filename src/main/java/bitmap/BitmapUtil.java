package bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;

/**
 * Reads pictures without running out of memory: decodes a file (or content: URI) scaled down by
 * a power of two until it fits the given size.
 */
public class BitmapUtil {
    /** The largest side a scanned picture is read at. */
    public static final int SCAN_MAX_SIDE = 1024;

    private static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0 && (width / (sample * 2) >= maxWidth || height / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        return sample;
    }

    /** The picture at path, scaled down to about maxWidth x maxHeight; null if it can't be read. */
    public static Bitmap decodeFile(String path, int maxWidth, int maxHeight) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, maxWidth, maxHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight) {
        return decodeFile(path, maxWidth, maxHeight);
    }

    /** A picture to scan for a QR code (sides up to {@link #SCAN_MAX_SIDE}). */
    public static Bitmap load(String path) {
        return decodeFile(path, SCAN_MAX_SIDE, SCAN_MAX_SIDE);
    }

    /** The picture at a file path or content: URI, at full size; null if it can't be read. */
    public static Bitmap loadBitmap(Context context, String pathOrUri) {
        if (TextUtils.isEmpty(pathOrUri)) {
            return null;
        }
        if (pathOrUri.startsWith("content:") || pathOrUri.startsWith("file:")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(pathOrUri))) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(pathOrUri);
    }

    public static Bitmap resizeBitmap(int width, int height, Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
