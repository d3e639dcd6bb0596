/*
 * Frame layout that owns a dimming mask view, created hidden and clickable so that, once shown, it
 * swallows taps meant for the content under it. showMask and hideMask fade it in and out over 200
 * ms.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 弹出筛选时盖在内容上的半透明遮罩
 */
public class AlphaMaskLayout extends FrameLayout {

    public View mask;

    public AlphaMaskLayout(Context context) {
        this(context, null);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask = new View(context);
        mask.setBackgroundColor(Color.parseColor("#66000000"));
        mask.setVisibility(GONE);
        mask.setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so the mask sits above the children from XML; when the layout is
        // built in code this never runs, and showMask attaches the mask instead.
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showMask() {
        if (mask.getParent() == null) {
            addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the mask above any views added after it.
        mask.bringToFront();
        mask.setAlpha(0f);
        mask.setVisibility(VISIBLE);
        mask.animate().alpha(1f).setDuration(200).start();
    }

    public void hideMask() {
        // Visibility drops to GONE only when the fade ends, so the mask keeps blocking taps during
        // the 200 ms fade-out.
        mask.animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                mask.setVisibility(GONE);
            }
        }).start();
    }
}
