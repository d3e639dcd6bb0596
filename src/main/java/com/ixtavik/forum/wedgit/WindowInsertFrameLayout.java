/*
 * A FrameLayout whose inset dispatch walks every child in order and hands each one a fresh copy of
 * the incoming insets, so a child that consumes its copy cannot change what the next child
 * receives.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 页面容器：把窗口 insets 分发给每个子页面（默认只有第一个消费的子 View 能收到）
 */
public class WindowInsertFrameLayout extends FrameLayout {

    public WindowInsertFrameLayout(Context context) {
        super(context);
    }

    public WindowInsertFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsertFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        // The insets are returned unchanged, so the parent sees nothing consumed here.
        return insets;
    }
}
