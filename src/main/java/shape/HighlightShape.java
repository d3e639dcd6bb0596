package shape;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * The clear area of a guide highlight: a rounded rectangle a little larger than the highlighted
 * view (4 dp around it, 8 dp corners).
 */
public class HighlightShape implements HighLight.LightShape {

    private final float padding;
    private final float radius;

    public HighlightShape() {
        this(4, 8);
    }

    /** Padding and corner radius in dp. */
    public HighlightShape(float paddingDp, float radiusDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.padding = paddingDp * density;
        this.radius = radiusDp * density;
    }

    @Override
    public void shape(Canvas canvas, RectF rect, Paint clearPaint) {
        RectF area = new RectF(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);
        canvas.drawRoundRect(area, radius, radius, clearPaint);
    }
}
