/*
 * Type evaluator that moves an integer point along a quadratic Bézier curve bent toward one
 * control point.
 */
package com.ixtavik.forum.wedgit;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class QuadraticBezierPointEvaluator implements TypeEvaluator<Point> {
    public Point controlPoint;
    public QuadraticBezierPointEvaluator(Point controlPoint) {
        this.controlPoint = controlPoint;
    }


    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        float u = 1 - t;
        // Start (0,0), control (100,0), end (100,100) at t 0.5 gives (75, 25); each coordinate is
        // truncated to int.
        int x = (int) (Math.pow(u, 2) * startValue.x
                + 2 * t * u * controlPoint.x
                + Math.pow(t, 2) * endValue.x);
        int y = (int) (Math.pow(u, 2) * startValue.y
                + 2 * t * u * controlPoint.y
                + Math.pow(t, 2) * endValue.y);
        return new Point(x, y);
    }
}
