/*
 * A button that draws its own rounded, solid background and changes that background's alpha to
 * show the pressed and disabled states. The constructor reads the color, alpha multiplier, corner
 * radius and the two state alphas from the styled attributes by index. It clamps the state alphas
 * to 0..1 and turns them into 0..255 values. onTouchEvent and setClickable then switch the one
 * shared GradientDrawable between the normal, pressed and disabled alpha.
 */
package com.ixtavik.forum.wedgit.Button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ixtavik.forum.R;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ColorUtil;
import app.util2.DisplayUtils;

public class VariableStateButton extends AppCompatButton {

    public static final float DEFAULT_ALPHA = 0.6f;
    public static final float MAX_ALPHA = 1.0f;

    public int mainColor;

    public int bgColor;

    public int cornerRadius;

    public int pressedAlpha;
    public int disabledAlpha;
    public int normalAlpha;

    public GradientDrawable background = new GradientDrawable();

    public boolean clickable;

    public VariableStateButton(Context context) {
        this(context, null);
    }

    public VariableStateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VariableStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainColor = ConfigHelper.getColorMainInt(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VariableStateButton);
        // The default is the theme's main color. An attribute alpha below 1 then scales this
        // color's alpha.
        bgColor = typedArray.getColor(1, mainColor);
        float colorA = typedArray.getFloat(2, 1f);
        if (colorA < 1.0f) {
            bgColor = ColorUtil.INSTANCE.adjustAlpha(bgColor, colorA);
        }
        // The corner radius defaults to 4dp when the attribute is not set.
        cornerRadius = typedArray.getDimensionPixelSize(0, DisplayUtils.dp2px(context, 4f));

        float disabledAlpha = typedArray.getFloat(4, DEFAULT_ALPHA);
        float pressedAlpha = typedArray.getFloat(3, DEFAULT_ALPHA);
        typedArray.recycle();

        if (disabledAlpha < 0f) {
            disabledAlpha = 0f;
        }

        if (disabledAlpha > 1.0f) {
            disabledAlpha = MAX_ALPHA;
        }

        if (pressedAlpha < 0f) {
            pressedAlpha = 0f;
        }

        if (pressedAlpha > 1f) {
            pressedAlpha = MAX_ALPHA;
        }
        // The fraction is scaled to a 0..255 drawable alpha. For example, the default 0.6 becomes
        // (int) 153.0 = 153.
        this.disabledAlpha = (int) (disabledAlpha * 255);
        this.pressedAlpha = (int) (pressedAlpha * 255);
        this.normalAlpha = 255;
        updateBackground();
    }

    /**
     * Reuses the same drawable so that later alpha changes act on the background that is actually
     * shown.
     */
    public final void updateBackground() {
        background.setColor(bgColor);
        background.setCornerRadius(cornerRadius);
        setBackground(background);
        setGravity(Gravity.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch feedback only runs while the clickable field is true, and only setClickable sets
        // that field.
        if (clickable) {
            if (event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_DOWN) {
                background.setAlpha(pressedAlpha);
            } else {
                // Any action other than down or move, such as up or cancel, restores full opacity.
                background.setAlpha(normalAlpha);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * The attribute alpha multiplier is not applied to a color set here.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        updateBackground();
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        // The check covers calls made during the superclass constructor, which run before the
        // field initializer creates the drawable.
        if (background != null) {
            if (clickable) {
                background.setAlpha(normalAlpha);
            } else {
                background.setAlpha(disabledAlpha);
            }
        }
        super.setClickable(clickable);
    }
}
