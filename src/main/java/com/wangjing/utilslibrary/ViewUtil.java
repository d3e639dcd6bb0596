/*
 * Builds GradientDrawable backgrounds in code and sets them on views, and also rewrites a view's
 * layout margins. Most public methods go through the private fill, which makes a rectangle of one
 * colour with one corner radius. The int-radius overloads and the alternate names only cast and
 * forward to the float versions, so a change in behaviour belongs in the float methods. Each call
 * replaces the view's whole background with a new drawable. setShadow also changes the view's
 * elevation and, from Android P, its shadow colours.
 */
package com.wangjing.utilslibrary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Backgrounds drawn in code: rounded fills, strokes and shadows.
 */
public class ViewUtil {

    /**
     * A new drawable is made on every call, so two views never hold the same instance, and a later
     * change to one view's drawable leaves the others alone.
     */
    private static GradientDrawable fill(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** A fill of color with all corners rounded by radius (px). */
    public static void setRoundBackground(View view, int color, float radius) {
        view.setBackground(fill(color, radius));
    }

    /**
     * The int radius is cast to float and forwarded, so 8 becomes 8.0f and gives the same result
     * as the float overload.
     */
    public static void setRoundBackground(View view, int color, int radius) {
        setRoundBackground(view, color, (float) radius);
    }

    public static void setRoundedBackground(View view, int color, int radius) {
        setRoundBackground(view, color, (float) radius);
    }

    public static void setRoundRectBackground(View view, int color, int radius) {
        setRoundBackground(view, color, (float) radius);
    }

    public static void setCornerBackground(View view, int color, int radius) {
        setRoundBackground(view, color, (float) radius);
    }

    /**
     * The radii array is passed on unchanged; its layout is described at setCornerRadiiBackground.
     */
    public static void setCornerBackground(View view, int color, float[] radii) {
        setCornerRadiiBackground(view, color, radii);
    }

    public static void setStrokeRoundBackground(View view, int color, int radius, int strokeColor, int strokeWidth) {
        setStrokeRoundBackground(view, color, (float) radius, strokeColor, strokeWidth);
    }

    public static void setStrokeColor(View view, int color, int radius) {
        setStrokeColor(view, color, (float) radius);
    }

    public static void setShadow(View view, int color, int radius) {
        setShadow(view, color, (float) radius);
    }

    public static void setRoundedBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void setRoundRectBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void setCornerBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    /** A fill with each corner's own radii, in GradientDrawable.setCornerRadii order. */
    public static void setCornerRadiiBackground(View view, int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // GradientDrawable expects eight values here, an x and a y radius for each corner,
        // clockwise from top-left; for example, {8,8,8,8,0,0,0,0} rounds only the top corners.
        drawable.setCornerRadii(radii);
        view.setBackground(drawable);
    }

    /** A rounded fill with a stroke of strokeColor, strokeWidth px wide. */
    public static void setStrokeRoundBackground(View view, int color, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = fill(color, radius);
        // setStroke takes the width first and the colour second, the reverse of this method's
        // parameter order.
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    /** A transparent rounded frame in color, one dp wide. */
    public static void setStrokeColor(View view, int color, float radius) {
        // The fill colour has alpha 0, so only the stroke is visible.
        GradientDrawable drawable = fill(0x00000000, radius);
        drawable.setStroke(DensityUtil.dp2px(view.getContext(), 1), color);
        view.setBackground(drawable);
    }

    /** A rounded fill of color with an elevation shadow in the same colour. */
    public static void setShadow(View view, int color, float radius) {
        view.setBackground(fill(color, radius));
        // The shadow comes from elevation, here 2 dp converted to pixels; without elevation the
        // view casts no shadow.
        view.setElevation(DensityUtil.dp2px(view.getContext(), 2));
        // The outline shadow colour setters exist only from API 28. On older versions the shadow
        // keeps the system's default colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.setOutlineAmbientShadowColor(color);
            view.setOutlineSpotShadowColor(color);
        }
    }

    /** Sets top and bottom margins to vertical and left and right to horizontal; -1 keeps a pair. */
    public static void setLayoutMargin(View view, int vertical, int horizontal) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-capable params can be changed. A view whose params have no margins, or that
        // has no params yet (null fails instanceof), is left untouched.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
        // Any negative value leaves that pair as it was, not only -1. For example, (8, -1) sets
        // top and bottom to 8 and keeps left and right.
        if (vertical >= 0) {
            lp.topMargin = vertical;
            lp.bottomMargin = vertical;
        }
        if (horizontal >= 0) {
            lp.leftMargin = horizontal;
            lp.rightMargin = horizontal;
        }
        // Setting the params back makes the view request a new layout; writing the fields alone
        // would not.
        view.setLayoutParams(lp);
    }
}
