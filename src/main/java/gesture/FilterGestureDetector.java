/*
 * Wraps a GestureDetector that reports only flings which are mostly horizontal and at least 50 dp
 * long. Each such fling goes to both listeners, when set, with the same direction; callers feed it
 * touch events through onTouchEvent or handleTouchEvent.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a horizontal fling into a filter switch: 1 for the next filter (fling left), -1 for the
 * previous one (fling right).
 */
public class FilterGestureDetector {
    public interface OnFilterSwitchListener {
        void onFilterSwitch(int dir);
    }

    public interface Listener {
        void onFilterGesture(int directionOffset);
    }

    private static final float MIN_FLING_DISTANCE_DP = 50f;

    private final GestureDetector detector;
    private OnFilterSwitchListener switchListener;
    private Listener listener;

    public FilterGestureDetector(Context context) {
        // 50 dp in pixels: on a density-3 screen the fling must cover 150 px.
        final float minDistance = MIN_FLING_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim the down event, so a view forwarding its
                // result keeps getting the rest of the gesture.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The start event can be null when the detector did not see the down.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Drops short flings and ones more vertical than horizontal, e.g. dx -60 with dy
                // 80.
                if (Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(dy)) {
                    return false;
                }
                // Finger moving left (negative dx) gives 1, moving right gives -1.
                int dir = dx < 0 ? 1 : -1;
                if (switchListener != null) {
                    switchListener.onFilterSwitch(dir);
                }
                if (listener != null) {
                    listener.onFilterGesture(dir);
                }
                return true;
            }
        });
    }

    public void setOnFilterSwitchListener(OnFilterSwitchListener listener) {
        this.switchListener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return onTouchEvent(event);
    }
}
