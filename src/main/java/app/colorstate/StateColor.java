/*
 * Holds how one view state is drawn: a packed color int, an alpha, a stroke width, a corner radius
 * and a solid flag. Every field is public and mutable, so the getters and setters are just one of
 * two ways to reach the same values. StateColorsBuilder creates these objects, one per state.
 */
package app.colorstate;

import androidx.annotation.ColorInt;

public class StateColor {
    public int color;
    public int alpha;
    public int strokeWidth;
    public int cornerRadius;
    public boolean solid;

    /**
     * Always sets solid to true. The other four values keep the same order as in the full
     * constructor.
     */
    public StateColor(int color, int strokeWidth, int cornerRadius, int alpha) {
        this(true, color, strokeWidth, cornerRadius, alpha);
    }

    public int getColor() {
        return color;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isSolid() {
        return solid;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public StateColor(boolean solid, @ColorInt int color, int strokeWidth, int cornerRadius, int alpha) {
        this.solid = solid;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
    }
}
