/*
 * Applies the cropped, uniformly rounded result from RadiusLayoutListener as the view background
 * only while the view's tag under action_container still equals the one captured with the request.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class RadiusLoadTarget extends CustomTarget<Drawable> {
    private final RadiusLayoutListener layoutListener;

    public RadiusLoadTarget(RadiusLayoutListener listener) {
        this.layoutListener = listener;
    }

    @RequiresApi(api = 16)
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Compares against the current tag so a late result from an older request does not
        // overwrite a newer one.
        if (((String) layoutListener.targetView.getTag(com.wangjing.base.R.id.action_container)).equals(layoutListener.tag)) {
            layoutListener.targetView.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
