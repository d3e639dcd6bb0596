/*
 * GLSurfaceView that turns touches into two ZoomListener callbacks: pinch scale factors and single
 * taps. Each event goes first to a ScaleGestureDetector, and the tap detector only sees it while
 * no pinch is in progress, so lifting fingers after a pinch is not taken as a tap. With no
 * listener set, touches fall straight through to the base class.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 相机预览画面：双指缩放报给监听的缩放倍数，单击报给监听（用于对焦）。
 */
public class CameraGLSurfaceView extends GLSurfaceView {

    private ZoomListener listener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    public CameraGLSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener != null && listener.onSingleTapUp(e);
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is the change since the last scale event, not the total since the
                // pinch began; if the listener returns false the detector keeps accumulating, so
                // the next factor covers both steps.
                return listener != null && listener.onZoomValueChanged(detector.getScaleFactor());
            }
        });
    }

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener no gestures are tracked at all.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            // gestureDetector comes first in the || so it always receives the event, even when the
            // scale detector already handled it.
            handled = gestureDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event);
    }

    public interface ZoomListener {
        boolean onZoomValueChanged(float factor);

        boolean onSingleTapUp(MotionEvent e);
    }
}
