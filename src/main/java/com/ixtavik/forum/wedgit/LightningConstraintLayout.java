/*
 * A ConstraintLayout that draws a diagonal light band sweeping across itself inside a rounded
 * rectangle. A gradient shader is built once the view first gets a non-zero width, and a
 * ValueAnimator slides it from left to right over four seconds, redrawing on every frame.
 * startLightning posts start messages to a Handler from a scheduled executor, either once or every
 * 2.5 seconds when autoRun is set. stopLightning shuts the executor down and posts a stop message.
 * Only the Handler's callback changes running or starts and stops the animator.
 */
package com.ixtavik.forum.wedgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wangjing.utilslibrary.DensityUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LightningConstraintLayout extends ConstraintLayout {

    /**
     * A Handler built without a Looper binds to the Looper of the constructing thread. MSG_UPDATE
     * ends any running sweep and restarts it from the beginning; MSG_STOP cancels only a running
     * sweep.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_UPDATE:
                    if (animator != null) {
                        if (running) {
                            animator.end();
                        }
                        running = true;
                        animator.start();
                        invalidate();
                    }
                    break;
                case MSG_STOP:
                    if (running && animator != null) {
                        running = false;
                        animator.cancel();
                        invalidate();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public static final int MSG_UPDATE = 1000;
    public static final int MSG_STOP = 1001;
    public static final int ANIMATION_DURATION = 4000;
    /**
     * Set only at the first size change with a non-zero width and never updated afterwards, so
     * later resizes keep the original band geometry.
     */
    public int viewWidth = 0, viewHeight = 0;
    public float translateX = 0f, translateY = 0f;
    public boolean running = false;
    public Paint paint;
    public Shader shader;
    public Matrix matrix;
    public RectF bounds;

    public ValueAnimator animator;
    public ScheduledExecutorService executor;

    public boolean autoRun = false;

    public LightningConstraintLayout(Context context) {
        super(context);
        init();
    }

    public LightningConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightningConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        bounds = new RectF();
        paint = new Paint();
        initAnimator();
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float value = (float) animation.getAnimatedValue();
                // 光带从左侧两倍宽度处扫到右侧两倍宽度处
                translateX = viewWidth * 4 * value - viewWidth * 2;
                // Worked values for a view 200 px wide and 48 px tall: value 0 gives x -400, y 0;
                // value 0.5 gives x 0, y 24; value 1 gives x 400, y 48.
                translateY = value * viewHeight;
                // Both checks are needed because startLightning may start the animator before
                // onSizeChanged has created the matrix and shader.
                if (matrix != null) {
                    matrix.setTranslate(translateX, translateY);
                }
                if (shader != null) {
                    shader.setLocalMatrix(matrix);
                }
                invalidate();
            }
        });
    }

    /**
     * AT_MOST takes the larger of the limit and the default, so the result can exceed the limit: a
     * limit of 150 px with a default of 200 px gives 200. UNSPECIFIED gives the default, and
     * EXACTLY or any other mode gives the spec size.
     */
    public final int measureDimension(int measureSpec, int def) {
        int result;
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = Math.max(size, def);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = def;
                break;
            case MeasureSpec.EXACTLY:
            default:
                result = size;
                break;
        }
        return result;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the executor is shut down, so startLightning must be called again to
        // restart the sweep when the view is shown again.
        stopLightning();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn until a sweep is running and the shader exists. The band is
        // blended with what is already drawn using the paint's LIGHTEN mode, and the 26 dp corner
        // radius is converted to pixels on every draw.
        if (running && matrix != null) {
            canvas.drawRoundRect(bounds, DensityUtil.dp2px(getContext(), 26f), DensityUtil.dp2px(getContext(), 26f), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = measureDimension(widthMeasureSpec, DensityUtil.dp2px(getContext(), 200f));
        // The height is measured from the height spec.
        int h = measureDimension(heightMeasureSpec, DensityUtil.dp2px(getContext(), 48f));
        // The computed sizes are passed as exact measure specs to the parent class.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        // getWidth and getHeight hold the size from the last layout, not the size just measured,
        // so they are zero on the first pass; onSizeChanged fills in the bounds once a width is
        // known.
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            if (viewWidth > 0) {
                // The gradient runs from the origin to one fifth of the width at full height,
                // going from transparent through brighter white stops and back to transparent.
                // CLAMP extends the transparent end colours beyond that span.
                shader = new LinearGradient(0, 0, viewWidth / 5, viewHeight,
                        new int[]{0x00ffffff, 0x73ffffff, 0x83ffffff, 0x73ffffff, 0x00ffffff},
                        new float[]{0.2f, 0.35f, 0.5f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                matrix = new Matrix();
                // Places the band off to the left of the view until the first animation frame
                // moves it.
                matrix.setTranslate(-1 * viewWidth, viewHeight);
                shader.setLocalMatrix(matrix);
                bounds.set(0, 0, w, h);
            }
        }
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public void startLightning() {
        if (executor == null || executor.isShutdown()) {
            // Once stopLightning has shut this executor down it is replaced by a new one, so
            // startLightning works again after a stop.
            executor = Executors.newScheduledThreadPool(4);
        }
        // Each call schedules new tasks without cancelling earlier ones, so repeated calls with
        // autoRun set add further repeating posters.
        if (!executor.isShutdown()) {
            if (autoRun) {
                // The first start is posted at once and then every 2.5 seconds after the previous
                // post. Each start ends the running sweep, so a four-second sweep is restarted
                // before it reaches its end.
                executor.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(MSG_UPDATE);
                    }
                }, 0, 2500, TimeUnit.MILLISECONDS);
            } else {
                // Without autoRun, a single start is posted immediately.
                executor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(MSG_UPDATE);
                    }
                }, 0, TimeUnit.SECONDS);
            }
        }
    }

    public void stopLightning() {
        // shutdown stops scheduled runs from starting again. The stop message is sent even when no
        // executor exists, and the Handler ignores it unless a sweep is running.
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdown();
        }
        handler.sendEmptyMessage(MSG_STOP);
    }
}
