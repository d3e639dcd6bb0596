/*
 * Loads the drawable with uniform rounded corners after the view's first layout: it center-crops
 * to the measured size, rounds every corner with the same radius, and passes the result to
 * RadiusLoadTarget.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RadiusLayoutListener implements View.OnLayoutChangeListener {
    public final View targetView;
    public final Drawable drawable;
    public final float radius;
    public final String tag;

    public RadiusLayoutListener(View targetView, Drawable drawable, float radius, String tag) {
        this.targetView = targetView;
        this.drawable = drawable;
        this.radius = radius;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before loading so each listener triggers exactly one request.
        targetView.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(targetView).load(drawable)
                .transform(new CenterCrop(), new RoundedCorners((int) radius))
                .override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())
                .into(new RadiusLoadTarget(this));
    }
}
