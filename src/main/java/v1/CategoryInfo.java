/*
 * Animates one explosion: a view's picture is sampled into a 15 by 15 grid of coloured dots that
 * fly out from its centre and fade over one second. The constructor fixes each dot's start point,
 * speed, radius and colour. start() runs a 0-to-1 animation, and each draw(Canvas) call puts every
 * dot at its start plus speed times progress. Each call also invalidates the container, so frames
 * keep coming until the animation ends.
 */
package v1;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Random;

/**
 * One explosion: the picture of a view broken into coloured dots that fly outwards and fade while
 * the animation runs. The container view draws it with {@link #draw(Canvas)} on each frame.
 */
public class CategoryInfo extends ValueAnimator {
    public static final long DURATION = 1000;
    /**
     * Gives 225 dots; every array holds one entry per dot at index row*15+col.
     */
    private static final int GRID = 15;

    private final View container;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] startX;
    private final float[] startY;
    private final float[] speedX;
    private final float[] speedY;
    private final float[] radius;
    private final int[] colors;

    public CategoryInfo(View container, Bitmap bitmap, Rect bound) {
        this.container = container;
        int count = GRID * GRID;
        startX = new float[count];
        startY = new float[count];
        speedX = new float[count];
        speedY = new float[count];
        radius = new float[count];
        colors = new int[count];
        Random random = new Random();
        // Each dot starts at its cell's centre: a bound 300 pixels wide gives 20-pixel cells, so
        // column 0 starts at left+10.
        float cellW = bound.width() / (float) GRID;
        float cellH = bound.height() / (float) GRID;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int i = row * GRID + col;
                startX[i] = bound.left + (col + 0.5f) * cellW;
                startY[i] = bound.top + (row + 0.5f) * cellH;
                // dots leave from the centre outwards, the outer ones faster
                float dx = startX[i] - bound.exactCenterX();
                float dy = startY[i] - bound.exactCenterY();
                // A dot 100 pixels right of centre moves 150 to 300 pixels by the end; vertically,
                // up to half the bound's height is subtracted, lifting the dots.
                float spread = 1.5f + random.nextFloat() * 1.5f;
                speedX[i] = dx * spread;
                speedY[i] = dy * spread - bound.height() * random.nextFloat() * 0.5f;
                // At least one pixel, so tiny bounds still draw.
                radius[i] = Math.max(1f, Math.min(cellW, cellH) / 2f);
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Samples the same cell centre in bitmap coordinates, clamped to its edges.
                    int px = Math.min(bitmap.getWidth() - 1, (int) ((col + 0.5f) * bitmap.getWidth() / GRID));
                    int py = Math.min(bitmap.getHeight() - 1, (int) ((row + 0.5f) * bitmap.getHeight() / GRID));
                    colors[i] = bitmap.getPixel(Math.max(0, px), Math.max(0, py));
                } else {
                    colors[i] = 0xFF888888;
                }
            }
        }
        setFloatValues(0f, 1f);
        setInterpolator(new AccelerateInterpolator(0.6f));
        setDuration(DURATION);
    }

    /** Draws the dots at the current point of the animation; false once it has ended. */
    public boolean draw(Canvas canvas) {
        // Before start or after the end, nothing is drawn and no redraw is requested, which stops
        // the frame loop.
        if (!isStarted()) {
            return false;
        }
        float t = (float) getAnimatedValue();
        // Fades linearly, e.g. 127 at t=0.5, and is capped by the pixel's own alpha below.
        int alpha = (int) (255 * (1f - t));
        for (int i = 0; i < colors.length; i++) {
            // Fully transparent pixels give no dot.
            if (colors[i] >>> 24 == 0) {
                continue;
            }
            paint.setColor(colors[i]);
            paint.setAlpha(Math.min(alpha, colors[i] >>> 24));
            // The radius shrinks to half by the end.
            canvas.drawCircle(startX[i] + speedX[i] * t, startY[i] + speedY[i] * t, radius[i] * (1f - t * 0.5f), paint);
        }
        container.invalidate();
        return true;
    }

    @Override
    public void start() {
        super.start();
        container.invalidate();
    }
}
