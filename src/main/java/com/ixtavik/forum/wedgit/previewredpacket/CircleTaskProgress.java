/*
 * Draws a faint full ring with a red arc on top that sweeps clockwise from 12 o'clock by angle
 * degrees, or all the way round once finished. startProgress shows the view and resets finished.
 * updateProgress stores the task info and a clamped angle, and reads finished from the task.
 * showFinish forces a full ring. Each of them calls invalidate so that onDraw repaints.
 */
package com.ixtavik.forum.wedgit.previewredpacket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.qianfanyun.base.entity.forum.PreviewSetting;
import com.qianfanyun.base.entity.forum.TaskReplyInfo;

/**
 * 浏览红包任务的圆环进度：按角度画进度弧，完成后画满环
 */
public class CircleTaskProgress extends View {

    public float angle = 0;
    public boolean finished = false;
    public boolean progressReady = false;
    public TaskReplyInfo taskInfo;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircleTaskProgress(Context context) {
        this(context, null);
    }

    public CircleTaskProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTaskProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * d);
        ringPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * d);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF4B3C"));
    }

    /** 任务信息到了，可以开始走进度 */
    public void startProgress() {
        progressReady = true;
        // Clears an earlier finish, so the arc shows the stored angle again instead of a full
        // ring.
        finished = false;
        setVisibility(VISIBLE);
        invalidate();
    }

    public boolean isProgressReady() {
        return progressReady;
    }

    public void updateProgress(TaskReplyInfo taskInfo, PreviewSetting setting, float angle) {
        this.taskInfo = taskInfo;
        // Clamped to 0..360, e.g. 400 becomes 360 and -10 becomes 0; finished is true only when
        // is_finish equals 1, and a null task gives false.
        this.angle = Math.max(0, Math.min(360, angle));
        this.finished = taskInfo != null && taskInfo.is_finish == 1;
        invalidate();
    }

    public void showFinish(TaskReplyInfo taskInfo) {
        this.taskInfo = taskInfo;
        this.angle = 360;
        this.finished = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // Inset by the stroke width so the stroke, which is centred on the oval's edge, is not
        // clipped at the view's edges.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 starts the arc at the top; the round cap set in the constructor rounds both ends of
        // the arc.
        canvas.drawArc(oval, -90, finished ? 360 : angle, false, progressPaint);
    }
}
