/*
 * Shows a drawable scaled so its width fills the view, and with BOTTOM shifts it so its bottom
 * edge meets the view's bottom. Setting the align type, a size change and setting a new drawable
 * or resource all call applyAlign, which rebuilds the image matrix from the current width and
 * drawable. The matrix is only honoured when the scale type is MATRIX, which this class does not
 * set itself.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 以 MATRIX 缩放显示图片的 ImageView：图片按宽度铺满，竖直方向按对齐方式贴底（或贴顶）。
 */
public class AlignedImageView extends AppCompatImageView {

    private AlignType alignType;

    public AlignedImageView(Context context) {
        super(context);
    }

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public enum AlignType {
        TOP, BOTTOM
    }

    public void setAlignType(AlignType alignType) {
        this.alignType = alignType;
        applyAlign();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyAlign();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyAlign();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyAlign();
    }

    private void applyAlign() {
        Drawable drawable = getDrawable();
        // Until an align type, a drawable and a laid-out width all exist nothing is applied; a
        // later size change or image setter retries. The intrinsic width check keeps the division
        // below away from zero and negative sizes.
        if (alignType == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float scale = (float) getWidth() / drawable.getIntrinsicWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        if (alignType == AlignType.BOTTOM) {
            // Example: view 1080x600 and image 540x400 give scale 2 and scaled height 800, so the
            // shift is 600 - 800 = -200 and the top 200 px are cropped. TOP needs no shift.
            matrix.postTranslate(0, getHeight() - drawable.getIntrinsicHeight() * scale);
        }
        setImageMatrix(matrix);
    }
}
