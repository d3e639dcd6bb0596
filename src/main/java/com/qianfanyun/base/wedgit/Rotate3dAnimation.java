/*
 * Animation that rotates a view about the x, y or z axis with a Camera. It interpolates the angle
 * from fromDegrees to toDegrees around (centerX, centerY) while moving the view along z by up to
 * 50dp.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕轴的 3D 旋转动画：从 fromDegrees 转到 toDegrees，中心点 (centerX, centerY)；
 * reverse 为 true 时同时沿 z 轴远离；axis 选旋转轴（0 x 轴，1 y 轴，2 z 轴）。
 */
public class Rotate3dAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final boolean reverse;
    private final int axis;
    private final float depth;
    private Camera camera;

    public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees, float centerX, float centerY, boolean reverse, int axis) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.reverse = reverse;
        this.axis = axis;
        // 50dp in pixels; for example, 150 at density 3.0.
        this.depth = 50 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Created here, so applyTransformation relies on the framework calling initialize first.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear in interpolated time; for example, 0 to 90 degrees gives 45 at time 0.5.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        camera.save();
        // With reverse, the depth goes from 0 to depth, moving away from the viewer; otherwise it
        // goes from depth back to 0.
        camera.translate(0, 0, reverse ? depth * interpolatedTime : depth * (1 - interpolatedTime));
        // Any axis value other than 0 or 1 rotates about z.
        if (axis == 0) {
            camera.rotateX(degrees);
        } else if (axis == 1) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the rotation and back after it makes the view
        // turn about (centerX, centerY) instead of its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
