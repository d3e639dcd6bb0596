/*
 * A full-frame overlay that hides itself on the first finger-down and then calls the dismiss
 * listener if one is set.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 手势提示层（如“上滑看下一个”）：用户一碰就关掉并通知 OnDismissListener
 */
public class HintGestureDetectLayout extends FrameLayout {

    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener onDismissListener;

    public HintGestureDetectLayout(Context context) {
        this(context, null);
    }

    public HintGestureDetectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintGestureDetectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setVisibility(GONE);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        }
        // Returning true for every event consumes the whole gesture, so touches never reach the
        // views under the overlay while it is shown.
        return true;
    }
}
