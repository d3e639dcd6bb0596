/*
 * Caps a LinearLayout's measured width at a set maximum, given in pixels or as a fraction of the
 * screen width. It does this by rewriting the width measure spec before LinearLayout measures. A
 * maximum of zero, the default, leaves measuring untouched.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.widget.LinearLayout;

import com.wangjing.utilslibrary.DensityUtil;

public class MaxWidthLinearLayout extends LinearLayout {

    public int maxWidth;
    /**
     * Read once at construction, so setMaxWidthPercent always uses the width from that time.
     */
    public int screenWidth;

    public MaxWidthLinearLayout(Context context) {
        super(context);
        screenWidth = DensityUtil.getScreenWidth(context);
    }

    /**
     * 设置最大宽度
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxWidthPercent(float percent) {
        // For example, 0.8 on a 1080 px screen gives a cap of 864 px.
        this.maxWidth = (int) (screenWidth * percent);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int width;
            // An EXACTLY spec larger than the cap stays EXACTLY but shrinks to the cap. The view
            // can then end up narrower than its parent asked for.
            if (widthSpecMode == MeasureSpec.EXACTLY) {
                width = (widthSpecSize > maxWidth ? maxWidth : widthSpecSize);
            } else if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
                width = maxWidth;
                widthSpecMode = MeasureSpec.AT_MOST;
            } else if (widthSpecMode == MeasureSpec.AT_MOST) {
                width = (widthSpecSize > maxWidth ? maxWidth : widthSpecSize);
            } else {
                width = widthSpecSize;
            }
            // The original spec mode is kept, except UNSPECIFIED becomes AT_MOST maxWidth, and the
            // size is clamped. For example, AT_MOST
            // 1000 with a cap of 600 becomes AT_MOST 600.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthSpecMode);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
