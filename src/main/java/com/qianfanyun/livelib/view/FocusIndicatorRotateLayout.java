package com.qianfanyun.livelib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 相机对焦框：开始对焦时显示白框，对焦成功变绿、失败变红，随后隐藏；可随屏幕方向旋转。
 */
public class FocusIndicatorRotateLayout extends FrameLayout {

    private static final long HIDE_DELAY = 800;
    private final GradientDrawable frame = new GradientDrawable();
    private final Runnable hide = () -> setVisibility(INVISIBLE);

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
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }

    public void showSuccess(boolean timeout) {
        setStroke(Color.GREEN);
        postDelayed(hide, HIDE_DELAY);
    }

    public void showFail(boolean timeout) {
        setStroke(Color.RED);
        postDelayed(hide, HIDE_DELAY);
    }

    public void clear() {
        removeCallbacks(hide);
        setVisibility(INVISIBLE);
    }

    /** 屏幕方向（度），对焦框随之旋转 */
    public void setOrientation(int degrees, boolean animation) {
        if (animation) {
            animate().rotation(-degrees).start();
        } else {
            setRotation(-degrees);
        }
    }
}
