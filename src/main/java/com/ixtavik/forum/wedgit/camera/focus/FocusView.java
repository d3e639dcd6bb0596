/*
 * An image view that sizes itself to 72 dp square and starts transparent. When handleTouchEvent
 * receives a finger lift, it moves over the touch point, shrinks from 1.3 times to normal size,
 * fades out, and reports its size and the touch position to the listener.
 */
package com.ixtavik.forum.wedgit.camera.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 拍摄页点按对焦的对焦框：点哪里就在哪里显示一下（缩小再淡出），并把位置交给 {@link OnFocusListener}。
 */
public class FocusView extends AppCompatImageView {

    private static final int SIZE_DP = 72;

    private OnFocusListener onFocusListener;

    public interface OnFocusListener {
        void onFocus(int focusViewWidth, int focusViewHeight, int touchX, int touchY);
    }

    public FocusView(Context context) {
        super(context);
        init();
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int size = (int) (SIZE_DP * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setAlpha(0f);
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    /**
     * 手指抬起的位置即对焦点。
     */
    public void handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Falls back to the measured width when the layout width is not a positive pixel size,
        // such as MATCH_PARENT or WRAP_CONTENT.
        int size = getLayoutParams() != null && getLayoutParams().width > 0 ? getLayoutParams().width : getWidth();
        // The translation puts the view's center on the touch point, assuming its untranslated
        // position is the parent's top-left. For example, a 216 px view and a tap at (500, 800)
        // give (392, 692).
        setTranslationX(x - size / 2f);
        setTranslationY(y - size / 2f);
        // Cancels any fade still running, so a quick second tap restarts the whole sequence.
        animate().cancel();
        setAlpha(1f);
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                animate().alpha(0f).setStartDelay(500).setDuration(300).start();
            }
        }).start();
        if (onFocusListener != null) {
            onFocusListener.onFocus(size, size, x, y);
        }
    }
}
