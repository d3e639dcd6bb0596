/*
 * Draws a translucent black disc with a white pie slice on top, whose sweep grows clockwise from
 * 12 o'clock with progress. setProgress clamps the value and redraws, and onDraw reuses one RectF
 * for both shapes.
 */
package com.ixtavik.forum.wedgit.listVideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度圆环，progress 为 0~1
 */
public class CircleProgressView extends View {

    public float progress = 0f;
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#66000000"));
        fgPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // Values outside 0..1 are clamped, e.g. 1.3 becomes 1. Assigning the public field directly
        // skips both the clamp and the redraw.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        oval.set(0, 0, getWidth(), getHeight());
        canvas.drawOval(oval, bgPaint);
        // The slice is inset by a tenth of the shorter side, leaving a rim of background visible;
        // e.g. a view 40 px wide gives a 4 px rim.
        float inset = Math.min(getWidth(), getHeight()) * 0.1f;
        oval.inset(inset, inset);
        canvas.drawArc(oval, -90, 360 * progress, true, fgPaint);
    }
}
