package bd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads pictures shipped in the app's assets.
 */
public class CategoryInfo {

    /** The decoded asset, or null when it is missing or not a picture. */
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        if (context == null || assetPath == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
