/*
 * Shows a badge as a TextView centered inside this frame, built with white 10 sp text.
 * showSubscript sets the background colour, corner shape, minimum size and text, or hides the
 * whole frame when there is nothing to show. setSubscript is the same call under another name.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标：红底白字，显示数量等。showSubscript(样式, 颜色, 文字, 宽dp, 高dp)：
 * 样式 4 为圆角数字，颜色为 0 时用默认红色；文字为空或 "0" 时隐藏。
 */
public class CustomSubscript extends FrameLayout {

    /**
     * Exposed through getTvSubscript so callers can change text styling directly.
     */
    private final TextView tvSubscript;

    public CustomSubscript(Context context) {
        this(context, null);
    }

    public CustomSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvSubscript = new TextView(context);
        tvSubscript.setTextColor(Color.WHITE);
        tvSubscript.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvSubscript.setGravity(Gravity.CENTER);
        addView(tvSubscript, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTvSubscript() {
        return tvSubscript;
    }

    public void showSubscript(int style, int color, String text, int widthDp, int heightDp) {
        // Only the literal "0" hides the badge; a text such as "00" is shown.
        if (TextUtils.isEmpty(text) || "0".equals(text)) {
            setVisibility(GONE);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        // A colour of 0 selects the default red, so a fully transparent colour cannot be chosen.
        background.setColor(color == 0 ? Color.parseColor("#FF3B30") : color);
        // Style 4 uses half the height as radius, which gives pill ends: 16 dp at density 2 gives
        // 16 px; any other style gets 2 dp corners.
        background.setCornerRadius(style == 4 ? heightDp * density / 2 : 2 * density);
        tvSubscript.setBackground(background);
        // Minimum sizes only, so short text keeps the badge size while longer text makes it wider.
        tvSubscript.setMinWidth((int) (widthDp * density));
        tvSubscript.setMinHeight((int) (heightDp * density));
        tvSubscript.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        tvSubscript.setText(text);
        setVisibility(VISIBLE);
    }

    public void setSubscript(int style, int color, String text, int widthDp, int heightDp) {
        showSubscript(style, color, text, widthDp, heightDp);
    }
}
