/*
 * Draws a vertical column of 28 index entries, an arrow, A to Z and #, and maps touch position to
 * an entry. dispatchTouchEvent handles every touch itself. While the finger is down it tints the
 * background, reports each newly entered entry to OnLetterChangedListener and shows that entry in
 * the optional hint TextView. On release or cancel it clears the tint, the selection and the hint.
 * TouchStateListener is told of each down-state event and of the release.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class SideBar extends View {

    /**
     * onDraw and the touch mapping both divide the height by this array's length, so adding
     * entries shrinks each slot.
     */
    public static String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};
    public OnLetterChangedListener touchingLetterListener;
    public Paint paint = new Paint();
    /**
     * -1 means nothing is selected; reset to -1 on release so touching the same entry again
     * reports it again.
     */
    public int selectedIndex = -1; // 当前选择的索引
    public TextView hintView; // 显示当前选择的字母的view
    /**
     * scaledDensity, so drawn text follows the user's font size setting.
     */
    public float density; // 屏幕密度

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.touchingLetterListener = listener;
    }

    public SideBar(Context context) {
        super(context);
        initDensity();
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDensity();
    }

    public final void initDensity() {
        density = getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY(); // 点击的y坐标
        int oldSelectedIndex = selectedIndex; // 之前选择的索引
        OnLetterChangedListener listener = touchingLetterListener;
        // Maps y linearly into the array: with height 560, y = 100 gives 100 / 560 * 28 = 5, which
        // is E. The int cast truncates toward zero, so a y slightly above the top still gives 0.
        int currentSelectedIndex = (int) (y / getHeight() * LETTERS.length); // 当前选择的索引
        // ACTION_UP and ACTION_CANCEL reset; other actions show the grey background and hint.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 恢复背景颜色
            if (touchStateListener != null) {
                touchStateListener.onTouchUp();
            }
            setBackgroundColor(Color.TRANSPARENT);
            selectedIndex = -1;
            invalidate();
            if (hintView != null) {
                // 隐藏提示TextView
                hintView.setVisibility(INVISIBLE);
            }
        } else {
            // 显示灰色背景
            if (touchStateListener != null) {
                // Runs for every event other than release or cancel, including each move, so
                // onTouchDown can fire many times per gesture.
                touchStateListener.onTouchDown();
            }
            setBackgroundResource(R.color.color_000000_25);
            // The listener fires only when the entry changes; out-of-range indexes from touches
            // outside the column are ignored and the selection stays unchanged.
            if (oldSelectedIndex != currentSelectedIndex) {
                // 在每个索引范围内，callback出去
                if (currentSelectedIndex >= 0 && currentSelectedIndex < LETTERS.length) {
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[currentSelectedIndex]);
                    }
                    if (hintView != null) {
                        hintView.setText(LETTERS[currentSelectedIndex]);
                        hintView.setVisibility(VISIBLE);
                    }
                    selectedIndex = currentSelectedIndex;
                    invalidate();
                }
            }
        }
        // Always returns true, so the view's own onTouchEvent never runs and every event counts as
        // handled.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight(); // 高度
        int width = getWidth(); // 宽度
        // Integer division: with height 560 each slot is 20 px, and entry i is drawn with its
        // baseline at the bottom of its slot, 20 * (i + 1).
        int singleHeight = height / LETTERS.length; // 每个索引的高度
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.parseColor("#565656"));
            paint.setAntiAlias(true);
            // The first entry, the arrow, is drawn at 22 scaled units instead of 12.
            if (i == 0) {
                paint.setTextSize(22 * density);
            } else {
                paint.setTextSize(12 * density);
            }
            float x = width / 2 - paint.measureText(LETTERS[i]) / 2; // 横坐标
            canvas.drawText(LETTERS[i], x, singleHeight * i + singleHeight, paint);
            // reset clears colour, antialiasing and size, which is why all three are set again at
            // the top of each pass.
            paint.reset();
        }
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }

    public interface TouchStateListener {
        void onTouchUp();
        void onTouchDown();
    }

    public TouchStateListener touchStateListener;
    public void setTouchStateListener(TouchStateListener listener) {
        this.touchStateListener = listener;
    }
}
