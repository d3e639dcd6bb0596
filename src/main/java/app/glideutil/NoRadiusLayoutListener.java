/*
 * Center-crops the drawable once the view is laid out: on the first layout change it loads at the
 * view's measured size with a CenterCrop and no rounding, then hands the result to
 * NoRadiusLoadTarget.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class NoRadiusLayoutListener implements View.OnLayoutChangeListener {
    public final View targetView;
    public final Drawable drawable;
    public final String tag;

    public NoRadiusLayoutListener(View targetView, Drawable drawable, String tag) {
        this.targetView = targetView;
        this.drawable = drawable;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching before loading keeps this to a single load per listener.
        targetView.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(targetView).asDrawable().load(drawable)
                .transform(new CenterCrop())
                .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                .into(new NoRadiusLoadTarget(this));
    }
}
