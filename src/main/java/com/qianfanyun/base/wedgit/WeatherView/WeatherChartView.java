/*
 * Shared base for the weather line charts. It holds the entries, a centred grey 12dp text paint
 * and the display density. Its measure makes the view at least cellDp per entry wide, so a
 * horizontally scrolling parent can pan it. Subclasses read entry fields by name through field,
 * which converts the entity with fastjson, and turn text into whole degrees with parseTemperature.
 */
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气折线图的共同部分：数据、文字画笔、每项 cellDp 宽横向排开的测量，以及读字段与温度的方法。
 */
abstract class WeatherChartView<T> extends View {

    /**
     * setData clears and refills this list, so later changes to the caller's list object do not
     * reach the chart.
     */
    final List<T> data = new ArrayList<>();
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;
    final int cellDp;
    private final int heightDp;

    WeatherChartView(Context context, AttributeSet attrs, int cellDp, int heightDp) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        this.cellDp = cellDp;
        this.heightDp = heightDp;
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 2dp 宽的折线画笔 */
    Paint linePaint(String color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        return paint;
    }

    /**
     * A null list empties the chart. requestLayout is needed because the measured width depends on
     * the entry count, and invalidate repaints.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        requestLayout();
        invalidate();
    }

    /**
     * 读一项天气数据的字段（按服务端字段名，没有时为空串）。
     */
    static String field(Object entity, String name) {
        if (entity == null) {
            return "";
        }
        try {
            // Each lookup converts the whole entity again. Any exception, or a result that is not
            // a JSON object, falls through to the empty string.
            Object json = com.alibaba.fastjson.JSON.toJSON(entity);
            if (json instanceof com.alibaba.fastjson.JSONObject) {
                String value = ((com.alibaba.fastjson.JSONObject) json).getString(name);
                return value == null ? "" : value;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    static int parseTemperature(String text) {
        if (text == null) {
            return 0;
        }
        // Keeps digits and minus signs only, so "-3°C" gives -3. Text with no digits gives 0. Text
        // like "3-5" becomes "3-5", which fails to parse and also gives 0.
        String digits = text.replaceAll("[^0-9-]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Empty data still gets one cell of width. Example: 24 entries × 60dp at density 3 is
        // 4320px, and the parent's offered width is used when it is larger.
        int width = (int) (Math.max(1, data.size()) * cellDp * density);
        int height = (int) (heightDp * density);
        // resolveSize lets an exact or smaller parent height limit replace heightDp.
        setMeasuredDimension(Math.max(width, MeasureSpec.getSize(widthMeasureSpec)), resolveSize(height, heightMeasureSpec));
    }
}
