/*
 * Arranges children left to right in rows, wrapping a child to a new row when it would pass the
 * content width. Each child after the first in a row is pulled back by horizontalSpacing, so
 * neighbours overlap, and rows are separated by verticalSpacing. onMeasure walks the visible
 * children to add up row widths and heights, and onLayout repeats the walk to place them. Both
 * cast child params to MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ixtavik.forum.R;

/**
 * 按行排列、相邻子控件部分重叠的ViewGroup
 */

public class PileLayout extends ViewGroup {

    public float verticalSpacing;
    /**
     * This value is subtracted from the x advance, so it sets how far adjacent children overlap
     * rather than a gap between them.
     */
    public float horizontalSpacing;

    public PileLayout(Context context) {
        this(context, null, 0);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 将参数导入本控件的属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        // Indices 1 and 0 of the PileLayout styleable are read; without them the defaults are 4 dp
        // between rows and 10 dp of overlap.
        verticalSpacing = a.getDimension(1, dpToPx(4));
        horizontalSpacing = a.getDimension(0, dpToPx(10));
        a.recycle();
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //计算此控件最终高宽
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);     //宽度的测量模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);     //宽度
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);     //高度的测量模式
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);     //高度

        int viewCount = getChildCount();
        //用于记录整体区域的宽高
        int width = 0;
        int height = 0;

        //用于记录每行区域的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        //当前行已放置的控件数
        int count = 0;


        for (int i = 0; i < viewCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still has to close the final row, or that row's height would
                // be missing from the total.
                if (i == viewCount - 1) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
                continue;
            }
            //自行测量子控件
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            //使用 MarginLayoutParams 来获取子控件对其他flowLayout内的控件的margin
            MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            //计算子控件的宽高
            int childWidth = child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            int childHeight = child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;

            // The overlap is subtracted only when the row already holds a child. With 300 px of
            // content width, 100 px children and 10 px spacing, rows grow to 100, 190 and 280; the
            // fourth child would reach 370, so it starts a new row.
            if (lineWidth + childWidth - (count > 0 ? horizontalSpacing : 0) > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 如果加入当前子控件后已经超出最大宽度,则先记录当前已遍历子控件所占区域的宽高
                width = Math.max(width, lineWidth);
                height += lineHeight + verticalSpacing;
                //重置行宽高
                lineWidth = childWidth;
                lineHeight = childHeight;
                count = 0;
            } else {
                // 记录这一行
                lineWidth += count > 0 ? childWidth - horizontalSpacing : childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //如果已经是最后一个控件了,则设定高宽
            if (i == viewCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
            count++;
        }
        // Under EXACTLY the spec size is reported; otherwise the content size plus padding is
        // used.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : +height + getPaddingTop() + getPaddingBottom());
    }

//    onLayout负责计算每个ViewGroup中的子控件显示在什么位置
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int currentX = getPaddingLeft();
        int currentY = getPaddingTop();

        int viewCount = getChildCount();
        /*记录某一行最高的子控件*/
        int lineHeight = 0;

        for (int i = 0, count = 0; i < viewCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            //如果超出最大宽度，则分行展示
            if (getPaddingRight() + childWidth + currentX > width ) {
                currentX = getPaddingLeft();
                currentY += lineHeight + verticalSpacing;

                lineHeight = 0;
                count = 0;
            }
            // The child's box starts after its left and top margins, while childWidth, which
            // includes both margins, drives the x advance.
            child.layout(margin.leftMargin + currentX, margin.topMargin + currentY, margin.leftMargin + currentX + child.getMeasuredWidth(), margin.topMargin + currentY + child.getMeasuredHeight());
            currentX += childWidth;
            lineHeight = Math.max(lineHeight, margin.topMargin + child.getMeasuredHeight() + margin.bottomMargin);
            // After a child is placed, the overlap is taken off currentX unless count equals
            // viewCount - 1, so the next child in the row starts that far inside the previous one.
            if (count != viewCount - 1) {  // 不是最后一个元素,需要减去spacing
                currentX -= horizontalSpacing;
            }
            count++;
        }
    }

    /**
     * 使用 MarginLayoutParams 来获取子控件对其他flowLayout内的控件的margin
     */

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params, from XML, or with other params all receive
        // MarginLayoutParams, so the casts and measureChildWithMargins work for every child.
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
