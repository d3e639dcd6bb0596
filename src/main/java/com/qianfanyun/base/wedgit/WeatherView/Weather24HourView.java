/*
 * Draws one column per hour of weather data. The shared base measures a scrollable width from
 * cellDp. onDraw first scans every entry for the lowest and highest temperature, then maps each
 * temperature onto a vertical band. For each hour it draws a dot, the value above it, the weather
 * text at the top and the time at the bottom, and it joins all dots with one polyline. Entries
 * arrive through the base's setData, which re-measures and redraws.
 */
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.qianfanyun.base.entity.weather.WeatherHourEntity;

/**
 * 24 小时天气：横向排开每小时的时间、天气与温度，温度连成折线（可横向滚动，每小时 60dp 宽）。
 */
public class Weather24HourView extends WeatherChartView<WeatherHourEntity> {

    private final Paint linePaint = linePaint("#FFB400");
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Weather24HourView(Context context) {
        this(context, null);
    }

    public Weather24HourView(Context context, AttributeSet attrs) {
        // Passes 60dp per hour and a 150dp default height to the base, which turns them into
        // pixels in onMeasure.
        super(context, attrs, 60, 150);
        dotPaint.setColor(Color.parseColor("#FFB400"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float cell = cellDp * density;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (WeatherHourEntity hour : data) {
            int t = parseTemperature(field(hour, "temperature"));
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        // Leaves 40dp clear above and below the temperature band, so the band never overlaps the
        // weather text at 16dp or the time labels near the bottom edge.
        float top = 40 * density;
        float bottom = getHeight() - 40 * density;
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            WeatherHourEntity hour = data.get(i);
            float x = cell * i + cell / 2;
            int t = parseTemperature(field(hour, "temperature"));
            // Maps linearly so that min sits at bottom and max at top. Example: with min 20, max
            // 30 and t 25, y is exactly halfway between top and bottom. When all temperatures are
            // equal, the division would be by zero, so the line sits flat at mid-height.
            float y = max == min ? (top + bottom) / 2 : bottom - (t - min) * (bottom - top) / (max - min);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, dotPaint);
            canvas.drawText(t + "°", x, y - 8 * density, textPaint);
            canvas.drawText(field(hour, "weather"), x, 16 * density, textPaint);
            canvas.drawText(field(hour, "time"), x, getHeight() - 10 * density, textPaint);
        }
        // The path is stroked after the loop, so the line is painted over the dots and labels.
        canvas.drawPath(path, linePaint);
    }
}
