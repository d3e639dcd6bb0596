/*
 * A mutable style for one side of a ThemeSet: a visibility flag, a color int, a stroke width, a
 * corner radius and an alpha, each with a getter and a setter.
 */
package app.theme;

import androidx.annotation.ColorInt;

public class ColorStyle {
    public boolean visible;

    public int color;

    public int strokeWidth;
    public int radius;
    public int alpha;

    /**
     * The four-argument form always creates a visible style.
     */
    public ColorStyle(int color, int strokeWidth, int radius, int alpha){
        this(true, color, strokeWidth, radius, alpha);
    }

    /**
     * None of the values is range-checked; they are stored as given.
     */
    public ColorStyle(boolean visible, @ColorInt int color, int strokeWidth, int radius, int alpha){
        this.visible = visible;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.alpha = alpha;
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

    public int getRadius() {
        return radius;

    }

    public boolean isVisible() {
        return visible;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
