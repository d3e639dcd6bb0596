package brightness;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Turns a one-finger vertical drag into brightness steps: the distance dragged since the touch
 * went down, in pixels (up is positive), reported while the finger moves.
 */
public class BrightnessGestureDetector {
    public interface OnBrightnessChangeListener {
        void onBrightnessChange(int y);
    }

    private final int width;
    private final int height;
    private OnBrightnessChangeListener listener;
    private float downY;

    public BrightnessGestureDetector(Context context, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setOnBrightnessChangeListener(OnBrightnessChangeListener listener) {
        this.listener = listener;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (listener != null && event.getPointerCount() == 1) {
                    int dy = (int) (downY - event.getY());
                    listener.onBrightnessChange(Math.max(-height, Math.min(height, dy)));
                }
                return true;
            default:
                return false;
        }
    }
}
