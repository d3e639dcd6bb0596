/*
 * An AppCompatImageView whose image is clipped to the corners kept by its RBaseHelper, so the
 * picture shows rounded corners. Only onDraw is clipped; a colour background is rounded separately
 * by the helper's GradientDrawable, and other settings go through getHelper().
 */
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可设圆角的 AppCompatImageView，圆角由 {@link RBaseHelper} 管理。
 */
public class RImageView extends AppCompatImageView {

    private RBaseHelper helper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper(this);
    }

    public RBaseHelper getHelper() {
        return helper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save and restore confine the clip to this image draw.
        int save = canvas.save();
        helper.clip(canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
