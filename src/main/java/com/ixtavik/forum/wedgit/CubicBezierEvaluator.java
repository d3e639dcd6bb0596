package com.ixtavik.forum.wedgit;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Evaluates a cubic Bezier curve from startValue to endValue through two fixed control points.
 */
public class CubicBezierEvaluator implements TypeEvaluator<PointF> {
    public PointF control1;
    public PointF control2;

    public CubicBezierEvaluator(PointF control1, PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }


    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // The curve uses 1 - t, so the weights sum to one and the ends
        // land exactly on startValue and endValue.
        float u = 1f - t;
        PointF point = new PointF();
        point.x = u * u * u * startValue.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * endValue.x;
        point.y = u * u * u * startValue.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * endValue.y;
        return point;
    }
}
