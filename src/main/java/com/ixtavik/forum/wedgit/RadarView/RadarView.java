/*
 * Draws four concentric rings sized to the view's shorter half-side and, while scanning, a
 * rotating sweep gradient over the outer ring. startScan sets the scanning flag, posts the spin
 * runnable and notifies the listener. Spin advances the angle by 4 degrees, redraws, and reposts
 * itself every 16 ms while the flag holds. Both stopScan and detaching from the window clear the
 * flag and remove the pending runnable, which ends the loop.
 */
package com.ixtavik.forum.wedgit.RadarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达扫描动画：同心圆加一道旋转的扫描光；startScan / stopScan 时通知 LoadingStateListener
 */
public class RadarView extends View {

    public boolean scanning = false;
    public float degrees = 0f;
    public RadarLoadingStateListener.LoadingStateListener stateListener;
    public final List<Object> users = new ArrayList<>();
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Runnable spin = new Runnable() {
        @Override
        public void run() {
            // Wraps at 360, so the angle stays in [0, 360); for example, 356 + 4 gives 0.
            degrees = (degrees + 4f) % 360f;
            invalidate();
            // The loop reposts only while scanning is true.
            if (scanning) {
                postDelayed(this, 16);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#33FFFFFF"));
        circlePaint.setStrokeWidth(2f);
    }

    public void setOnLoadingStateChangedListener(RadarLoadingStateListener.LoadingStateListener listener) {
        this.stateListener = listener;
    }

    /** 扫描到的附近的人（由页面展示） */
    public void setUserData(List<?> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
    }

    public void startScan() {
        // The guard keeps a second call from posting a second spin loop, which would double the
        // rotation speed, and from repeating onLoadingStart.
        if (scanning) {
            return;
        }
        scanning = true;
        post(spin);
        if (stateListener != null) {
            stateListener.onLoadingStart();
        }
    }

    public void stopScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        removeCallbacks(spin);
        // Redraws once so the sweep, which is drawn only while scanning, disappears.
        invalidate();
        if (stateListener != null) {
            stateListener.onLoadingStop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop without calling onLoadingStop, so a listener gets no stop callback when
        // the view leaves the window.
        scanning = false;
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x100 view gives cx 100, cy 50 and r 50, with rings at radii 12.5, 25,
        // 37.5 and 50.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        for (int i = 1; i <= 4; i++) {
            canvas.drawCircle(cx, cy, r * i / 4f, circlePaint);
        }
        if (scanning) {
            // The shader is rebuilt each frame around the current centre and fades from
            // transparent to the second colour; rotating the canvas by degrees turns it.
            sweepPaint.setShader(new SweepGradient(cx, cy, Color.TRANSPARENT, Color.parseColor("#66FFFFFF")));
            canvas.save();
            canvas.rotate(degrees, cx, cy);
            canvas.drawCircle(cx, cy, r, sweepPaint);
            canvas.restore();
        }
    }
}
