/*
 * Entry points for loading a drawable through Glide as a view's background, sized to the view's
 * measured size. Each method picks a listener and load shape from the corner arguments, registers
 * the listener so a load runs after the next layout, and also loads at once if the view is already
 * measured. Every path ends by setting the background only when the view's tag under
 * action_container still equals the tag argument, so callers must set that tag before calling. A
 * view that is already measured is therefore loaded twice: now, and again on its next layout
 * change.
 */
package app.glideutil;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class RoundedBackgroundHelper {
    /**
     * Corner arguments come in the order topLeft, bottomLeft, topRight, bottomRight, which is not
     * clockwise, and are passed to RoundedCornersTransformation2 in that same order.
     */
    public static void setBackgroundWithCorners(final View view, Drawable drawable, float topLeft, float bottomLeft, float topRight, float bottomRight, String tag) {
        // All four zero takes the plain path, which neither crops nor rounds; any nonzero corner
        // selects the per-corner transformation.
        if (topLeft == 0 && bottomLeft == 0 && topRight == 0 && bottomRight == 0) {
            // Registered first so the view still gets a load sized by its next layout if it has
            // not been measured yet.
            view.addOnLayoutChangeListener(new DrawableLayoutListener(view, drawable, tag));
            // A nonzero measured width or height means layout has already happened; for example a
            // 300x200 view loads at 300x200 now, and the listener loads again on the next layout
            // change.
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                com.bumptech.glide.Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                    @RequiresApi(api = 16)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Drops the result if the view has been retagged while this load was in
                        // flight.
                        if (((String) view.getTag(com.wangjing.base.R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }

        } else {
            // One transformation instance is shared by the immediate load and the deferred
            // listener, so both produce the same corner radii.
            RoundedCornersTransformation2 transformation = new RoundedCornersTransformation2(view.getContext(), topLeft, bottomLeft, topRight, bottomRight);
            // The listener reuses the transformation built above instead of creating its own.
            view.addOnLayoutChangeListener(new RoundedLayoutListener(view, drawable, transformation, tag));
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                // No CenterCrop on this path: RoundedCornersTransformation2 does its own centered
                // crop to the requested aspect ratio.
                com.bumptech.glide.Glide.with(view).load(drawable).transform(transformation).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                    @RequiresApi(api = 16)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Same tag check as the other paths; only the latest request for this view
                        // may set its background.
                        if (((String) view.getTag(com.wangjing.base.R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        }
    }

    /**
     * Uniform-radius variant: both branches center-crop to the view's measured size, and a nonzero
     * radius also rounds every corner equally.
     */
    public static void setBackgroundWithRadius(View view, Drawable drawable, float radius, String tag) {
        // An exact zero skips RoundedCorners; a radius below 1, such as 0.5, takes the rounded
        // branch but truncates to 0 there.
        if (radius == 0) {
            view.addOnLayoutChangeListener(new NoRadiusLayoutListener(view, drawable, tag));
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                // Unlike setBackgroundWithCorners with all zeros, this zero-radius path still
                // center-crops.
                com.bumptech.glide.Glide.with(view).asDrawable().load(drawable).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                    @RequiresApi(api = 16)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (((String) view.getTag(com.wangjing.base.R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        } else {
            // The listener repeats this load with the size measured at the next layout.
            view.addOnLayoutChangeListener(new RadiusLayoutListener(view, drawable, radius, tag));
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                // CenterCrop first, then RoundedCorners at the truncated integer radius, matching
                // RadiusLayoutListener exactly.
                com.bumptech.glide.Glide.with(view).load(drawable).transform(new CenterCrop(), new RoundedCorners((int) radius)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                    @RequiresApi(api = 16)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Applies the result only when the view's tag still matches the tag passed
                        // in.
                        if (((String) view.getTag(com.wangjing.base.R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        }
    }
}
