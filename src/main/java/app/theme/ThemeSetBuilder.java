/*
 * Collects per-side ColorStyle settings through chained setters, each of which creates a visible
 * style. build() turns them into a ThemeSet and supplies a default for every side left unset.
 */
package app.theme;

import androidx.annotation.ColorInt;

public class ThemeSetBuilder {

    public ColorStyle top;
    public ColorStyle left;
    public ColorStyle right;
    public ColorStyle bottom;


    public ThemeSetBuilder() {
    }

    public ThemeSet build() {
        // Sides never set share this single invisible style with color 0xff666666 and zero width,
        // radius and alpha. Because it is one object, changing it through one side changes every
        // defaulted side.
        ColorStyle defaultColor = new ColorStyle(false, 0xff666666, 0, 0, 0);
        // The defaults are written back into the builder's fields, so a later build() reuses the
        // same objects.
        if(top == null) {
            top = defaultColor;
        }
        if(left == null) {
            left = defaultColor;
        }
        if(right == null) {
            right = defaultColor;
        }
        if(bottom == null) {
            bottom = defaultColor;
        }

        return new ThemeSet(top, left, right, bottom);
    }

    public ThemeSetBuilder setBottom(@ColorInt int color, int strokeWidth, int radius, int alpha) {
        bottom = new ColorStyle(color, strokeWidth, radius, alpha);
        return this;
    }

    public ThemeSetBuilder setTop(@ColorInt int color, int strokeWidth, int radius, int alpha) {
        top = new ColorStyle(color, strokeWidth, radius, alpha);
        return this;
    }

    public ThemeSetBuilder setRight(@ColorInt int color, int strokeWidth, int radius, int alpha) {
        right = new ColorStyle(color, strokeWidth, radius, alpha);
        return this;
    }

    public ThemeSetBuilder setLeft(@ColorInt int color, int strokeWidth, int radius, int alpha) {
        left = new ColorStyle( color, strokeWidth, radius, alpha);
        return this;
    }
}
