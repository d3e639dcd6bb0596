/*
 * setBitmap keeps the image in one field and asks for both a fresh layout and a redraw, because
 * that bitmap decides the measured height as well as the pixels; onMeasure and onDraw read it
 * again on every pass.
 */
package com.ixtavik.forum.wedgit.specialtopic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 海报上专题页的一截：把专题页的截图按本视图宽度缩放，从顶部截取本视图的高度画出；
 * 高度未定（wrap_content）时按截图比例取高，最多为宽的 1.2 倍。
 */
public class SpecialTopicCropView extends View {

    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    public SpecialTopicCropView(Context context) {
        super(context);
    }

    public SpecialTopicCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialTopicCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Integer math: a width of 1000 with an 800×1200 bitmap gives 1000*1200/800 = 1500,
            // capped at 1000*6/5 = 1200; no bitmap, or a zero-width one, gives 0.
            int wanted = bitmap == null || bitmap.getWidth() == 0 ? 0 : Math.min(width * bitmap.getHeight() / bitmap.getWidth(), width * 6 / 5);
            // AT_MOST also keeps the result within the parent's limit; UNSPECIFIED takes the
            // wanted height as it is.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        // One factor on both axes keeps the image's proportions: a 1000-pixel-wide view over an
        // 800-pixel bitmap scales by 1.25, and whatever lies below the view's height is cut off by
        // the clip.
        float scale = (float) getWidth() / bitmap.getWidth();
        matrix.setScale(scale, scale);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
