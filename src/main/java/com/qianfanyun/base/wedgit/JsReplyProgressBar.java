/*
 * Draws a rounded grey track and a blue fill across the same height. The fill's width is the
 * progress as a share of the maximum.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 上传进度条：圆角的细条，按 progress / mProgress（最大值）画出已完成的部分。
 */
public class JsReplyProgressBar extends View {

    private int progress;
    private int maxProgress = 100;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public JsReplyProgressBar(Context context) {
        this(context, null);
    }

    public JsReplyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#0072FF"));
    }

    /**
     * 最大值。
     */
    public void setMProgress(int max) {
        // The maximum is at least 1, so the width division in onDraw never divides by zero.
        this.maxProgress = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0 to max; a later, smaller maximum does not change progress already stored
        // until setProgress is called again.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives fully rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // A width of 300 px with progress 40 out of 100 fills 120 px.
        rect.set(0, 0, getWidth() * progress / (float) maxProgress, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
