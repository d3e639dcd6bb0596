/*
 * Setters store each value in a field and, once the window exists, push it to the window too.
 * apply() runs the subclass hooks, inflates the layout when no view was given, and creates the
 * PopupWindow. Every show method goes through window(), which builds the window on first use, so a
 * popup can be shown without calling apply(). showAtAnchorView turns the two gravity codes into
 * screen coordinates, using the anchor's on-screen position and the popup's size. The self-typed
 * parameter T lets chained setters return the subclass type.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout and shown next to an anchor view. Subclasses set the layout and
 * size in {@link #initAttributes()} and find their views in {@link #initViews(View, AnchorPopup)};
 * {@link #apply()} builds the window (showing builds it too when apply was not called).
 * <p>
 * Vertical gravity: 0 centre on the anchor, 1 above it, 2 below it, 3 top edges aligned, 4 bottom
 * edges aligned. Horizontal gravity: 0 centre, 1 left of the anchor, 2 right of it, 3 left edges
 * aligned, 4 right edges aligned.
 */
@SuppressWarnings("unchecked")
public abstract class AnchorPopup<T extends AnchorPopup<T>> {
    /**
     * Vertical and horizontal codes share the values 1 to 4 and differ only by which argument of
     * showAtAnchorView receives them; any value outside 1 to 4, including 0, centres on that axis.
     */
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    protected Context context;
    private int layoutId;
    private View contentView;
    /**
     * WRAP_CONTENT and MATCH_PARENT are negative, and showAtAnchorView treats any size of 0 or
     * less as unknown and measures the content instead.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindow popupWindow;

    /**
     * The unchecked cast holds only when a subclass passes its own type as T.
     */
    protected T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public T setContentView(int layoutId) {
        this.layoutId = layoutId;
        // Dropping the old view makes apply() inflate the new layout; the View overload below
        // zeroes layoutId so its view is used as given.
        this.contentView = null;
        return self();
    }

    public T setContentView(Context context, int layoutId) {
        this.context = context;
        return setContentView(layoutId);
    }

    public T setContentView(View view) {
        this.contentView = view;
        this.layoutId = 0;
        return self();
    }

    public T setWidth(int width) {
        this.width = width;
        // Once built, the window is not rebuilt by window(), so later changes must reach it
        // directly; before that, apply() reads the fields.
        if (popupWindow != null) {
            popupWindow.setWidth(width);
        }
        return self();
    }

    public T setHeight(int height) {
        this.height = height;
        if (popupWindow != null) {
            popupWindow.setHeight(height);
        }
        return self();
    }

    public T setFocusable(boolean focusable) {
        this.focusable = focusable;
        if (popupWindow != null) {
            popupWindow.setFocusable(focusable);
        }
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        if (popupWindow != null) {
            popupWindow.setOutsideTouchable(outsideTouchable);
        }
        return self();
    }

    /** Focusable, and closed by a touch outside it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        setFocusable(enable);
        return setOutsideTouchable(enable);
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
        return self();
    }

    /** Sets the layout, size and flags; called first by {@link #apply()}. */
    public void initAttributes() {
    }

    /** Finds and sets up the views of the built window. */
    public void initViews(View view, T popup) {
    }

    /** Builds the window. */
    public T apply() {
        // The hook runs first so the layout, size and flags it sets are in place before the
        // content is inflated and the window is created.
        initAttributes();
        if (contentView == null && layoutId != 0) {
            // With a null root, the layout's root parameters are not applied; the window size
            // comes from width and height.
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        // If neither a layout nor a view was set, contentView is still null here.
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onDismissListener != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
        // The hook runs after the window exists, so views it wires up can call dismiss() or
        // getPopupWindow().
        initViews(contentView, self());
        return self();
    }

    private PopupWindow window() {
        if (popupWindow == null) {
            apply();
        }
        return popupWindow;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        // False until the window has been built.
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        window().showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        window().showAsDropDown(anchor, xOff, yOff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window().showAtLocation(parent, gravity, x, y);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    /** Shows the window placed against the anchor by the two gravities, then moved by x and y. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        PopupWindow window = window();
        int popupWidth = window.getWidth();
        int popupHeight = window.getHeight();
        // Measuring with UNSPECIFIED gives the content's natural size, and only the unknown side
        // is replaced. With a width of WRAP_CONTENT and a height of 300, only the width is
        // measured.
        if (contentView != null && (popupWidth <= 0 || popupHeight <= 0)) {
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (popupWidth <= 0) {
                popupWidth = contentView.getMeasuredWidth();
            }
            if (popupHeight <= 0) {
                popupHeight = contentView.getMeasuredHeight();
            }
        }
        int[] location = new int[2];
        // Example: the anchor is at (100, 500) and is 200 by 80, and the popup is 150 by 60. BELOW
        // with ALIGN_RIGHT gives px = 100 + 200 - 150 = 150 and py = 500 + 80 = 580.
        anchor.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int px;
        switch (xGravity) {
            case LEFT:
                px = left - popupWidth;
                break;
            case RIGHT:
                px = left + anchor.getWidth();
                break;
            case ALIGN_LEFT:
                px = left;
                break;
            case ALIGN_RIGHT:
                px = left + anchor.getWidth() - popupWidth;
                break;
            default:
                // A popup wider than the anchor gives a negative half difference. For a 100-wide
                // anchor and a 150-wide popup, px = left - 25, so the popup overhangs both sides
                // equally.
                px = left + (anchor.getWidth() - popupWidth) / 2;
        }
        int py;
        switch (yGravity) {
            case ABOVE:
                py = top - popupHeight;
                break;
            case BELOW:
                py = top + anchor.getHeight();
                break;
            case ALIGN_TOP:
                py = top;
                break;
            case ALIGN_BOTTOM:
                py = top + anchor.getHeight() - popupHeight;
                break;
            default:
                py = top + (anchor.getHeight() - popupHeight) / 2;
        }
        // With NO_GRAVITY, the coordinates count from the top-left of the screen, and x and y
        // shift the popup after it has been placed.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, px + x, py + y);
    }

    public void dismiss() {
        // Does nothing if the window was never built.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
