/*
 * Draws the camera scanner overlay on top of a preview. It shows a dark mask outside the framing
 * rectangle that cameraManager supplies and a hint line under it, then either two lines of
 * network-error text or green corner marks with an animated scan line. onDraw returns without
 * drawing until setCameraManager has been called and the manager reports a framing rectangle. The
 * scan line advances on each draw and schedules the next redraw, so the animation keeps running
 * while the frame is shown. Candidate points from decoding are buffered in resultPoints under a
 * lock on that list.
 */
package com.ixtavik.forum.scanner.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ixtavik.forum.R;
import com.google.zxing.ResultPoint;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import camera.CameraManager;

public final class ViewfinderView extends View {

    /**
     * Eight alpha steps that alphaIndex walks through, one per draw, wrapping back to the first
     * after the last.
     */
    public static final int[] SCANNER_ALPHAS = {0, 64, 128, 192, 255, 192, 128,
            64};
    /**
     * Delay in milliseconds before the framing rectangle is redrawn for the next animation step.
     */
    public static final long ANIMATION_DELAY = 80L;
    public static final int CURRENT_POINT_OPACITY = 0xA0;
    public static final int MAX_RESULT_POINTS = 20;

    public CameraManager cameraManager;
    public Paint tipTextPaint = null;
    public Paint errorTextPaint = null;
    public final Paint paint;
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;
    public int scanLinePosition = 0;
    /**
     * Half the height, in pixels, of the scan line strip; it also widens the strip past each side
     * of the frame by the same amount.
     */
    private final int TOP_OFFSET = 6;
    public final Rect scanLineBounds;
    public final Drawable scanLineDrawable;
    public final GradientDrawable laserGradient;
    public boolean networkError = false;//网络是否不可用

    public final List<ResultPoint> resultPoints;
    public int alphaIndex;


    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        tipTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipTextPaint.setTextAlign(Paint.Align.CENTER);
        Resources resources = getResources();
        tipTextPaint.setColor(resources.getColor(R.color.white_ffffff));
        tipTextPaint.setTextSize(DensityUtil.dp2px(getContext(), 15.0f));

        errorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        errorTextPaint.setTextAlign(Paint.Align.CENTER);
        errorTextPaint.setColor(resources.getColor(R.color.white_ffffff));
        errorTextPaint.setTextSize(DensityUtil.dp2px(getContext(), 18.0f));

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskColor = resources.getColor(R.color.zxing_viewfinder_mask);
        resultColor = resources.getColor(R.color.zxing_result_view);
        scanLineBounds = new Rect();
        int[] colors = new int[5];
        colors[0] = getResources().getColor(R.color.zxing_lightgreen);
        colors[1] = getResources().getColor(R.color.zxing_lightgreen);
        colors[2] = getResources().getColor(R.color.zxing_green);
        colors[3] = getResources().getColor(R.color.zxing_lightgreen);
        colors[4] = getResources().getColor(R.color.zxing_lightgreen);
        scanLineDrawable = getResources().getDrawable(R.mipmap.zx_code_line);
        // Left-to-right gradient with green in the middle and light green at both ends.
        laserGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

        alphaIndex = 0;
        resultPoints = new ArrayList<ResultPoint>(5);
    }

    /**
     * Appends a point while holding the list's own lock, so threads that lock the same list never
     * see it half-trimmed.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        final List<ResultPoint> points = resultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // When more than 20 points are held, the oldest are dropped so that 10 remain: with 21
            // points, indices 0 to 10 are cleared and the newest 10 stay.
            if (size > MAX_RESULT_POINTS) {
                // trim it
                points.subList(0, size - MAX_RESULT_POINTS / 2).clear();
            }
        }
    }

    /**
     * 网络是否连接异常提示
     *
     * @param error true 异常
     */
    public void setNetworkError(boolean error) {
        networkError = error;
        invalidate();
    }

    public void recycleBitmap() {
        // The field is cleared before recycling, so the redraw requested below paints the mask
        // with maskColor again instead of resultColor.
        Bitmap b = this.resultBitmap;
        this.resultBitmap = null;
        if (b != null) {
            b.recycle();
        }
        invalidate();
    }

    public void releaseCallbacks() {
        // Detaches both drawables from their callback so they no longer refer back to a view.
        if (laserGradient != null) {
            laserGradient.setCallback(null);
        }
        if (scanLineDrawable != null) {
            scanLineDrawable.setCallback(null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rectangles above, left of, right of and below the frame cover everything outside it
        // and leave the inside untouched.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        String tip = "请将二维码置于扫描区域内";
        // The hint text is centred horizontally on the frame, 23 dp below its bottom edge.
        canvas.drawText(tip, (frame.left + frame.right) / 2, frame.bottom + DensityUtil.dp2px(getContext(), 23.0f), tipTextPaint);

        // 网络不可用的提示文字
        if (networkError) {
            // Error text replaces the corner marks and the scan line, and no further redraw is
            // scheduled on this path, so the animation pauses until something else invalidates the
            // view.
            canvas.drawText("当前网络不可用", ((frame.left + frame.right) / 2), ((frame.top + frame.bottom) / 2) - DensityUtil
                    .dp2px(getContext(), 20.0f), errorTextPaint);
            canvas.drawText("请检查网络设置", ((frame.left + frame.right) / 2), ((frame.top + frame.bottom) / 2) + DensityUtil
                    .dp2px(getContext(), 20.0f), errorTextPaint);
        } else {
            paint.setColor(getResources().getColor(R.color.zxing_green));
            // Each corner gets an L made of a 15 by 5 bar and a 5 by 15 bar, measured in raw
            // pixels, not dp.
            canvas.drawRect(frame.left, frame.top, frame.left + 15, frame.top + 5, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + 5, frame.top + 15, paint);
            canvas.drawRect(frame.right - 15, frame.top, frame.right, frame.top + 5, paint);
            canvas.drawRect(frame.right - 5, frame.top, frame.right, frame.top + 15, paint);
            canvas.drawRect(frame.left, frame.bottom - 5, frame.left + 15, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - 15, frame.left + 5, frame.bottom, paint);
            canvas.drawRect(frame.right - 15, frame.bottom - 5, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - 5, frame.bottom - 15, frame.right, frame.bottom, paint);

            // Draw the scan line moving through the frame to show decoding is active
            paint.setColor(getResources().getColor(R.color.zxing_green));
            paint.setAlpha(SCANNER_ALPHAS[alphaIndex]);
            alphaIndex = (alphaIndex + 1) % SCANNER_ALPHAS.length;
            // The line moves 5 px per draw. With a frame 300 px tall, positions 5 to 295 are
            // drawn; at 300 the position resets to 0 and nothing is drawn that frame.
            scanLinePosition += 5;
            if (scanLinePosition < frame.bottom - frame.top) {
                // The strip is 12 px tall, centred on the current position, and extends 6 px
                // beyond the frame on the left and right.
                scanLineBounds.set(frame.left - TOP_OFFSET, frame.top + scanLinePosition - TOP_OFFSET, frame.right + TOP_OFFSET, frame.top + TOP_OFFSET + scanLinePosition);
                scanLineDrawable.setBounds(scanLineBounds);
                scanLineDrawable.draw(canvas);
                invalidate();
            } else {
                scanLinePosition = 0;
            }
            // Schedules the next step after 80 ms for the frame area only. This also runs on the
            // reset frame, so the loop keeps going.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    /**
     * Must be called before the overlay can draw anything, because onDraw returns early while the
     * manager is null.
     */
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
