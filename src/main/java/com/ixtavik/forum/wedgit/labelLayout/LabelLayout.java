/*
 * Builds one TextView per tag and lays the tags out left to right, starting a new row when the
 * next tag would pass the available width. setLabels replaces all children. onMeasure and onLayout
 * walk the children in the same order with the same wrap test and spacing, so the measured size
 * matches where the tags are placed.
 */
package com.ixtavik.forum.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.List;

/**
 * 自动换行排列的标签：每个标签用它自己的文字颜色与背景（资源 id）；一行放不下就换到下一行。
 */
public class LabelLayout extends ViewGroup {

    /**
     * Gap between tags in a row and between rows: 8 dp in pixels.
     */
    private final int spacing;

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param clickable 标签是否响应点击（点一下切换选中状态）
     */
    public void setLabels(List<TagsData> labels, boolean clickable) {
        removeAllViews();
        // A null list leaves the layout empty.
        if (labels == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (TagsData label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label.getName());
            // setTextSize with a bare float takes sp.
            view.setTextSize(12);
            view.setGravity(Gravity.CENTER);
            view.setPadding((int) (10 * density), (int) (3 * density), (int) (10 * density), (int) (3 * density));
            // Zero means no value, so the tag keeps the default text colour or background.
            if (label.getTextColor() != 0) {
                view.setTextColor(ContextCompat.getColor(getContext(), label.getTextColor()));
            }
            if (label.getBackground() != 0) {
                view.setBackgroundResource(label.getBackground());
            }
            view.setClickable(clickable);
            if (clickable) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only toggles the view's selected state, which a state-list colour or
                        // background can show.
                        v.setSelected(!v.isSelected());
                    }
                });
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so all tags go on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test means a tag never wraps onto an empty row, so a tag wider than
            // maxWidth gets a row to itself.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Example with spacing 8 and maxWidth 100: widths 40, 40 and 30 give x = 48, then 96.
            // Since 96 + 30 > 100, the third tag starts row two, and usedWidth stays 88.
            x += w + spacing;
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Each wrap already added a row height plus spacing to y; the last row adds only its
        // height.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, with no unbounded case, so rows break at the final width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
