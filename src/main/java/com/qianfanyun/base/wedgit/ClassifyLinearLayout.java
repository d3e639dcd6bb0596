/*
 * Lays labels out in one row and hides every label from the first one that no longer fits. With
 * ellipsizeEnd set, it also hides the last label that fit and adds a "..." TextView. Each measure
 * pass starts by removing the old "..." and showing all children again, then measures twice: once
 * to learn the widths, once for the final state.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横排的分类标签：放不下的标签隐藏；设置了 ellipsizeEnd 时最后一个放得下的位置换成“...”。
 */
public class ClassifyLinearLayout extends LinearLayout {

    /**
     * Only takes effect on the next layout, which the setter requests.
     */
    private boolean ellipsizeEnd;
    /**
     * The "..." view added by the last measure pass, or null; it is the layout's own view and not
     * one of the caller's labels.
     */
    private TextView ellipsisView;

    public ClassifyLinearLayout(Context context) {
        this(context, null);
    }

    public ClassifyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setEllipsizeEnd(boolean ellipsizeEnd) {
        this.ellipsizeEnd = ellipsizeEnd;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Undoes the last pass, so a wider layout can show labels again that were hidden before.
        if (ellipsisView != null) {
            removeView(ellipsisView);
            ellipsisView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        // The first measure only supplies child widths for the fit check below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every label fits, so the first measurement is final.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int used = 0;
        boolean overflow = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // Once a label overflows, all later ones are hidden even if they are narrower, which
            // keeps the order; with 100 px free and widths 40, 50 and 30, only the third is
            // hidden.
            if (overflow || used + width > available) {
                child.setVisibility(GONE);
                overflow = true;
            } else {
                used += width;
            }
        }
        // The last visible label gives up its place so the "..." can stand in for it.
        if (overflow && ellipsizeEnd) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (getChildAt(i).getVisibility() == VISIBLE) {
                    getChildAt(i).setVisibility(GONE);
                    break;
                }
            }
            ellipsisView = new TextView(getContext());
            ellipsisView.setText("...");
            // super.addView adds the "..." view, and the second measure includes it and the hidden
            // labels.
            super.addView(ellipsisView);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
