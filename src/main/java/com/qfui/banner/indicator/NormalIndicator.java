/*
 * Custom view that draws a horizontal row of equal dots centred in its bounds, painting the dot at
 * index current with selectedColor and the rest with normalColor. setCount changes the needed size
 * and so calls requestLayout as well as invalidate, while setCurrent and setColors only redraw.
 * onMeasure and onDraw use the same width formula, so the requested width is exactly the dots plus
 * padding.
 */
package com.qfui.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 轮播的圆点指示器：count 个点横排居中，当前页的点为选中色。
 */
public class NormalIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private int selectedColor = Color.WHITE;
    private int normalColor = Color.parseColor("#80FFFFFF");
    private final float radius;
    private final float spacing;

    public NormalIndicator(Context context) {
        this(context, null);
    }

    public NormalIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // radius is 3dp in pixels; spacing, the centre-to-centre step, is three radii, so
        // neighbouring dots are one radius apart.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        spacing = radius * 3;
    }

    public void setCount(int count) {
        this.count = count;
        // Keeps current valid when the count shrinks, e.g. current 4 with a new count of 3 resets
        // to 0; setCurrent does no such check, and an out-of-range value highlights no dot.
        if (current >= count) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public int getCurrent() {
        return current;
    }

    public void setColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is count diameters plus (count - 1) gaps of spacing - 2r; with r = 6px and count 5
        // that is 60 + 4 × 6 = 84px plus padding, and max(0, ...) keeps count 0 from adding a
        // negative gap.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * (spacing - radius * 2)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float total = count * radius * 2 + (count - 1) * (spacing - radius * 2);
        // x starts at the first dot's centre, placed so the row of width total sits in the middle
        // of the view.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            canvas.drawCircle(x, y, radius, paint);
            x += spacing;
        }
    }
}
