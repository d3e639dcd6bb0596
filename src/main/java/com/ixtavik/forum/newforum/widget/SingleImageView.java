/*
 * Image tile that inflates a single ImageView, loads a URL into it and marks itself chosen by
 * dimming to half opacity. It supplies two scale animations, grow to full size and shrink to 80%,
 * both pivoting on its centre, for callers to start. getIsCurrentDownView tests whether a point
 * lies within the tile's bounds measured from its x and y position.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixtavik.forum.R;
import com.qianfanyun.base.util.ImageLoadUtil;

public class SingleImageView extends LinearLayout {
    private GestureDetector gestureDetector;
    private ImageView image;
    public Context mContext;
    int oldHeight;
    int oldWidth;
    private boolean isChoosed;

    public SingleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SingleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SingleImageView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View.inflate(context, R.layout.ping_tu_single_image, this);
        ImageView imageView = findViewById(R.id.image);
        this.image = imageView;
        imageView.setEnabled(false);
    }

    public ScaleAnimation getBigAnimation() {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f on both axes scales about the
        // centre. It lasts 1000 ms, plays once, and setFillAfter keeps the final full size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);
        return scaleAnimation;
    }

    public ScaleAnimation getSmallAnimation() {
        // Mirror of getBigAnimation: it ends at 80% and holds that size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);
        return scaleAnimation;
    }

    /**
     * startY holds getX() and startX holds getY(), so the test is x within [getX, getX + width]
     * and y within [getY, getY + height], both bounds inclusive. getX and getY are relative to the
     * parent and include translation, so the point must be in the parent's coordinates. For
     * example, with x 100 and width 50, x 150 hits and 151 misses.
     */
    public boolean getIsCurrentDownView(int x, int y) {
        int startY = (int) getX();
        int startX = (int) getY();
        return x >= startY && x <= startY + getWidth() && y >= startX && y <= startX + getHeight();
    }

    public boolean isChoosed() {
        return this.isChoosed;
    }

    public void loadImage(String url) {
        ImageLoadUtil.Loader.display(this.image, url);
        // Records the layout size at the time of the load request; these can be the MATCH_PARENT
        // or WRAP_CONTENT constants rather than pixels.
        this.oldWidth = this.image.getLayoutParams().width;
        this.oldHeight = this.image.getLayoutParams().height;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
        // A chosen tile drops to half opacity, and clearing the choice restores full opacity.
        if (isChoosed) {
            setAlpha(0.5f);
        } else {
            setAlpha(1.0f);
        }
    }

    public void setLongPressAnimition() {
    }

    public void setOrignX() {
    }
}
