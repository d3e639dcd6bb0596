/*
 * A heart glyph that stays invisible until playLikeAnimation runs two chained stages: a 250 ms
 * grow from half size to 1.2 times size, then, started in that stage's end action, a 300 ms fade
 * back to invisible.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 双击点赞时弹出的爱心：放大后淡出
 */
public class VideoLikeView extends AppCompatTextView {

    public VideoLikeView(Context context) {
        this(context, null);
    }

    public VideoLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("❤");
        // The size is in scaled pixels, the unit that setTextSize(float) uses.
        setTextSize(64);
        setTextColor(Color.parseColor("#FF4B3C"));
        setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the view's layout space between plays.
        setVisibility(INVISIBLE);
    }

    public void playLikeAnimation() {
        // Scale and alpha are reset because a finished play leaves the view at 1.2 scale and zero
        // alpha.
        setVisibility(VISIBLE);
        setAlpha(1f);
        setScaleX(0.5f);
        setScaleY(0.5f);
        animate().scaleX(1.2f).scaleY(1.2f).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(INVISIBLE);
                    }
                }).start();
            }
        }).start();
    }
}
