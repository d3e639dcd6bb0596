/*
 * Collects corner radii, an oval flag, border width and color, and a scale type, then builds a
 * Picasso transformation that renders the source through RoundedDrawable into a new bitmap. The
 * setters chain and convert dp to pixels with the system display metrics. The built transformation
 * reads the builder's fields each time it runs, so changing the builder after build() also changes
 * transformations already built.
 */
package app.imageshape;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.squareup.picasso.Transformation;

import java.util.Arrays;

public final class RoundedCornersBuilder {
    /**
     * Exactly four entries, passed to RoundedDrawable.setCornerRadius in index order 0 to 3.
     */
    public float[] cornerRadii = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
    public boolean oval = false;
    public float borderWidth = 0.0f;
    public ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Comes from Resources.getSystem(), so dp conversions use the device's default metrics, not a
     * particular context's.
     */
    public final DisplayMetrics displayMetrics;

    public RoundedCornersBuilder() {
        this.displayMetrics = Resources.getSystem().getDisplayMetrics();
    }

    public RoundedCornersBuilder setCornerRadius(float radius) {
        this.cornerRadii[0] = radius;
        this.cornerRadii[1] = radius;
        this.cornerRadii[2] = radius;
        this.cornerRadii[3] = radius;
        return this;
    }

    /**
     * Any index outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    public RoundedCornersBuilder setCornerRadius(int index, float radius) {
        this.cornerRadii[index] = radius;
        return this;
    }

    public RoundedCornersBuilder setCornerRadiusDp(float radius) {
        // For example, 8 dp at density 2.0 becomes 16 px.
        return setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, this.displayMetrics));
    }

    public RoundedCornersBuilder setCornerRadiusDp(int index, float radius) {
        return setCornerRadius(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, displayMetrics));
    }

    public RoundedCornersBuilder setOval(boolean oval) {
        this.oval = oval;
        return this;
    }

    public RoundedCornersBuilder setBorderColor(int color) {
        this.borderColor = ColorStateList.valueOf(color);
        return this;
    }

    public RoundedCornersBuilder setBorderColor(ColorStateList color) {
        this.borderColor = color;
        return this;
    }

    public RoundedCornersBuilder setBorderWidth(float width) {
        this.borderWidth = width;
        return this;
    }

    public RoundedCornersBuilder setBorderWidthDp(float widthDp) {
        // Stored in pixels; later calls to setBorderWidth or setBorderWidthDp replace the value.
        this.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, displayMetrics);
        return this;
    }

    public RoundedCornersBuilder setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public Transformation build() {
        return new Transformation() {
            @Override
            public String key() {
                // Picasso uses this string in its cache keys, so it has to change whenever the
                // output would. It embeds the radii array, border width, the color state list's
                // toString, and the oval flag.
                return "r:" + Arrays.toString(cornerRadii) + "b:" + borderWidth + "c:" +
                        borderColor +
                        "o:" + oval;
            }

            @Override
            public Bitmap transform(Bitmap source) {
                // The scale type, radii, border, and oval settings are read when transform runs,
                // not captured when build() was called.
                Bitmap bitmap = RoundedDrawable.fromBitmap(source)
                        .setScaleType(scaleType)
                        .setCornerRadius(cornerRadii[0], cornerRadii[1], cornerRadii[2], cornerRadii[3])
                        .setBorderWidth(borderWidth)
                        .setBorderColor(borderColor)
                        .setOval(oval)
                        .toBitmap();
                // Picasso expects a transformation that returns a different bitmap to recycle its
                // source; when RoundedDrawable returns the same bitmap, recycling it would destroy
                // the result.
                if (!source.equals(bitmap)) {
                    source.recycle();
                }
                return bitmap;
            }
        };
    }
}
