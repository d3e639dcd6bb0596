// Stand-in for FloatingActionButton of the customised copy of com.getbase:floatingactionbutton
// that the app was built with (the served 1.10.1 lacks setCircleSize, setIconFill and the other
// members the app calls). A round button: it draws a circle of the set size in its normal or
// pressed colour (a colour of 0 draws no circle) and its icon over it, filling the circle when
// icon fill is on. Its title is shown by the FloatingActionsMenu it sits in.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleSize;
    private int colorNormal = 0xFF2196F3;
    private int colorPressed = 0xFF1565C0;
    private boolean iconFill;
    private String title;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleSize = Math.round(56 * context.getResources().getDisplayMetrics().density);
        setBackground(null);
        applyIconFill();
    }

    public void setCircleSize(int size) {
        if (size != circleSize) {
            circleSize = size;
            applyIconFill();
            requestLayout();
        }
    }

    public int getCircleSize() {
        return circleSize;
    }

    public void setIconFill(boolean iconFill) {
        this.iconFill = iconFill;
        applyIconFill();
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        invalidate();
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        if (getParent() instanceof FloatingActionsMenu) {
            ((FloatingActionsMenu) getParent()).requestLayout();
        }
    }

    public String getTitle() {
        return title;
    }

    /** Icon fill stretches the icon over the whole circle; otherwise it sits inside a margin. */
    private void applyIconFill() {
        int pad = iconFill ? 0 : circleSize / 4;
        setScaleType(iconFill ? ScaleType.FIT_XY : ScaleType.CENTER_INSIDE);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(circleSize, circleSize);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = isPressed() ? colorPressed : colorNormal;
        if (color != 0) {
            circlePaint.setColor(color);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        }
        super.onDraw(canvas);
    }
}
