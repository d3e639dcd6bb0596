/*
 * Wraps a ScaleGestureDetector and forwards every scale step to the listener, when one is set.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns a two-finger pinch into zoom factors (above 1 spreads apart, below 1 pinches in).
 */
public class ZoomGestureDetector {
    public interface OnZoomListener {
        void onZoom(float zoomFactor);
    }

    private final ScaleGestureDetector detector;
    private OnZoomListener listener;

    public ZoomGestureDetector(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (listener != null) {
                    // getScaleFactor is the change since the previous scale event, so a caller
                    // wanting the total multiplies the steps, e.g. 1.1 then 1.2 gives 1.32.
                    listener.onZoom(d.getScaleFactor());
                }
                // Returning true makes the next factor measured from this event.
                return true;
            }
        });
    }

    public void setOnZoomListener(OnZoomListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return onTouchEvent(event);
    }
}
