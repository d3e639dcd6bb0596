/*
 * A FrameLayout whose children are drawn through the rounded clip of its RBaseHelper; corners,
 * colour and border are set through getHelper(). dispatchDraw wraps only the child drawing in a
 * saved canvas state, so the clip does not carry over to drawing done after the children.
 */
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * 可设圆角的 FrameLayout，圆角由 {@link RBaseHelper} 管理。
 */
public class RFrameLayout extends FrameLayout {

    private RBaseHelper helper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper(this);
    }

    public RBaseHelper getHelper() {
        return helper;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // restoreToCount with this save count removes the clip once the children are drawn.
        int save = canvas.save();
        helper.clip(canvas);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
