package com.ixtavik.forum.activity.photo.editpic.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 涂鸦画笔的颜色组：选中项的颜色即画笔颜色；没有选中项时为白色。
 */
public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckColor() {
        IMGColorRadio radio = findViewById(getCheckedRadioButtonId());
        return radio != null ? radio.getColor() : Color.WHITE;
    }
}
