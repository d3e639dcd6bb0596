/*
 * Sets the per-corner rounded result from RoundedLayoutListener as the view background, but only
 * when the view's current tag under action_container still equals the tag recorded with the
 * request.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class RoundedLoadTarget extends CustomTarget<Drawable> {
    private final RoundedLayoutListener layoutListener;

    public RoundedLoadTarget(RoundedLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @RequiresApi(api = 16)
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // A different tag means the view was reassigned after this load began, so the result is
        // discarded.
        if (((String) layoutListener.targetView.getTag(com.wangjing.base.R.id.action_container)).equals(layoutListener.tag)) {
            layoutListener.targetView.setBackground(resource);

        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
