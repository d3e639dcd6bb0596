/*
 * Floating window holder: show() builds overlay layout params from the given start position,
 * attaches a touch listener and adds the view through the system WindowManager, and the view field
 * doubles as the shown flag. While the view is dragged, the touch listener moves layoutParams and
 * pushes them with update(), and on release settleToEdge() snaps x to a side and clamps y.
 * dismiss() removes the view quietly, close() also tells the callback, and show() calls dismiss()
 * first so only one window is held.
 */
package floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Shows one view as a floating window over other apps (the small live player). The window can be
 * dragged; on release it settles against the nearer side edge, {@link FloatWindowParams#margin}
 * pixels in. A tap is passed on to the view's click listener.
 */
public class FloatWindowManager {

    /** Where the window starts, and its distance from the side edge it settles to. */
    public static class FloatWindowParams {
        public int x;
        public int y;
        public int margin;
    }

    private final Context context;
    private final FloatWindowCallback callback;
    private final WindowManager windowManager;
    private View view;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Copied from the params in show(); settleToEdge uses it for both the left and the right side.
     */
    private int margin;

    public FloatWindowManager(Context context, FloatWindowCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public boolean isShowing() {
        return view != null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show(View floatView, FloatWindowParams params) {
        if (floatView == null || windowManager == null) {
            return;
        }
        // Removes any window already shown, so a second show() replaces it instead of adding
        // another.
        dismiss();
        FloatWindowParams p = params != null ? params : new FloatWindowParams();
        margin = p.margin;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
        // TYPE_PHONE.
        lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        lp.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input stays with the app underneath; no layout limits, so the
        // window may be placed partly off screen.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // START|TOP makes x and y offsets from the top-left corner, which the drag and edge math
        // rely on.
        lp.gravity = Gravity.START | Gravity.TOP;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = p.x;
        lp.y = p.y;
        layoutParams = lp;
        view = floatView;
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        floatView.setOnTouchListener(new View.OnTouchListener() {
            float downRawX;
            float downRawY;
            int downX;
            int downY;
            boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        // Position at touch-down; each move adds the total finger offset to it
                        // instead of summing per-event deltas, so int rounding cannot drift.
                        downX = layoutParams.x;
                        downY = layoutParams.y;
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // A drag starts only past the touch slop, e.g. with a slop of 8, a move of
                        // 5,5 (distance about 7.1) still counts as a tap.
                        if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                            dragging = true;
                        }
                        if (dragging) {
                            layoutParams.x = downX + (int) dx;
                            layoutParams.y = downY + (int) dy;
                            update();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (dragging) {
                            settleToEdge();
                        } else {
                            // No drag happened, so the touch is a tap and goes to the view's click
                            // listener.
                            v.performClick();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            // A cancelled drag still snaps to an edge; a cancelled tap does
                            // nothing.
                            settleToEdge();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        try {
            // addView throws when the window cannot be added; view is reset so isShowing() answers
            // false.
            windowManager.addView(floatView, lp);
        } catch (RuntimeException e) {
            // no overlay permission
            view = null;
        }
    }

    private void settleToEdge() {
        if (view == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = view.getWidth();
        int centerX = layoutParams.x + width / 2;
        // The window's center picks the side: on a 1080-pixel-wide screen a 200-wide window at
        // x=500 has center 600, not below 540, so x becomes 1080-200-margin.
        layoutParams.x = centerX < dm.widthPixels / 2 ? margin : dm.widthPixels - width - margin;
        // Clamps y so the whole window stays between the top and bottom of the screen.
        layoutParams.y = Math.max(0, Math.min(layoutParams.y, dm.heightPixels - view.getHeight()));
        update();
    }

    private void update() {
        // Skips the call before the view is attached or after it is removed, when updateViewLayout
        // would throw.
        if (view != null && view.isAttachedToWindow()) {
            windowManager.updateViewLayout(view, layoutParams);
        }
    }

    /** Removes the window (no callback). */
    public void dismiss() {
        if (view != null) {
            try {
                // removeView can throw if the view is already gone; the field is cleared either
                // way.
                windowManager.removeView(view);
            } catch (RuntimeException ignored) {
                // already gone
            }
            view = null;
        }
    }

    /** Removes the window as closed by the user, and tells the callback. */
    public void close() {
        dismiss();
        if (callback != null) {
            callback.onFloatClose();
        }
    }
}
