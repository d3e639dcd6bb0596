package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按宽高比定高的图片：宽度由布局决定，高度 = 宽度 × ratio（ratio 为 0 时按图片本身的比例）。
 */
public class AspectRatioImageView extends AppCompatImageView {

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
     * 高宽比（高 / 宽）。
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        float r = ratio;
        if (r <= 0 && getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            r = getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth();
        }
        if (width > 0 && r > 0) {
            setMeasuredDimension(width, Math.round(width * r));
        }
    }
}
