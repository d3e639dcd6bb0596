/*
 * A text view that starts hidden. Each show() call makes it appear at full opacity, hold for two
 * seconds, fade out over 300 ms and then drop out of layout.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * “双击点赞”提示：显示两秒后淡出
 */
public class VideoLikeHintView extends AppCompatTextView {

    public VideoLikeHintView(Context context) {
        this(context, null);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("双击屏幕点赞");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void show() {
        // Alpha is reset first because the previous run ended at 0, which would leave the view
        // invisible even though it is marked VISIBLE.
        setAlpha(1f);
        setVisibility(VISIBLE);
        animate().alpha(0f).setStartDelay(2000).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }).start();
    }
}
