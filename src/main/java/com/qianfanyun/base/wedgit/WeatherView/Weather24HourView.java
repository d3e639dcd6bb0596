package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.qianfanyun.base.entity.weather.WeatherHourEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 24 小时天气：横向排开每小时的时间、天气与温度，温度连成折线（可横向滚动，每小时 60dp 宽）。
 */
public class Weather24HourView extends View {

    private final List<WeatherHourEntity> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public Weather24HourView(Context context) {
        this(context, null);
    }

    public Weather24HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FFB400"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        dotPaint.setColor(Color.parseColor("#FFB400"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<WeatherHourEntity> list) {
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
        String digits = text.replaceAll("[^0-9-]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(1, data.size()) * 60 * density);
        int height = (int) (150 * density);
        setMeasuredDimension(Math.max(width, MeasureSpec.getSize(widthMeasureSpec)), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float cell = 60 * density;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (WeatherHourEntity hour : data) {
            int t = parseTemperature(field(hour, "temperature"));
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        float top = 40 * density;
        float bottom = getHeight() - 40 * density;
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            WeatherHourEntity hour = data.get(i);
            float x = cell * i + cell / 2;
            int t = parseTemperature(field(hour, "temperature"));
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
        canvas.drawPath(path, linePaint);
    }
}
