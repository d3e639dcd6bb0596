/*
 * Draws a colour swatch: a filled circle in currentColor with a 10 dp radius, centred at 12 dp on
 * both axes, and, while selected, a fixed blue 12 dp circle behind it so that a 2 dp ring shows
 * around the swatch. setCurrentColor and setSelect store their value and then invalidate, so the
 * next onDraw uses it.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

public class ColorCircle extends View {
    protected Paint mDeafultPaint = new Paint();
    protected int mViewWidth;
    protected int mViewHeight;
    protected Context mCurrentContext;
    /**
     * Stays -1 until initView replaces it with 24 dp in pixels; every constructor reaches
     * initView, so onMeasure never sees -1.
     */
    public int defaultSize=-1;
    /**
     * Color.parseColor reads this on every draw, so it must be a form that method accepts, such as
     * #RRGGBB or #AARRGGBB, or onDraw throws IllegalArgumentException.
     */
    public String currentColor="#000000";
    public boolean isSelect=false;

    public ColorCircle(Context context) {
        this(context,null);
    }

    public ColorCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCurrentContext=context;
        initView();
    }
    public ColorCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCurrentContext=context;
        initView();
    }

    private void initView() {

        // 24 dp is twice the 12 dp outer radius used in onDraw, so the default size holds the
        // whole selection circle.
        defaultSize= DisplayUtils.dpToPx(mCurrentContext,24.0f);
    }

    /**
     * 根据 MeasureSpec 以及指定的默认值计算出布局大小
     *
     * @param measureSpec MeasureSpec
     * @param defaultSize 默认大小
     * @return 布局大小
     */
    private int resolveMeasured(int measureSpec, int defaultSize) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                // The parent's limit caps the default: at density 3 the default is 72 px, so a 100
                // px limit gives 72 and a 50 px limit gives 50.
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }
    public String getCurrentColor() {
        return currentColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelect){
            Paint mPaintRtl=new Paint();
             mPaintRtl.setStyle(Paint.Style.FILL);
             mPaintRtl.setColor(Color.parseColor("#4B8DFF"));
             // Centre and radius are fixed dp values rather than the measured size, so a view laid
             // out larger than 24 dp draws in its top-left corner.
             canvas.drawCircle(DisplayUtils.dpToPx(mCurrentContext,12.0f),DisplayUtils.dpToPx(mCurrentContext,12.0f),DisplayUtils.dpToPx(mCurrentContext,12.0f),mPaintRtl);
        }
        else {
            Paint mPaintRtl=new Paint();
            mPaintRtl.setStyle(Paint.Style.FILL);
            // Alpha is zero here, so an unselected swatch shows no ring.
            mPaintRtl.setColor(Color.parseColor("#00000000"));
            canvas.drawCircle(DisplayUtils.dpToPx(mCurrentContext,12.0f),DisplayUtils.dpToPx(mCurrentContext,12.0f),DisplayUtils.dpToPx(mCurrentContext,12.0f),mPaintRtl);
        }
        Paint mPaintRtl=new Paint();
        mPaintRtl.setStyle(Paint.Style.FILL);
        mPaintRtl.setColor(Color.parseColor(currentColor));
        // Drawn last, so it covers the middle of any selection circle; at density 3 the radii are
        // 36 px and 30 px, which leaves a 6 px ring.
        canvas.drawCircle(DisplayUtils.dpToPx(mCurrentContext,12.0f),DisplayUtils.dpToPx(mCurrentContext,12.0f),DisplayUtils.dpToPx(mCurrentContext,10.0f),mPaintRtl);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveMeasured(widthMeasureSpec, defaultSize);
        int height = resolveMeasured(heightMeasureSpec, defaultSize);
        setMeasuredDimension(width, height);
    }

    public void setCurrentColor(String currentColor) {
        this.currentColor = currentColor;
        invalidate();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        invalidate();
    }
}
