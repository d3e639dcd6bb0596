// Stand-in for crossanimationbutton (com.archeryc:crossanimationbutton, JCenter-only, not
// served): a round "+" button that turns into an "x" when tapped (a 45-degree turn, animated)
// and back again, telling its listener whether it is now open or closed.
package net.archeryc.crossanimationbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CrossAnimationButton extends View {

    public interface CrossButtonStateChangeListener {

        void onCrossOpened();

        void onCrossClosed();
    }

    private static final long ANIMATION_MS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CrossButtonStateChangeListener listener;
    private boolean opened;
    private float angle;
    private ValueAnimator animator;

    public CrossAnimationButton(Context context) {
        this(context, null);
    }

    public CrossAnimationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrossAnimationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    public void setCrossButtonStateChangeListener(CrossButtonStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        toggle();
        return handled;
    }

    private void toggle() {
        opened = !opened;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(angle, opened ? 45f : 0f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (listener != null) {
            if (opened) {
                listener.onCrossOpened();
            } else {
                listener.onCrossClosed();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = Math.min(getWidth(), getHeight()) * 0.3f;
        paint.setStrokeWidth(Math.max(2f, half / 5f));
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        canvas.drawLine(cx, cy - half, cx, cy + half, paint);
        canvas.restore();
    }
}
