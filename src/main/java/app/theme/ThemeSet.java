/*
 * Groups the ColorStyle objects for the top, left, right and bottom sides. It holds references, so
 * changing a style object after construction also changes what this set returns.
 */
package app.theme;

public class ThemeSet {
    public ColorStyle top;
    public ColorStyle left;
    public ColorStyle right;
    public ColorStyle bottom;

    /**
     * Any side may be null when the set is built directly; ThemeSetBuilder fills unset sides
     * before constructing it.
     */
    public ThemeSet(ColorStyle top, ColorStyle left, ColorStyle right, ColorStyle bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public ColorStyle getBottom() {
        return bottom;
    }

    public ColorStyle getTop() {
        return top;
    }

    public ColorStyle getRight() {
        return right;
    }

    public ColorStyle getLeft() {
        return left;
    }

    public void setBottom(ColorStyle bottom) {
        this.bottom = bottom;
    }

    public void setTop(ColorStyle topColorStyle) {
        this.top = topColorStyle;
    }

    public void setRight(ColorStyle right) {
        this.right = right;
    }

    public void setLeft(ColorStyle left) {
        this.left = left;
    }

}
