/*
 * Draws a 15-day forecast chart on top of what WeatherChartView draws. Each day is one column, and
 * its centre carries that day's high and low temperature points. All the highs are joined into one
 * path and all the lows into another, both scaled between the overall minimum and maximum.
 */
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.qianfanyun.base.entity.weather.Weather15DayEntity;

/**
 * 15 天天气：每天一列，上面星期、日期、天气，中间最高温与最低温两条折线（可横向滚动，每天 64dp 宽）。
 */
public class Weather15DayView extends WeatherChartView<Weather15DayEntity.DataEntity> {

    /**
     * Orange for the daily highs and blue for the lows.
     */
    private final Paint highPaint = linePaint("#FF8A00");
    private final Paint lowPaint = linePaint("#3D8EF7");

    public Weather15DayView(Context context) {
        this(context, null);
    }

    public Weather15DayView(Context context, AttributeSet attrs) {
        super(context, attrs, 64, 260);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float cell = cellDp * density;
        // One pass over all days finds the overall range, so both lines share a single scale.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (Weather15DayEntity.DataEntity day : data) {
            max = Math.max(max, parseTemperature(field(day, "max_temperature")));
            min = Math.min(min, parseTemperature(field(day, "min_temperature")));
        }
        // The lines stay between 90dp from the top, which leaves room for the three text rows, and
        // 30dp above the bottom.
        float top = 90 * density;
        float bottom = getHeight() - 30 * density;
        Path high = new Path();
        Path low = new Path();
        for (int i = 0; i < data.size(); i++) {
            Weather15DayEntity.DataEntity day = data.get(i);
            // Column centre; for example, with a 192px cell, day 2 sits at x = 384 + 96 = 480.
            float x = cell * i + cell / 2;
            int h = parseTemperature(field(day, "max_temperature"));
            int l = parseTemperature(field(day, "min_temperature"));
            // Maps min..max linearly onto bottom..top; for example, with min 10 and max 30, a high
            // of 20 lands halfway between them. When all values are equal, highs sit at the top
            // and lows at the bottom, which avoids dividing by zero.
            float hy = max == min ? top : bottom - (h - min) * (bottom - top) / (max - min);
            float ly = max == min ? bottom : bottom - (l - min) * (bottom - top) / (max - min);
            if (i == 0) {
                high.moveTo(x, hy);
                low.moveTo(x, ly);
            } else {
                high.lineTo(x, hy);
                low.lineTo(x, ly);
            }
            // The high label sits 6dp above its point, and the low label sits 16dp below so that
            // its text clears the line.
            canvas.drawText(h + "°", x, hy - 6 * density, textPaint);
            canvas.drawText(l + "°", x, ly + 16 * density, textPaint);
            canvas.drawText(field(day, "week"), x, 18 * density, textPaint);
            canvas.drawText(field(day, "date"), x, 36 * density, textPaint);
            canvas.drawText(field(day, "weather"), x, 56 * density, textPaint);
        }
        // The paths are drawn after the loop, so they appear over the labels.
        canvas.drawPath(high, highPaint);
        canvas.drawPath(low, lowPaint);
    }
}
