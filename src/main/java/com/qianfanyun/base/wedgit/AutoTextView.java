/*
 * Wraps a TextSwitcher that builds its own single-line TextViews and animates every text change.
 * The outgoing text slides up by its own height and fades out. The incoming text rises from one
 * height below and fades in. Callers change the text through the TextSwitcher methods.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * 上下滚动切换的文字（滚动搜索提示）：换文字时旧的向上滑出，新的从下方滑入。
 */
public class AutoTextView extends TextSwitcher {

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher calls the factory to create the two views it swaps between; each one is
        // single-line, so long hints do not wrap.
        setFactory(new ViewFactory() {
            @Override
            public android.view.View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                return textView;
            }
        });
        // Incoming text moves from one view height below to its place while fading from
        // transparent to opaque; outgoing text moves up one height while fading out.
        setInAnimation(slide(1f, 0f, 0f, 1f));
        setOutAnimation(slide(0f, -1f, 1f, 0f));
    }

    /**
     * Offsets are fractions of the view's own height, so the slide distance follows the view size;
     * both parts share one interpolator and run for 300 ms.
     */
    private static AnimationSet slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, fromY, TranslateAnimation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(300);
        return set;
    }
}
