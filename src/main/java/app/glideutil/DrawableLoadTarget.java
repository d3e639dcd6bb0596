/*
 * Receives the result of the plain load started by DrawableLayoutListener and applies it as the
 * view's background, but only while the view still carries the tag captured when that load began.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class DrawableLoadTarget extends CustomTarget<Drawable> {
    private final DrawableLayoutListener layoutListener;

    public DrawableLoadTarget(DrawableLayoutListener listener) {
        this.layoutListener = listener;
    }

    @RequiresApi(api = 16)
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The load finishes asynchronously; if the view was given a different tag under the
        // action_container key meanwhile, this stale result is dropped.
        if (((String) layoutListener.targetView.getTag(com.wangjing.base.R.id.action_container)).equals(layoutListener.tag)) {
            layoutListener.targetView.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
