/*
 * Paints a rounded rectangle twice: first with a paint that carries a shadow layer, then with the
 * plain background colour on top, so only the shadow shows around the edges. The rectangle is
 * inset from the bounds by the shadow radius and shifted against the offset, leaving room for the
 * shadow to fall inside the bounds. setShadowDrawable installs it as a view's background and
 * switches the view to a software layer.
 */
package com.ixtavik.forum.wedgit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 带阴影的圆角背景
 */
public class ShadowDrawable extends Drawable {

    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int radius;
    public final int shadowRadius;
    public final int offsetX;
    public final int offsetY;
    public final RectF rect = new RectF();

    public ShadowDrawable(int bgColor, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        bgPaint.setColor(bgColor);
        // The shadow paint also fills with the background colour, so the shape under the shadow
        // matches the one drawn over it.
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    public static void setShadowDrawable(View view, int bgColor, int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, radius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // For example, bounds 0,0,100,60 with shadowRadius 8 and offset 0,4 give 8,4,92,48.
        // Shifted 4 down, the shadow then reaches 52 plus its blur, which stays within the 60
        // bound.
        rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
