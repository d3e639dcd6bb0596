/*
 * Draws and handles a two-handle range picker laid over a thumbnail strip. The width is split into
 * 12 equal cells: the first and last are margins, and the 10 between them span the shown time.
 * Handle positions are x coordinates in this view, and getCropTime turns their distance into
 * milliseconds through getDurationPerGrid. Touch down pauses and grabs the nearer handle, moves
 * clamp it, and lifting reports the range and restarts the looping playhead animation. release
 * stops that animation and drops the listener.
 */
package com.ixtavik.forum.video.edit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 视频裁剪条：盖在一排缩略图（每格 getSingleWidth 宽，首尾各留一格空白）上，左右两个把手选出要保留的区间，
 * 中间的竖线在播放时从左把手走到右把手。把手位置以本视图内的横坐标表示，页面把它换成时间。
 * 一屏 10 格：视频长于可裁剪的最长时长时 10 格正好是最长时长，否则 10 格是整段视频。
 */
public class TwoSideSeekBar extends View {

    /**
     * Ten content cells; with one margin cell on each side, the view is 12 cells wide.
     */
    private static final int GRID_COUNT = 10;

    private final Paint maskPaint = new Paint();
    private final Paint markPaint = new Paint();
    private final Paint progressPaint = new Paint();
    /**
     * Video length and maximum croppable length, both in seconds and both set by setup.
     */
    private int videoDuration;
    private int mConfigDuration;
    /**
     * -1 means not yet placed; ensureMarks fills in the full range on first use.
     */
    private float leftMark = -1;
    private float rightMark = -1;
    /**
     * Playhead x while animating, -1 when hidden.
     */
    private float playhead = -1;
    /**
     * 0 when idle, 1 while dragging the left handle, 2 for the right one.
     */
    private int dragging;
    private ValueAnimator progressAnimator;
    private VideoStateChangeListener listener;

    public interface VideoStateChangeListener {
        void onPlay();

        void onRangeChanged(float leftPosition, float rightPosition);

        void onPause();
    }

    public TwoSideSeekBar(Context context) {
        super(context);
        init();
    }

    public TwoSideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwoSideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskPaint.setColor(Color.parseColor("#99000000"));
        markPaint.setColor(Color.WHITE);
        progressPaint.setColor(Color.parseColor("#F93952"));
    }

    /**
     * @param videoDuration 视频时长（秒）
     * @param maxDuration   可裁剪的最长时长（秒）
     */
    public void setup(int videoDuration, int maxDuration) {
        this.videoDuration = videoDuration;
        this.mConfigDuration = maxDuration;
        // Resetting to -1 makes the next ensureMarks place the handles at the full range again.
        leftMark = -1;
        rightMark = -1;
        invalidate();
    }

    public void setOnVideoStateChangeListener(VideoStateChangeListener listener) {
        this.listener = listener;
    }

    public int getmConfigDuration() {
        return mConfigDuration;
    }

    /**
     * 每格代表的毫秒数。
     */
    public long getDurationPerGrid() {
        // A 30 s video with a 15 s maximum shows 15 s, so each cell is 1500 ms; an 8 s video shows
        // all 8 s, at 800 ms per cell. Zero durations hit the 1 ms floor.
        int shown = videoDuration > mConfigDuration ? mConfigDuration : videoDuration;
        return Math.max(1L, shown * 1000L / GRID_COUNT);
    }

    public int getSingleWidth() {
        // Before layout the width is 0, so the screen width is used; 1080 px gives 90 px per cell.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return width / (GRID_COUNT + 2);
    }

    public int getSingleHeight() {
        // Before layout the cell is treated as square.
        return getHeight() > 0 ? getHeight() : getSingleWidth();
    }

    private void ensureMarks() {
        if (leftMark < 0 || rightMark < 0) {
            // The default range runs from the end of the left margin to the start of the right
            // one, e.g. 90 to 990 with 90 px cells.
            leftMark = getSingleWidth();
            rightMark = getSingleWidth() * (GRID_COUNT + 1);
        }
    }

    public float getLeftMarkPosition() {
        ensureMarks();
        return leftMark;
    }

    /**
     * 选中区间的时长（毫秒）。
     */
    public long getCropTime() {
        ensureMarks();
        // With the default 90 to 990 and 1500 ms per cell this gives 900 / 90 * 1500 = 15000 ms.
        return (long) ((rightMark - leftMark) / getSingleWidth() * getDurationPerGrid());
    }

    /**
     * 播放竖线从左把手匀速走到右把手，走完后通知 onPlay 从头再放。
     */
    public void startProgress() {
        // Stopping first means only one animator runs and the playhead starts again at the left
        // handle.
        stopProgress();
        ensureMarks();
        progressAnimator = ValueAnimator.ofFloat(leftMark, rightMark);
        // Runs for the crop length in real time, at least 1 ms so that a zero range still
        // animates.
        progressAnimator.setDuration(Math.max(1L, getCropTime()));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                playhead = (float) animation.getAnimatedValue();
                invalidate();
                // The end calls onPlay and loops only when a listener is set; the restart is
                // posted so the new animator is not built inside the old one's callback.
                if (animation.getAnimatedFraction() >= 1f && listener != null) {
                    listener.onPlay();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            startProgress();
                        }
                    });
                }
            }
        });
        progressAnimator.start();
    }

    public void stopProgress() {
        if (progressAnimator != null) {
            // Listeners are removed before cancel so that a final update cannot trigger the loop
            // restart.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // -1 hides the playhead line in onDraw.
        playhead = -1;
        invalidate();
    }

    public void release() {
        stopProgress();
        listener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureMarks();
        float x = event.getX();
        float cell = getSingleWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is grabbed, and an equal distance picks the left one; playback
                // stays paused for the whole drag.
                dragging = Math.abs(x - leftMark) <= Math.abs(x - rightMark) ? 1 : 2;
                stopProgress();
                if (listener != null) {
                    listener.onPause();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // Keeps the left handle at or after the left margin and at least one cell
                    // before the right one; with 90 px cells and the right handle at 990, a move
                    // to 950 stops at 900.
                    leftMark = Math.max(cell, Math.min(x, rightMark - cell));
                } else if (dragging == 2) {
                    // Mirror rule: at least one cell after the left handle and no further than the
                    // start of the right margin.
                    rightMark = Math.min(cell * (GRID_COUNT + 1), Math.max(x, leftMark + cell));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is handled as a release, so the listener always gets the final range and
            // playback restarts.
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                if (listener != null) {
                    listener.onRangeChanged(leftMark, rightMark);
                }
                startProgress();
                return true;
            default:
                // Returning true for every action keeps this view receiving the rest of the
                // gesture.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureMarks();
        int height = getHeight();
        // Handle thickness is 4 dp, and never below 4 px.
        float handle = Math.max(4f, getResources().getDisplayMetrics().density * 4);
        // Areas outside the selection are dimmed; the side handles sit just outside the range, so
        // the selected area stays unmasked.
        canvas.drawRect(0, 0, leftMark, height, maskPaint);
        canvas.drawRect(rightMark, 0, getWidth(), height, maskPaint);
        canvas.drawRect(leftMark - handle, 0, leftMark, height, markPaint);
        canvas.drawRect(rightMark, 0, rightMark + handle, height, markPaint);
        // Top and bottom edges of the frame, each half a handle thick.
        canvas.drawRect(leftMark, 0, rightMark, handle / 2, markPaint);
        canvas.drawRect(leftMark, height - handle / 2, rightMark, height, markPaint);
        if (playhead >= 0) {
            // The playhead is half a handle wide, centred on its x.
            canvas.drawRect(playhead - handle / 4, 0, playhead + handle / 4, height, progressPaint);
        }
    }
}
