/*
 * Extends an edit text with a clear icon in the right compound-drawable slot. The icon appears
 * only while the field has focus and holds text, and its own visibility flag tracks that state.
 * The view registers itself as its own touch, focus and text-change listener. The overridden
 * setters store outside listeners, which are called after this view's own handling. Tapping the
 * icon area clears the text, or calls OnClearClickListener instead when one is set.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixtavik.forum.R;

public class ClearableEditText extends AppCompatEditText
        implements View.OnTouchListener,
        View.OnFocusChangeListener,
        TextWatcher {

    public Drawable clearIcon;
    public View.OnFocusChangeListener focusListener;
    public View.OnTouchListener touchListener;
    public OnClearClickListener clickClearListener;

    public ClearableEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The icon is tinted with the hint color, given square bounds of its intrinsic height, and
     * starts hidden. super's setters are used here because this class's own setters only record
     * external listeners.
     */
    public final void init(Context context) {
        Drawable drawableClear = DrawableCompat.wrap(
                ContextCompat.getDrawable(context, R.mipmap.icon_login_delete));
        DrawableCompat.setTint(drawableClear, getCurrentHintTextColor());
        clearIcon = drawableClear;
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (isFocused()) {
            // Text changed while the field is unfocused leaves the icon as it is, and
            // onFocusChange recomputes it on focus.
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getX();
        // The hit zone is one icon width to the left of the right padding. With width 600,
        // paddingRight 20 and an icon 48 wide, x must exceed 532.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                if (clickClearListener != null)
                    clickClearListener.onClick();
                else
                    setText("");
            }
            // Every event in that zone is consumed, so it reaches neither the text field nor the
            // outside touch listener. The action fires only on ACTION_UP. When a clear listener is
            // set, the text is left for that listener to handle.
            return true;
        }
        if (touchListener != null) {
            return touchListener.onTouch(view, event);
        }
        return false;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        focusListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusListener != null) {
            focusListener.onFocusChange(view, b);
        }
    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        // Index 2 is the right slot. The left, top and bottom drawables are passed back unchanged.
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? clearIcon : null, compoundDrawables[3]);
    }

    public void setOnClickClearListener(OnClearClickListener listener) {
        this.clickClearListener = listener;
    }

    public interface OnClearClickListener {
        void onClick();
    }
}
