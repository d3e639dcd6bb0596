/*
 * A horizontal bar that fills from left to right as progress runs from 0 to 1, with a thin white
 * divider at each recorded section end. startSection animates progress linearly from its current
 * value; stopSection freezes it and appends it to the list of ends; removeLastSection pops the
 * last end and rolls progress back to the previous end, or to 0.
 */
package com.ixtavik.forum.wedgit.camera.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段录制的进度条：进度 0..1 表示录满最长时长的比例。startSection 让进度在给定的毫秒数里走到头，
 * stopSection 停下并记为一段的终点，removeLastSection 删掉最后一段。
 */
public class SectionProgressBar extends View {

    /**
     * Kept strictly increasing, because stopSection only appends a value larger than the last end.
     */
    private final List<Float> sectionEnds = new ArrayList<>();
    private final Paint backgroundPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Paint dividerPaint = new Paint();
    private float progress;
    private ValueAnimator animator;

    public SectionProgressBar(Context context) {
        super(context);
        init();
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SectionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backgroundPaint.setColor(Color.parseColor("#66000000"));
        progressPaint.setColor(Color.parseColor("#F93952"));
        dividerPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * 开始新的一段：进度在 duration 毫秒里匀速走到 1。
     */
    public void startSection(int duration) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current progress, so duration covers only the remaining
        // part. For example, at 0.4 with 6000 ms the bar reaches 1 after 6 s, moving 0.1 per
        // second.
        animator = ValueAnimator.ofFloat(progress, 1f);
        // ValueAnimator throws on a negative duration, so negative values are clamped to 0.
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 停在当前进度，记为一段的终点。
     */
    public void stopSection() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Skips zero progress and values that are not past the last end, so calling stop twice, or
        // before any recording, adds no duplicate.
        if (progress > 0 && (sectionEnds.isEmpty() || sectionEnds.get(sectionEnds.size() - 1) < progress)) {
            sectionEnds.add(progress);
        }
        invalidate();
    }

    public void removeLastSection() {
        if (!sectionEnds.isEmpty()) {
            sectionEnds.remove(sectionEnds.size() - 1);
        }
        progress = sectionEnds.isEmpty() ? 0f : sectionEnds.get(sectionEnds.size() - 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        canvas.drawRect(0, 0, width * progress, height, progressPaint);
        float dividerWidth = Math.max(2f, getResources().getDisplayMetrics().density);
        for (Float end : sectionEnds) {
            float x = width * end;
            // Each divider sits just left of its end point and is at least 2 px wide. For example,
            // width 1000, end 0.3 and density 3 draw x 297 to 300.
            canvas.drawRect(x - dividerWidth, 0, x, height, dividerPaint);
        }
    }
}
