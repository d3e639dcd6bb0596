package com.ixtavik.forum.activity.photo.editpic.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 图片编辑里涂鸦画笔的一个颜色选项，默认白色。
 */
public class IMGColorRadio extends AppCompatRadioButton {

    private int color = Color.WHITE;

    public IMGColorRadio(Context context) {
        super(context);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGColorRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
