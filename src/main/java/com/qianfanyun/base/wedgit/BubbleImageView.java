/*
 * Always shows its image with CENTER_CROP and clips it to a rounded rectangle with an 8 dp corner
 * radius. The clip comes from an outline provider that uses the view's current width and height.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 聊天气泡里的图片：圆角裁剪。
 */
public class BubbleImageView extends AppCompatImageView {

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8 dp to pixels once; at density 3 the corners get 24 px.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        // Clipping to the outline is what rounds the image; the provider reads the current size
        // each time the outline is built, so the shape follows resizes.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }
}
