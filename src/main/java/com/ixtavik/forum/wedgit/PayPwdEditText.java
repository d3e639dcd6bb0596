/*
 * Places a hidden one-pixel EditText next to a row of equal-width boxes and mirrors the number of
 * typed digits as dots in those boxes. Each text change refreshes the dots and, once the length
 * equals count, passes the full text to the finish listener. Tapping any box focuses the hidden
 * field. initStyle can be called again to rebuild the boxes with a new digit count and look.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 支付密码输入：一排格子，每输入一位显示一个圆点，输满后通知 OnTextFinishListener
 */
public class PayPwdEditText extends LinearLayout {

    public interface OnTextFinishListener {
        void onTextFinish(String text);
    }

    public EditText editText;
    /**
     * Starts empty so that the first initStyle call has no old boxes to remove.
     */
    public TextView[] boxes = new TextView[0];
    public int count = 6;
    public OnTextFinishListener listener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        // Numeric password input, so a number keyboard is shown and the text is treated as a
        // password.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // At 1x1 pixels and fully transparent, the field can still take focus and input while
        // staying invisible.
        editText.setLayoutParams(new LayoutParams(1, 1));
        editText.setAlpha(0f);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshInput();
                // The finish call fires each time the text reaches exactly count characters,
                // including after a digit is deleted and typed again.
                if (s.length() == count && listener != null) {
                    listener.onTextFinish(s.toString());
                }
            }
        });
        addView(editText);
        // Default style: no box background, 6 digits, a 0.33 gap ratio and black dots at 30 sp.
        initStyle(0, 6, 0.33f, android.R.color.darker_gray, android.R.color.black, 30);
    }

    /**
     * @param bgRes      每个格子的背景
     * @param count      位数
     * @param dividerRatio 格子间距（占格子宽度的比例）
     * @param lineColor  未输入格子的文字颜色
     * @param textColor  圆点颜色
     * @param textSize   圆点大小（sp）
     */
    public void initStyle(int bgRes, int count, float dividerRatio, int lineColor, int textColor, int textSize) {
        this.count = count;
        for (TextView box : boxes) {
            removeView(box);
        }
        // The length filter caps input at count, so the field never holds more digits than there
        // are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        boxes = new TextView[count];
        // The gap in pixels is the ratio times 12 dp, e.g. 0.33 at density 3 gives (int) 11.88 =
        // 11 px.
        int margin = (int) (dividerRatio * 12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            if (bgRes != 0) {
                box.setBackgroundResource(bgRes);
            }
            // textColor is a color resource id and is resolved to a color here.
            box.setTextColor(ContextCompat.getColor(getContext(), textColor));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            // The first box gets no left margin, so gaps fall only between boxes.
            params.setMargins(i == 0 ? 0 : margin, 0, 0, 0);
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    editText.requestFocus();
                }
            });
            boxes[i] = box;
            addView(box, params);
        }
        // Refreshing right away makes the new boxes show dots for any text already typed.
        refreshInput();
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    public void clearText() {
        // Clearing the text goes through the text watcher, so the dots disappear as well.
        editText.setText("");
    }

    /** 按输入框的内容重画圆点 */
    public void refreshInput() {
        int length = editText.getText().length();
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < length ? "●" : "");
        }
    }
}
