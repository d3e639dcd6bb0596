/*
 * An image view for the nine-grid that crops its picture to fill its bounds, set in both
 * constructors. ImageClickListener is the callback the grid uses to report the index of the tapped
 * photo.
 */
package com.qianfanyun.base.wedgit.YcNineImageLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 九宫格里的一张图，点击时报告是第几张。
 */
public class YcImageview extends AppCompatImageView {

    public interface ImageClickListener {
        void onImageClick(int photoIndex);
    }

    public YcImageview(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public YcImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
