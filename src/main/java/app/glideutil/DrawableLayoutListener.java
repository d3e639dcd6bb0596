/*
 * Defers a plain background load until the view is laid out: on the first layout change it loads
 * the drawable at the view's measured size, with no crop or rounding, into a DrawableLoadTarget.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableLayoutListener implements View.OnLayoutChangeListener {
    public final View targetView;
    public final Drawable drawable;
    public final String tag;

    public DrawableLayoutListener(View targetView, Drawable drawable, String tag) {
        this.targetView = targetView;
        this.drawable = drawable;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this a one-shot listener; later layouts start no further
        // loads.
        targetView.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(targetView).load(drawable)
                .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                .into(new DrawableLoadTarget(this));
    }
}
