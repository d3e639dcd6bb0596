package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.qianfanyun.base.entity.weather.Weather15DayEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 15 天天气：每天一列，上面星期、日期、天气，中间最高温与最低温两条折线（可横向滚动，每天 64dp 宽）。
 */
public class Weather15DayView extends View {

    private final List<Weather15DayEntity.DataEntity> data = new ArrayList<>();
    private final Paint highPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public Weather15DayView(Context context) {
        this(context, null);
    }

    public Weather15DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        highPaint.setColor(Color.parseColor("#FF8A00"));
        highPaint.setStyle(Paint.Style.STROKE);
        highPaint.setStrokeWidth(2 * density);
        lowPaint.setColor(Color.parseColor("#3D8EF7"));
        lowPaint.setStyle(Paint.Style.STROKE);
        lowPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<Weather15DayEntity.DataEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(1, data.size()) * 64 * density);
        int height = (int) (260 * density);
        setMeasuredDimension(Math.max(width, MeasureSpec.getSize(widthMeasureSpec)), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float cell = 64 * density;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (Weather15DayEntity.DataEntity day : data) {
            max = Math.max(max, Weather24HourView.parseTemperature(Weather24HourView.field(day, "max_temperature")));
            min = Math.min(min, Weather24HourView.parseTemperature(Weather24HourView.field(day, "min_temperature")));
        }
        float top = 90 * density;
        float bottom = getHeight() - 30 * density;
        Path high = new Path();
        Path low = new Path();
        for (int i = 0; i < data.size(); i++) {
            Weather15DayEntity.DataEntity day = data.get(i);
            float x = cell * i + cell / 2;
            int h = Weather24HourView.parseTemperature(Weather24HourView.field(day, "max_temperature"));
            int l = Weather24HourView.parseTemperature(Weather24HourView.field(day, "min_temperature"));
            float hy = max == min ? top : bottom - (h - min) * (bottom - top) / (max - min);
            float ly = max == min ? bottom : bottom - (l - min) * (bottom - top) / (max - min);
            if (i == 0) {
                high.moveTo(x, hy);
                low.moveTo(x, ly);
            } else {
                high.lineTo(x, hy);
                low.lineTo(x, ly);
            }
            canvas.drawText(h + "°", x, hy - 6 * density, textPaint);
            canvas.drawText(l + "°", x, ly + 16 * density, textPaint);
            canvas.drawText(Weather24HourView.field(day, "week"), x, 18 * density, textPaint);
            canvas.drawText(Weather24HourView.field(day, "date"), x, 36 * density, textPaint);
            canvas.drawText(Weather24HourView.field(day, "weather"), x, 56 * density, textPaint);
        }
        canvas.drawPath(high, highPaint);
        canvas.drawPath(low, lowPaint);
    }
}
