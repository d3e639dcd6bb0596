/*
 * A banner that inflates its own layout into itself and starts hidden. showWarning sets the text,
 * makes the banner visible and schedules hideRunnable to hide it again after SHOW_DURATION
 * milliseconds.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtavik.forum.databinding.WarningViewBinding;

/**
 * 表单上方的提示条：showWarning 显示一句提示，几秒后自己收起
 */
public class WarningView extends FrameLayout {

    public static final long SHOW_DURATION = 2500;

    public WarningViewBinding binding;
    /**
     * A single shared instance, so removeCallbacks can find and cancel the exact runnable that was
     * posted earlier.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WarningViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(View.GONE);
    }

    public void showWarning(String text) {
        binding.warningText.setText(text);
        setVisibility(View.VISIBLE);
        // Cancelling first restarts the timer, so repeated warnings stay up for 2.5 s after the
        // latest call instead of vanishing early.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_DURATION);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending hide so it does not run after the view has left the window.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
