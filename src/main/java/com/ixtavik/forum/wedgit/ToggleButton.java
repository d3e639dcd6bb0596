/*
 * Draws a pill-shaped switch and keeps its on/off state in toggleOn. Every state change funnels
 * into setToggle(on, notify). A click, toggle, toggleOn and toggleOff pass notify true, while the
 * setter aliases pass false. The listener is called only when notify is set and the state actually
 * changed. onDraw reads the state for the track colour and knob side, and onMeasure defaults to 50
 * by 30 dp.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点一下切换开/关并通知 OnToggleChangedListener；代码里设置状态时不通知
 */
public class ToggleButton extends View {

    public boolean toggleOn = false;
    public OnToggleChangedListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int onColor = Color.parseColor("#4CD964");
    public int offColor = Color.parseColor("#E5E5E5");

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public interface OnToggleChangedListener {
        void onToggleChanged(boolean on);
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    /** 用户切换：改状态并通知 */
    public void toggle() {
        setToggle(!toggleOn, true);
    }

    /**
     * Notifies like a click, unlike the setToggleOn variants.
     */
    public void toggleOn() {
        setToggle(true, true);
    }

    public void toggleOff() {
        setToggle(false, true);
    }

    public void setToggle(boolean on) {
        setToggle(on, false);
    }

    public void setToggle(boolean on, boolean notify) {
        // Compared before assignment, so setting the current state again still redraws but sends
        // no callback.
        boolean changed = toggleOn != on;
        toggleOn = on;
        invalidate();
        if (notify && changed && listener != null) {
            listener.onToggleChanged(on);
        }
    }

    public void setToggleOn() {
        setToggle(true, false);
    }

    public void setToggleOff() {
        setToggle(false, false);
    }

    public void setToggleOn(boolean animate) {
        setToggle(true, false);
    }

    public void setToggleOff(boolean animate) {
        setToggle(false, false);
    }

    /** 设置开/关（不通知），第二个参数是否动画 */
    public void setToggleOn(boolean on, boolean animate) {
        setToggle(on, false);
    }

    public void turnOn() {
        setToggle(true, false);
    }

    public void turnOff() {
        setToggle(false, false);
    }

    public void setOn() {
        setToggle(true, false);
    }

    public void setOff() {
        setToggle(false, false);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize uses the default unless the parent's spec limits it. For example, an AT_MOST
        // 80 px width at density 2 gives 80 instead of 100.
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(toggleOn ? onColor : offColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre is r from the matching end of the track. Its radius of r - 3 leaves a
        // 3 px ring of track colour around it.
        float cx = toggleOn ? w - r : r;
        canvas.drawCircle(cx, r, r - 3, paint);
    }
}
