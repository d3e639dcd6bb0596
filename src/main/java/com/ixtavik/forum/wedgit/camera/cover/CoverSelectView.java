/*
 * A strip view that loads THUMB_COUNT evenly spaced thumbnails from a video file on a worker
 * thread, posting each one to the main thread as it arrives. It draws a one-cell selector box that
 * follows the finger. Touch X is mapped linearly onto frameCount, and the listener hears only
 * changes of frame index. Until setVideo supplies frameCount, every touch yields index 0. Cells
 * whose frame has not loaded, or failed to load, are filled with a solid placeholder.
 */
package com.ixtavik.forum.wedgit.camera.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 选封面的帧条：把视频均匀取 THUMB_COUNT 帧排成一行，上面一个选框跟着手指移动；选框位置换算成
 * 视频的第几帧（0 .. frameCount-1），移动时通知 OnPositionChangeListener。
 */
public class CoverSelectView extends View {

    public interface OnPositionChangeListener {
        void onPositionChanged(int position);
    }

    private static final int THUMB_COUNT = 8;

    /**
     * Written only on the main thread through handler posts, so onDraw never reads it while the
     * loader writes.
     */
    private final Bitmap[] thumbs = new Bitmap[THUMB_COUNT];
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPositionChangeListener listener;
    private long frameCount;
    private float selectorX;
    private int position;

    public CoverSelectView(Context context) {
        this(context, null);
    }

    public CoverSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        emptyPaint.setColor(0xFF333333);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 读出视频的缩略帧（在后台线程），frameCount 为视频总帧数。
     */
    public void setVideo(final String path, final long durationMs, long frameCount) {
        this.frameCount = frameCount;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    for (int i = 0; i < THUMB_COUNT; i++) {
                        final int index = i;
                        // The time argument is in microseconds. With an 8000 ms video, i = 3 asks
                        // for 8000 * 1000 * 3 / 8 = 3,000,000, the sync frame closest to 3 s; the
                        // last thumbnail sits at 7/8 of the duration.
                        final Bitmap bitmap = retriever.getFrameAtTime(durationMs * 1000L * i / THUMB_COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // Each bitmap goes to the main thread as soon as it decodes, so the cells
                        // fill in one by one; a null result leaves that cell as a placeholder.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                thumbs[index] = bitmap;
                                invalidate();
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // release runs whether or not decoding threw, and any failure of its own
                        // is swallowed.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height, the strip uses a 9:16 cell. The integer steps give 1080 / 8 =
        // 135, then 135 * 16 / 9 = 240.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / THUMB_COUNT * 16 / 9;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) THUMB_COUNT;
        for (int i = 0; i < THUMB_COUNT; i++) {
            RectF dst = new RectF(i * cell, 0, (i + 1) * cell, getHeight());
            if (thumbs[i] != null) {
                canvas.drawBitmap(thumbs[i], new Rect(0, 0, thumbs[i].getWidth(), thumbs[i].getHeight()), dst, null);
            } else {
                canvas.drawRect(dst, emptyPaint);
            }
        }
        float half = framePaint.getStrokeWidth() / 2;
        // The box is one cell wide and centered on selectorX, but clamped inside the view; the
        // rectangle is inset by half the stroke so the border is not clipped at the edges.
        float left = Math.max(0, Math.min(selectorX - cell / 2, getWidth() - cell));
        canvas.drawRect(left + half, half, left + cell - half, getHeight() - half, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                selectorX = Math.max(0, Math.min(event.getX(), getWidth()));
                // For example, width 800 and 300 frames: x = 400 gives 150, and x = 800 gives 300,
                // clamped to the last index 299.
                int newPosition = getWidth() == 0 || frameCount <= 0 ? 0
                        : (int) Math.min(frameCount - 1, (long) (selectorX / getWidth() * frameCount));
                if (newPosition != position) {
                    position = newPosition;
                    if (listener != null) {
                        listener.onPositionChanged(position);
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
