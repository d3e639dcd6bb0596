/*
 * Applies the center-cropped, unrounded result from NoRadiusLayoutListener as the view background
 * when the view's current tag under action_container still equals the tag captured at request
 * time.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class NoRadiusLoadTarget extends CustomTarget<Drawable> {
    private final NoRadiusLayoutListener layoutListener;

    public NoRadiusLoadTarget(NoRadiusLayoutListener listener) {
        this.layoutListener = listener;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // A mismatched tag means the view has been given another request since, so the result is
        // ignored.
        if (((String) layoutListener.targetView.getTag(com.wangjing.base.R.id.action_container)).equals(layoutListener.tag)) {
            layoutListener.targetView.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
