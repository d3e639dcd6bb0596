/*
 * Runs a per-corner rounded load after the view's next layout: on the first layout change it
 * applies the shared RoundedCornersTransformation2 at the view's measured size and hands the
 * result to RoundedLoadTarget.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;
import android.view.View;

public class RoundedLayoutListener implements View.OnLayoutChangeListener {
    public final View targetView;
    public final Drawable drawable;
    /**
     * Supplied by RoundedBackgroundHelper, where the same instance also serves the immediate load,
     * so both give identical radii.
     */
    public final RoundedCornersTransformation2 transformation;
    public final String tag;

    public RoundedLayoutListener(View targetView, Drawable drawable, RoundedCornersTransformation2 transformation, String tag) {
        this.targetView = targetView;
        this.drawable = drawable;
        this.transformation = transformation;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first keeps this to a single load.
        targetView.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(targetView)
                .load(drawable).transform(transformation)
                .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                .into(new RoundedLoadTarget(this));
    }
}
