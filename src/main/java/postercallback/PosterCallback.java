package postercallback;

import android.graphics.Bitmap;

/**
 * Told how a page capture for a share poster went.
 */
public interface PosterCallback {
    void onStart();

    /** isBigView: the capture is taller than one screen. */
    void onSuccess(Bitmap bitmap, boolean isBigView);

    void onFailure(int code, String msg);
}
