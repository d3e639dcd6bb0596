/*
 * Overlays the host activity's content area with a full-size view that plays a burst animation for
 * a clicked view. Clicks reach explode through the listener that bindClickListener attaches.
 * explode snapshots the view into a bitmap and wraps it, with the view's on-screen rectangle, in a
 * CategoryInfo. That entry is kept in blasts for onDraw to paint, and the real view is faded out
 * while the animation runs and faded back in when it ends.
 */
package com.ixtavik.forum.activity.Forum.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import v1.CategoryInfo;

public class ExplosionField extends View {
    public static final String TAG = "ExplosionField";
    /**
     * Static and shared by every instance, so drawing into it is done under its lock and the
     * target bitmap is detached after each use.
     */
    public static final Canvas sharedCanvas = new Canvas();

    public ArrayList<CategoryInfo> blasts;
    public OnClickListener clickListener;

    public Context context;

    public ExplosionField(Context context) {
        super(context);
        init(context);
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Creates the listener lazily on first use; every view bound later shares that one instance,
     * which sends the click to explode.
     */
    private OnClickListener getOnClickListener() {
        if (clickListener == null) {
            clickListener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    explode(view);
                }
            };
        }
        return clickListener;
    }

    /**
     * Recurses through view groups and attaches the listener only to leaf views, so a container
     * never gets one itself; each leaf is made clickable first.
     */
    public void bindClickListener(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                bindClickListener(group.getChildAt(i));
            }
        } else {
            view.setClickable(true);
            view.setOnClickListener(getOnClickListener());
        }
    }

    public final void init(Context context) {
        this.context = context;
        blasts = new ArrayList<>();
        // The context must be an Activity or this cast throws; the view adds itself to the
        // activity's layout while it is being constructed.
        attachToActivity((Activity) getContext());
    }

    public final void attachToActivity(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // MATCH_PARENT inside android.R.id.content makes this view cover the whole content area,
        // so blasts can be painted anywhere over it.
        rootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final Bitmap captureBitmap(View view) {
        // createBitmap throws if the view has zero width or height, for example before it has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            synchronized (sharedCanvas) {
                sharedCanvas.setBitmap(bitmap);
                view.draw(sharedCanvas);
                // Detaching afterwards stops the shared canvas from keeping a reference to this
                // view's bitmap.
                sharedCanvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    public void explode(final View view) {
        Rect rect = new Rect();
        // Fills rect with the part of the view that is actually visible, in the window's
        // coordinates.
        view.getGlobalVisibleRect(rect);

        CategoryInfo particle = new CategoryInfo(this, captureBitmap(view), rect);
        blasts.add(particle);

        particle.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Fades the real view to transparent over 150 ms when the animation starts;
                // onAnimationEnd fades it back to fully opaque over the same time.
                view.animate().alpha(0).setDuration(150).start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画播完显示view
                view.animate().alpha(1f).setDuration(150).start();
                blasts.remove(animation);
            }
        });
        particle.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints each entry currently in blasts; when the list is empty only the base view is
        // drawn.
        for (CategoryInfo blast : blasts) {
            blast.draw(canvas);
        }
    }
}
