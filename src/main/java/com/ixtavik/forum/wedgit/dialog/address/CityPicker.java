/*
 * A ProPicker under another name: its three constructors pass straight to ProPicker, so rows,
 * selection and the pick callback behave exactly as there.
 */
package com.ixtavik.forum.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 城市一列：所选省份下的城市，选法同省份一列。
 */
public class CityPicker extends ProPicker {

    public CityPicker(Context context) {
        super(context);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
