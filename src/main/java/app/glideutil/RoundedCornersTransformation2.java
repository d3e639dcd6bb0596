/*
 * Glide bitmap transformation that rounds each corner with its own radius. It first crops a
 * centered region of the source to the requested aspect ratio, then scales the radii from
 * requested-size units to the crop's pixels, then draws the crop through a bitmap shader inside a
 * rounded-rect path onto a bitmap taken from Glide's pool. The result goes back to Glide as a
 * pooled BitmapResource. RoundedBackgroundHelper and RoundedLayoutListener build it with the
 * view's measured size as the requested size.
 */
package app.glideutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public class RoundedCornersTransformation2 implements Transformation<Bitmap> {
    
    /**
     * Taken from the app-wide Glide instance at construction; used both to obtain the output
     * bitmap and to back the returned resource.
     */
    public BitmapPool bitmapPool;
    
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /**
     * Each flag is true only when its corner radius is nonzero.
     */
    public boolean hasTopLeft, hasTopRight, hasBottomLeft, hasBottomRight;

    /**
     * Argument order is topLeft, bottomLeft, topRight, bottomRight, matching
     * setBackgroundWithCorners rather than clockwise order.
     */
    public RoundedCornersTransformation2(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        if (topLeftRadius != 0) hasTopLeft = true;
        this.bottomLeftRadius = bottomLeftRadius;
        if (bottomLeftRadius != 0) hasBottomLeft = true;
        this.topRightRadius = topRightRadius;
        if (topRightRadius != 0) hasTopRight = true;
        this.bottomRightRadius = bottomRightRadius;
        if (bottomRightRadius != 0) hasBottomRight = true;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // The output is not sized to outWidth x outHeight; it is the largest centered region of
        // the source with the requested aspect ratio.
        Bitmap source = resource.get();
        int targetWidth = source.getWidth();
        int targetHeight = source.getHeight();
        // Crop the source to the aspect ratio of the requested size.
        if (outWidth > outHeight) {
            // Wide request: keep the full source width and derive the height. Example: source
            // 1000x800, request 300x200 gives ratio 0.667 and a 1000x666 crop.
            float radio = 1.0f * outHeight / outWidth;
            targetWidth = source.getWidth();
            targetHeight = (int) (source.getWidth() * radio);
            // If the derived height exceeds the source, switch to full height. Example: source
            // 1000x300, request 300x200 gives 666, over 300, so the crop becomes 450x300.
            if (targetHeight > source.getHeight()) {
                targetHeight = source.getHeight();
                targetWidth = (int) (source.getHeight() * (1.0f * outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            // Tall request mirrors the wide case: keep the full source height, derive the width,
            // and fall back to full width if that overflows.
            float radio = outWidth * 1.0f / outHeight;
            targetWidth = (int) (source.getHeight() * radio);
            targetHeight = source.getHeight();
            if (targetWidth > source.getWidth()) {
                targetWidth = source.getWidth();
                targetHeight = (int) (source.getWidth() * (1.0f * outHeight / outWidth));
            }
        } else {
            // Square request: uses the shorter source side for both sides.
            targetWidth = targetHeight = Math.min(source.getWidth(), source.getHeight());
        }

        // Radii are given for the requested size; scale them to the cropped bitmap.
        float scale = 1.0f * targetHeight / outHeight;
        // Scale comes from heights only; because the crop keeps the requested aspect ratio it
        // matches the width ratio up to truncation. Example: a 666-pixel-high crop for a 200
        // request gives 3.33, so a radius of 10 becomes 33.3.
        float scaledTopLeft = topLeftRadius * scale;
        float scaledBottomLeft = bottomLeftRadius * scale;
        float scaledTopRight = topRightRadius * scale;
        float scaledBottomRight = bottomRightRadius * scale;
        // Reuses a pooled bitmap of the exact crop size when one is available and allocates a new
        // one otherwise.
        Bitmap bitmap = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        if (bitmap == null)
            bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Half of the leftover source on each axis centers the crop. Example: source 1000x800
        // cropped to 1000x666 gives disX 0 and disY 67.
        int disX = (source.getWidth() - targetWidth) / 2;
        int disY = (source.getHeight() - targetHeight) / 2;
        if (disX != 0 || disY != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by the negative offset makes the canvas origin sample source
            // pixel (disX, disY); CLAMP tiling never comes into play because the crop lies inside
            // the source.
            matrix.setTranslate(-disX, -disY);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF outRect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // Android's addRoundRect reads eight values as x,y radius pairs for top-left, top-right,
        // bottom-right, bottom-left; each pair uses the same value so every corner is circular.
        float[] radius = new float[8];
        radius[0] = radius[1] = scaledTopLeft;
        radius[2] = radius[3] = scaledTopRight;
        radius[4] = radius[5] = scaledBottomRight;
        radius[6] = radius[7] = scaledBottomLeft;
        Path path = new Path();
        path.addRoundRect(outRect, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Wrapping with the pool lets Glide return the bitmap to the pool once the resource is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
