/*
 * Builds the 200 ms show and hide animations shared by the floating button's views; both go
 * through create, which combines a fade with a scale around the view's centre.
 */
package app.floatbutton;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * 悬浮按钮（及菜单阴影）显示、隐藏时的动画：淡入并从 0.8 倍放大到原大小，淡出并缩小到 0.8 倍。
 */
public class AnimationHelper {

    private static final long DURATION = 200;

    public static Animation createShowAnimation(Context context, Animation.AnimationListener listener) {
        return create(0f, 1f, 0.8f, 1f, listener);
    }

    public static Animation createHideAnimation(Context context, Animation.AnimationListener listener) {
        return create(1f, 0f, 1f, 0.8f, listener);
    }

    /**
     * AnimationSet(true) gives the fade and scale one interpolator, and the set's duration applies
     * to both. The 0.5 pivots relative to the view scale it from its middle: show goes from 0.8x
     * to full size, hide back down to 0.8x.
     */
    private static Animation create(float fromAlpha, float toAlpha, float fromScale, float toScale, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(DURATION);
        // Without a listener the set runs with no callbacks.
        if (listener != null) {
            set.setAnimationListener(listener);
        }
        return set;
    }
}
