/*
 * A round capture button that draws its own ring and core and turns taps into calls on one
 * listener. In photo mode a tap reports a photo; in any other mode taps toggle the recording flag,
 * and startRecord and stopRecord notify only when the flag actually changes. While recording,
 * vertical drags report a zoom factor, and a drag past the touch slop makes the following release
 * do nothing, so zooming never stops the recording.
 */
package com.ixtavik.forum.wedgit.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.qianfanyun.base.business.photo.CameraConfig;

/**
 * 拍摄按钮：拍照模式下点一下拍照；视频模式下点一下开始录，再点一下停止。录制中按住上下拖动调焦距
 * （往上放大）。状态交给 {@link OnRecordStateChangedListener}。
 */
public class RecordButton extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraConfig.CAPTURE_MODE captureMode = CameraConfig.CAPTURE_MODE.PHOTO;
    private boolean recording;
    private float downY;
    /**
     * Set during a move once a drag while recording passes the touch slop; it makes the next
     * ACTION_UP return without acting.
     */
    private boolean zooming;
    private OnRecordStateChangedListener listener;

    public interface OnRecordStateChangedListener {
        void onCapturePhoto();

        void onRecordStart();

        void onRecordStop();

        /**
         * 录制中拖动调焦距：1 为原始大小，往上拖变大。
         */
        void onZoom(float scaleFactor);
    }

    public RecordButton(Context context) {
        super(context);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        corePaint.setStyle(Paint.Style.FILL);
    }

    public void setOnRecordStateChangedListener(OnRecordStateChangedListener listener) {
        this.listener = listener;
    }

    public void setCaptureMode(CameraConfig.CAPTURE_MODE captureMode) {
        this.captureMode = captureMode;
        invalidate();
    }

    /**
     * 开始录制（倒计时结束后由页面调用），与点按开始相同。
     */
    public void startRecord() {
        if (!recording) {
            recording = true;
            invalidate();
            if (listener != null) {
                listener.onRecordStart();
            }
        }
    }

    private void stopRecord() {
        if (recording) {
            recording = false;
            invalidate();
            if (listener != null) {
                listener.onRecordStop();
            }
        }
    }

    /**
     * 回到未录制的样子，不通知监听。
     */
    public void reset() {
        recording = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the drag distance measured against the screen rather
                // than the view.
                downY = event.getRawY();
                zooming = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording && Math.abs(downY - event.getRawY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    zooming = true;
                }
                if (recording && listener != null && getHeight() > 0) {
                    float dy = downY - event.getRawY();
                    // Upward drags grow the factor linearly, and downward drags clamp it to 1. For
                    // example, a 200 px tall button dragged up 400 px gives 1 + 400 / 800 = 1.5.
                    // Zoom is reported on every move while recording, even inside the slop.
                    listener.onZoom(1f + Math.max(0f, dy) / (getHeight() * 4f));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (zooming) {
                    return true;
                }
                // Photo mode ignores the recording flag entirely; other modes flip it through
                // startRecord or stopRecord.
                if (captureMode == CameraConfig.CAPTURE_MODE.PHOTO) {
                    if (listener != null) {
                        listener.onCapturePhoto();
                    }
                } else if (recording) {
                    stopRecord();
                } else {
                    startRecord();
                }
                // Calling performClick on a tap lets click listeners and accessibility click
                // events fire, as the View contract for custom touch handling expects.
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float stroke = radius * 0.12f;
        ringPaint.setStrokeWidth(stroke);
        // The stroke is centered on the path, so drawing at radius minus half the stroke keeps its
        // outer edge at radius. For example, a 100 by 80 view gives radius 40, stroke 4.8 and a
        // circle of radius 37.6.
        canvas.drawCircle(cx, cy, radius - stroke / 2f, ringPaint);
        if (captureMode == CameraConfig.CAPTURE_MODE.PHOTO) {
            corePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * 0.72f, corePaint);
        } else {
            corePaint.setColor(Color.parseColor("#F93952"));
            if (recording) {
                // While recording, the core becomes a rounded square with a half-side of 0.35
                // radius (14 for radius 40) and corners 0.3 of that.
                float half = radius * 0.35f;
                canvas.drawRoundRect(cx - half, cy - half, cx + half, cy + half, half * 0.3f, half * 0.3f, corePaint);
            } else {
                canvas.drawCircle(cx, cy, radius * 0.72f, corePaint);
            }
        }
    }
}
