/*
 * Shows a like icon that drifts from a start point to an end point along a randomly bent quadratic
 * curve, fading as it goes, and then removes itself from its parent. Callers must set both points
 * before startAnimation. Each animator frame passes through onAnimationUpdate, which moves the
 * view and sets its alpha.
 */
package com.ixtavik.forum.wedgit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;

public class LoveAnimView extends ImageView implements ValueAnimator.AnimatorUpdateListener {

    public int[] colors = new int[]{Color.YELLOW, Color.BLACK, Color.BLUE, Color.RED, Color.GREEN};
    public Point mStartPoint, mEndPoint;

    public LoveAnimView(Context context) {
        this(context, null);
    }

    public LoveAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // The icon is wrapped in a one-layer LayerDrawable; any exception while loading it is
            // printed, and the view stays without an image.
            Drawable colorDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_like_num);

            Drawable[] drawables = new Drawable[]{colorDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);

            setImageDrawable(layerDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimation() {
        // Fails fast when either point is unset, because both are needed to build the animator and
        // to compute alpha.
        if (mStartPoint == null || mEndPoint == null) {
            throw new IllegalArgumentException("mStartPoint is not null or mEndPoint is not null");
        }
        // The control point takes a random x in [0, 330) pixels and a y halfway between the
        // endpoints; start y 800 and end y 0 give a control y of 400.
        int controlX = (int) (Math.random() * 330);
        int controlY = (mStartPoint.y + mEndPoint.y) / 2;
        Point controlPointF = new Point(controlX, controlY);
        // The curve's control point goes to QuadraticBezierPointEvaluator, and the animator feeds
        // it fractions from mStartPoint to mEndPoint.
        ValueAnimator mValueAnimator = ValueAnimator.ofObject(new QuadraticBezierPointEvaluator(controlPointF), mStartPoint, mEndPoint);
        mValueAnimator.addUpdateListener(this);
        // A linear interpolator over 2000 ms gives a steady pace along the curve.
        mValueAnimator.setDuration(2000);
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewGroup group = (ViewGroup) getParent();
                // Alpha returns to 1 before the view leaves its parent.
                setAlpha(1f);
                group.removeView(LoveAnimView.this);
            }
        });
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.start();
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Point point = (Point) animation.getAnimatedValue();
        setX(point.x);
        setY(point.y);
        // Alpha is the current y divided by the start y: with start y 800, a point at y 400 gives
        // 0.5, so the icon fades as y falls toward 0.
        setAlpha((float) point.y * 1.0f / mStartPoint.y);
        invalidate();
    }

    public void setEndPosition(Point endPosition) {
        this.mEndPoint = endPosition;
    }

    public void setStartPosition(Point startPosition) {
        this.mStartPoint = startPosition;
    }
}
