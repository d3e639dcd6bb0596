/*
 * Keeps one Matrix that maps the bitmap into view coordinates. fitToFrame resets it so the image
 * just covers the centred crop frame. Drag and pinch gestures post translations and scales to it,
 * and keepFrameCovered shifts it back after each change. onDraw paints the bitmap through the
 * matrix, darkens the area outside the frame and outlines the frame. clip inverts the same matrix
 * to map the frame into bitmap pixels and cuts that region out. fitToFrame does nothing at zero
 * size, so onSizeChanged repeats it when setImageBitmap or setRatio came before layout.
 */
package com.ixtavik.forum.activity.My.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * 裁剪区域：显示图片，中间一个裁剪框（ratio 为宽/高，0 为正方形），框外变暗；
 * 单指拖动、双指缩放图片，图片始终盖满裁剪框；clip() 取出框内的图片。
 */
public class ClipImageLayout extends FrameLayout {

    /** 裁剪框左右留出的边距 dp */
    private static final int HORIZONTAL_PADDING = 20;
    /** 放大上限：刚好盖满裁剪框时大小的几倍 */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float ratio = 0;
    private float minScale = 1f;
    private float lastX;
    private float lastY;
    private int lastPointerCount;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; clearing this flag lets the image and mask be
        // painted.
        setWillNotDraw(false);
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // The factor is clamped so the scale after it stays between minScale and minScale
                // * MAX_SCALE; for example, with minScale 0.5, scale 1.8 and a raw factor of 1.5,
                // the upper bound 0.5*4/1.8 ≈ 1.11 wins and the scale ends at 2.0.
                factor = Math.max(minScale / scale, Math.min(minScale * MAX_SCALE / scale, factor));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling around the finger focus can pull an image edge inside the frame, so the
                // image is pushed back before it is redrawn.
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitToFrame();
        invalidate();
    }

    /**
     * 裁剪框的宽高比（宽/高），0 为正方形
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        fitToFrame();
        invalidate();
    }

    /**
     * 裁剪框内的图片（按原图的像素取出）
     */
    public Bitmap clip() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The inverse maps view coordinates back to bitmap pixels, so mapping the frame with it
        // gives the source region in the original bitmap.
        matrix.invert(inverse);
        RectF src = new RectF(frame);
        inverse.mapRect(src);
        // Rounding can put the region a pixel outside the bitmap, so left and top are floored at 0
        // and the sizes are capped at what remains; for example, a 1000-wide bitmap with src.left
        // 600.4 and width 400.3 gives left 600 and width min(400, 400) = 400.
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(src.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(src.height()));
        if (ratio == 0) {
            // For a square frame both sides take the smaller value, so rounding cannot return an
            // off-square result.
            width = height = Math.min(width, height);
        }
        // Each side is kept at least 1 because createBitmap rejects a zero width or height.
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (!frame.isEmpty()) {
            Path mask = new Path();
            // With the even-odd rule the frame, which lies inside the full-view rectangle, stays
            // unfilled, so only the area outside it darkens.
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            mask.addRect(frame, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            canvas.drawRect(frame, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Returning false leaves the gesture unconsumed while there is no image to move.
            return false;
        }
        scaleDetector.onTouchEvent(event);
        // 多指时取各指的中点，手指数变化时重新记起点，避免图片跳动
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // A new gesture or a change in finger count moves the anchor to the current centroid, so
        // the next MOVE pans from there rather than jumping by the centroid's shift.
        if (count != lastPointerCount || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        // Panning is skipped during a pinch because onScale already moves the image around the
        // focus point.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            matrix.postTranslate(x - lastX, y - lastY);
            keepFrameCovered();
            invalidate();
        }
        lastX = x;
        lastY = y;
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastPointerCount = 0;
        }
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading only the X scale is enough because the matrix only ever gets equal X and Y
        // scales plus translations.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 按控件大小摆好裁剪框，图片缩放到刚好盖满裁剪框并居中
     */
    private void fitToFrame() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HORIZONTAL_PADDING, getResources().getDisplayMetrics());
        float frameWidth = w - 2 * padding;
        // Example: a 1080-px-wide view with 20dp = 60px of padding gives a 960 frame width, so
        // ratio 0 makes it 960 high and ratio 16/9 makes it 540 high.
        float frameHeight = ratio == 0 ? frameWidth : frameWidth / ratio;
        // A frame taller than the padded view height is capped at that height, and its width is
        // recomputed from the ratio, so the frame fits in both directions.
        if (frameHeight > h - 2 * padding) {
            frameHeight = h - 2 * padding;
            frameWidth = ratio == 0 ? frameHeight : frameHeight * ratio;
        }
        frame.set((w - frameWidth) / 2, (h - frameHeight) / 2, (w + frameWidth) / 2, (h + frameHeight) / 2);
        if (bitmap == null) {
            return;
        }
        // The larger fit scale makes the image cover the frame in both directions; for example, a
        // 960x960 frame and a 2000x1000 bitmap give max(0.48, 0.96) = 0.96, so the image is
        // 1920x960 and overflows only sideways.
        minScale = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
        matrix.setScale(minScale, minScale);
        matrix.postTranslate((w - bitmap.getWidth() * minScale) / 2, (h - bitmap.getHeight() * minScale) / 2);
    }

    /**
     * 拖动或缩放后把图片推回，使裁剪框内没有空白
     */
    private void keepFrameCovered() {
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(shown);
        float dx = 0;
        float dy = 0;
        // One side per axis is corrected, since at minScale or above the image is at least as
        // large as the frame on that axis.
        if (shown.left > frame.left) {
            dx = frame.left - shown.left;
        } else if (shown.right < frame.right) {
            dx = frame.right - shown.right;
        }
        if (shown.top > frame.top) {
            dy = frame.top - shown.top;
        } else if (shown.bottom < frame.bottom) {
            dy = frame.bottom - shown.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
