/*
 * Draws a white outline with a transparent fill as the layout's foreground drawable over its
 * children; the stroke is set once, in the constructor.
 */
package com.qianfanyun.livelib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 相机对焦框（白色描边）。
 */
public class FocusIndicatorRotateLayout extends FrameLayout {

    private final GradientDrawable frame = new GradientDrawable();

    public FocusIndicatorRotateLayout(Context context) {
        this(context, null);
    }

    public FocusIndicatorRotateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusIndicatorRotateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frame.setColor(Color.TRANSPARENT);
        setForeground(frame);
        setStroke(Color.WHITE);
    }

    private void setStroke(int color) {
        // The stroke width is 2 dp converted to pixels and truncated; for example, density 2.75
        // gives 5 px.
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }

}
