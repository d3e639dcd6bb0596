/*
 * Keeps corner radii, background colour and border for one host view and applies them in two ways.
 * Each setter calls apply(), which rebuilds a rounded GradientDrawable background; clip() clips
 * the canvas to the same rounded rectangle while the host draws, between the host's canvas save
 * and restore. Other drawable types as background are left in place, and only the clip rounds the
 * host's content.
 */
package com.qianfanyun.qfui.rlayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * R 系列控件的圆角助手：记四个角的半径，背景是纯色时换成同色圆角背景，
 * 绘制内容时按圆角裁剪（图片控件靠它显示圆角图片）。
 */
public class RBaseHelper {

    private final View view;
    /** 左上、右上、右下、左下 */
    private final float[] radii = new float[4];
    /**
     * Seeded from the view's plain colour background, if it has one, so the first apply keeps that
     * colour.
     */
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RBaseHelper(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        }
    }

    public RBaseHelper setCornerRadius(float radius) {
        return setCornerRadius(radius, radius, radius, radius);
    }

    public RBaseHelper setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        apply();
        return this;
    }

    public RBaseHelper setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        backgroundColor = color;
        apply();
        return this;
    }

    public RBaseHelper setBorderColorNormal(int color) {
        strokeColor = color;
        apply();
        return this;
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        strokeWidth = width;
        apply();
        return this;
    }

    /**
     * Returns a copy, so callers cannot change the stored radii.
     */
    public float[] getCornerRadii() {
        return radii.clone();
    }

    public boolean hasCorner() {
        return radii[0] > 0 || radii[1] > 0 || radii[2] > 0 || radii[3] > 0;
    }

    private void apply() {
        Drawable background = view.getBackground();
        // A GradientDrawable from an earlier apply also passes this test, so every later setter
        // replaces it.
        if (background == null || background instanceof ColorDrawable || background instanceof GradientDrawable) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            // GradientDrawable takes eight values, an x and a y radius per corner, from top-left
            // clockwise, so each radius is written twice.
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
            // A width of 0 or less draws no border, whatever strokeColor holds.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            view.setBackground(drawable);
        }
        view.invalidate();
    }

    /**
     * 绘制前调用：有圆角时按圆角裁剪画布。
     */
    public void clip(Canvas canvas) {
        if (!hasCorner()) {
            return;
        }
        clipPath.reset();
        // Uses the current size on each draw, so the clip follows resizes.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        clipPath.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }
}
