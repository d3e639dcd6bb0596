/*
 * Paints a view with a top-to-bottom gradient of caller-supplied colors. setGradientColors stores
 * the colors and stops, rebuilds the shader and redraws. onSizeChanged rebuilds the shader because
 * the gradient spans the current height, and onDraw fills the whole view. A single color draws a
 * flat fill, and null colors draw nothing.
 */
package com.binding.supersearch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 搜索页头部的渐变背景：自上而下按给定颜色和位置渐变，高度随头部内容变化。
 */
public class GradualColorDelegateSearchBarDelegate extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    private float[] positions;

    public GradualColorDelegateSearchBarDelegate(Context context) {
        this(context, null);
    }

    public GradualColorDelegateSearchBarDelegate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradualColorDelegateSearchBarDelegate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradientColors(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
        updateShader();
        invalidate();
    }

    private void updateShader() {
        // No shader is set until there are two colors and a nonzero height; onSizeChanged retries
        // after layout.
        if (colors == null || colors.length < 2 || getHeight() == 0) {
            paint.setShader(null);
            return;
        }
        // Stops apply only when their count matches the colors. Otherwise null spaces the colors
        // evenly, for example three colors at 0, 0.5 and 1.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), colors,
                positions != null && positions.length == colors.length ? positions : null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null) {
            return;
        }
        if (colors.length == 1) {
            canvas.drawColor(colors[0]);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
