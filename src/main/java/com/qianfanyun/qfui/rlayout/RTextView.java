/*
 * An AppCompatTextView whose text drawing is clipped to the corners kept by its RBaseHelper. Only
 * onDraw is clipped; a colour background is rounded separately by the helper's GradientDrawable,
 * and corners, colour and border are set through getHelper().
 */
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设圆角的 AppCompatTextView，圆角由 {@link RBaseHelper} 管理。
 */
public class RTextView extends AppCompatTextView {

    private RBaseHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper(this);
    }

    public RBaseHelper getHelper() {
        return helper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save and restore confine the clip to this text draw.
        int save = canvas.save();
        helper.clip(canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
