/*
 * Animation that moves a view around a circle of radius pixels, sweeping sweepDegrees over the
 * run; the defaults are 30 and 360.
 */
package com.ixtavik.forum.wedgit;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircularTranslateAnimation extends Animation {
    public int radius = 30;
    public int sweepDegrees = 360;

    public CircularTranslateAnimation(int radius, int sweepDegrees) {
        this.radius = radius;
        this.sweepDegrees = sweepDegrees;
    }

    public CircularTranslateAnimation() {
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle is sweepDegrees times progress, in radians; with radius 30, sweep 360 and time
        // 0.25 it is 90 degrees, giving offset (0, 30) after int truncation, while at time 0 the
        // view sits 30 pixels right of its place.
        final int translateX = (int) (radius * Math.cos(sweepDegrees * Math.PI * interpolatedTime / 180.0));
        final int translateY = (int) (radius * Math.sin(sweepDegrees * Math.PI * interpolatedTime / 180.0));
        final Matrix matrix = t.getMatrix();
        matrix.setTranslate(translateX, translateY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
