/*
 * Drawable that paints a bitmap stretched to its bounds, inset by borderWidth on every side, with
 * only the top corners rounded. Each bounds change recomputes three rectangles and the shader
 * matrix; draw then paints a clipped rounded rectangle and a square strip at the bottom.
 */
package com.ixtavik.forum.wedgit;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    public final int borderWidth;
    public final float cornerRadius;
    public final BitmapShader shader;
    public final RectF imageRect = new RectF();
    public final RectF bitmapRect;
    public final Paint paint;
    public RectF clipRect = new RectF();
    public RectF captionRect = new RectF();

    public RoundedBitmapDrawable(Bitmap bitmap, int cornerRadius, int borderWidth) {
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        shader = new BitmapShader(bitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Source region of the bitmap, trimmed by borderWidth on each side, that gets mapped onto
        // the image area.
        bitmapRect = new RectF(borderWidth, borderWidth, bitmap.getWidth() - borderWidth,
                bitmap.getHeight() - borderWidth);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Clipping away the bottom cornerRadius band removes the rounded bottom corners of the
        // round rect; restoring the canvas before the strip lets the square band fill that space.
        canvas.clipRect(clipRect);
        canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, paint);
        canvas.restore();
        canvas.drawRect(captionRect, paint);
    }


    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        imageRect.set(borderWidth, borderWidth, bounds.width() - borderWidth, bounds.height()
                - borderWidth);
        // With bounds 100 by 80, border 2 and radius 10, imageRect is (2,2,98,78), clipRect
        // (2,2,98,68) and captionRect (2,68,98,78).
        clipRect.set(borderWidth, borderWidth, bounds.width() - borderWidth, bounds.height() - borderWidth - cornerRadius);
        captionRect.set(borderWidth, bounds.height() - borderWidth - cornerRadius, bounds.width() - borderWidth, bounds.height() - borderWidth);
        Matrix shaderMatrix = new Matrix();
        // FILL scales each axis independently, so the bitmap is stretched rather than cropped to
        // match imageRect's aspect.
        shaderMatrix.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(shaderMatrix);
    }


    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }


    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }
}
