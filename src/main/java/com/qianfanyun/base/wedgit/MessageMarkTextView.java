/*
 * Draws a badge in code: white centred text on a red rounded background at least 18dp wide.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数角标：红底白字的圆角文字。
 */
public class MessageMarkTextView extends AppCompatTextView {

    public MessageMarkTextView(Context context) {
        this(context, null);
    }

    public MessageMarkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageMarkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        // The radius is half the 18dp minimum width, so a one-digit badge 18dp tall has fully
        // rounded ends.
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        // Only horizontal padding, so longer counts widen the badge while the height follows the
        // text.
        setPadding((int) (5 * density), 0, (int) (5 * density), 0);
    }
}
