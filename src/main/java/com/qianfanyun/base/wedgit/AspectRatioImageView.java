/*
 * Measures like a normal image view, then replaces the height with width times a stored
 * height-to-width factor. The factor comes from setAspectRatio, or from the drawable's own size
 * when none is set. If there is neither a width nor a factor, the measurement from the parent
 * class stays as it is.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按宽高比定高的图片：宽度由布局决定，高度 = 宽度 / 宽高比（没设时按图片本身的比例）。
 */
public class AspectRatioImageView extends AppCompatImageView {

    /**
     * Stored as height divided by width; 0 means no ratio was set.
     */
    private float ratio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 宽高比（宽 / 高），如 2 表示宽是高的两倍。
     */
    public void setAspectRatio(float aspectRatio) {
        // An aspect ratio of 2 gives 0.5, so a 300 px width measures 150 px high; zero or negative
        // input clears it and brings back the drawable fallback.
        this.ratio = aspectRatio > 0 ? 1f / aspectRatio : 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        float r = ratio;
        // Fallback: a 400x300 drawable gives r = 0.75, so a 200 px width becomes 150 px high.
        if (r <= 0 && getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            r = getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth();
        }
        // Only overrides the height; a zero width or missing ratio keeps the parent's result.
        if (width > 0 && r > 0) {
            setMeasuredDimension(width, Math.round(width * r));
        }
    }
}
