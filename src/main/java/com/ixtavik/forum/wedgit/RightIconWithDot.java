/*
 * Wraps a single centred ImageView in a FrameLayout and can paint a filled dot over the icon's
 * top-right corner. The icon comes either from a drawable or from a URL through ImageLoader, and
 * each of these calls also resizes the icon. enableDot, clearDot and setDotColor change the state
 * that dispatchDraw reads, then ask for a redraw.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import image2.ImageLoader;

/**
 * 标题栏右侧的入口图标，右上角可显示一个小红点
 */
public class RightIconWithDot extends FrameLayout {

    public ImageView iconView;
    public boolean showDot = false;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RightIconWithDot(Context context) {
        this(context, null);
    }

    public RightIconWithDot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightIconWithDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        dotPaint.setColor(Color.RED);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void setIconDrawable(int width, int height, Drawable drawable) {
        iconView.setLayoutParams(new LayoutParams(width, height, android.view.Gravity.CENTER));
        iconView.setImageDrawable(drawable);
    }

    public void setIconUrl(int width, int height, String url) {
        iconView.setLayoutParams(new LayoutParams(width, height, android.view.Gravity.CENTER));
        ImageLoader.INSTANCE.loadUrl(iconView, url);
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public void enableDot() {
        showDot = true;
        invalidate();
    }

    public void clearDot() {
        showDot = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the dot lands on top of the icon.
        super.dispatchDraw(canvas);
        if (showDot) {
            // The radius is 3.5 dp, for example 7 px at density 2. The centre sits r/2 left of the
            // icon's right edge and r/2 below its top, so part of the dot overhangs the icon.
            float r = 3.5f * getResources().getDisplayMetrics().density;
            canvas.drawCircle(iconView.getRight() - r / 2, iconView.getTop() + r / 2, r, dotPaint);
        }
    }
}
