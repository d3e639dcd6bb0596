/*
 * Turns the image around its vertical axis by the last angle given to setDegree. Calling setDegree
 * over and over makes it spin.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 开红包的金币：按角度绕竖轴翻转（setDegree），开红包时连续设置角度形成转动。
 */
public class GoldRotationView extends AppCompatImageView {

    private float degree;

    public GoldRotationView(Context context) {
        super(context);
    }

    public GoldRotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoldRotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDegree(float degree) {
        this.degree = degree;
        // The full angle is kept for getDegree, while the view gets it modulo 360: 450 shows as
        // 90, edge-on; Java's remainder keeps the sign, so -30 stays -30.
        setRotationY(degree % 360);
    }

    public float getDegree() {
        return degree;
    }
}
