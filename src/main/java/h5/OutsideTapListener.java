package h5;

import android.widget.ImageView;

/**
 * Told when a photo viewer is tapped outside its picture.
 */
public interface OutsideTapListener {
    void onOutsideTap(ImageView imageView);
}
