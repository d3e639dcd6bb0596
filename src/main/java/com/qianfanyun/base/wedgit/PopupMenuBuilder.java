/*
 * Builds and shows a horizontal row of text items in a PopupWindow near a view. A builder is
 * created by with(), and all settings live in its Options. show() reads those settings when it is
 * called: it builds the row, wires each item's click and places the window above the given point
 * of the anchor. A click closes the window first and then reports the anchor, its position and the
 * item index. Every close, whether by click or by an outside touch, runs the menu callback through
 * the dismiss listener.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 长按弹出的横排菜单（复制、删除、举报……）：在锚点视图的指定位置弹出，点一项回调 onItemClick(锚点, 锚点位置, 第几项) 并收起。
 * 用法：{@code PopupMenuBuilder.with(context).getOptions().setAnchor(...).setItems(...).setOnItemClickListener(...).show()}。
 */
public class PopupMenuBuilder {

    /**
     * which is the zero-based index into the items array, the same order in which the entries
     * appear from left to right.
     */
    public interface PopupMenuItemListener {
        void onItemClick(View anchorView, int anchorViewPosition, int which);
    }

    /**
     * 菜单显示或收起时的回调。
     */
    public interface MenuCallback {
        void onMenuAction();
    }

    private final Options options;

    /**
     * Private, so instances come only from with(); each builder owns one Options that holds every
     * setting.
     */
    private PopupMenuBuilder(Context context) {
        options = new Options(context);
    }

    public static PopupMenuBuilder with(Context context) {
        return new PopupMenuBuilder(context);
    }

    public Options getOptions() {
        return options;
    }

    public static class Options {
        private final Context context;
        private View anchor;
        private int anchorPosition;
        private int x;
        private int y;
        private int offsetX;
        private int offsetY;
        /**
         * Starts as an empty array, and setItems never stores null, so show() loops over it
         * without a null check. With no items, the window shows an empty row.
         */
        private String[] items = new String[0];
        /**
         * May be shorter than items or hold null or 0 entries; those items simply get no icon.
         */
        private Integer[] icons;
        private int iconSize;
        private boolean dividerVisible = true;
        /**
         * Default background, a translucent black, kept when setBackgroundColor is passed 0.
         */
        private int backgroundColor = Color.parseColor("#CC000000");
        private int textSize = 14;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private PopupMenuItemListener itemListener;
        private MenuCallback menuCallback;

        Options(Context context) {
            this.context = context;
            // Default item padding is 10dp on each side, converted to pixels with the screen
            // density; for example, 30px at density 3.0.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        }

        public Options setAnchor(View anchor, int position) {
            this.anchor = anchor;
            this.anchorPosition = position;
            return this;
        }

        /**
         * 在锚点视图里按下的位置（菜单出现在其上方）。
         */
        public Options setLocation(int x, int y) {
            // x and y are relative to the anchor's top-left corner; show() adds the anchor's
            // screen position to them.
            this.x = x;
            this.y = y;
            return this;
        }

        public Options setOffset(int offsetX, int offsetY) {
            // offsetX moves the menu right; offsetY lifts it higher, because show() subtracts it
            // from the top edge.
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Options setItems(String[] items) {
            this.items = items == null ? new String[0] : items;
            return this;
        }

        public Options setIcons(Integer[] icons) {
            this.icons = icons;
            return this;
        }

        public Options setIconSize(int iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public Options setDividerVisible(boolean visible) {
            this.dividerVisible = visible;
            return this;
        }

        /**
         * 背景色；0 用默认的半透明黑。
         */
        public Options setBackgroundColor(int color) {
            // A color value of 0 means "keep the default", so 0 itself cannot be set through this
            // method.
            if (color != 0) {
                this.backgroundColor = color;
            }
            return this;
        }

        public Options setTextSize(int sp) {
            // Stored as sp and applied with COMPLEX_UNIT_SP, so the text follows the user's font
            // scale.
            this.textSize = sp;
            return this;
        }

        public Options setItemPadding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            return this;
        }

        public Options setOnItemClickListener(PopupMenuItemListener listener) {
            this.itemListener = listener;
            return this;
        }

        public Options setOnMenuListener(MenuCallback callback) {
            this.menuCallback = callback;
            return this;
        }

        public PopupWindow show() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
            layout.setBackground(background);
            // The window wraps its content and is focusable (the last argument is true), so it
            // takes focus while open.
            final PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable together with setOutsideTouchable lets a touch outside the row
            // close the window, which then runs the dismiss listener.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            for (int i = 0; i < items.length; i++) {
                final int which = i;
                TextView item = new TextView(context);
                item.setText(items[i]);
                item.setTextColor(Color.WHITE);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                item.setGravity(Gravity.CENTER);
                item.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                // An icon is added only when the array has an entry for this index and that entry
                // is neither null nor 0. A resource that resolves to a null drawable is skipped as
                // well.
                if (icons != null && i < icons.length && icons[i] != null && icons[i] != 0) {
                    Drawable icon = ContextCompat.getDrawable(context, icons[i]);
                    if (icon != null) {
                        // The icon is drawn square and placed above the text. Its size is iconSize
                        // when positive, otherwise the drawable's intrinsic width is used for both
                        // sides.
                        int size = iconSize > 0 ? iconSize : icon.getIntrinsicWidth();
                        icon.setBounds(0, 0, size, size);
                        item.setCompoundDrawables(null, icon, null, null);
                    }
                }
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first means the menu callback, called by the dismiss
                        // listener, runs before the item listener. itemListener and anchor are
                        // read at click time, so later setter calls on these Options still take
                        // effect.
                        window.dismiss();
                        if (itemListener != null) {
                            itemListener.onItemClick(anchor, anchorPosition, which);
                        }
                    }
                });
                // A 1px divider goes before every item except the first, so n items get n-1
                // dividers; each divider stretches to the row height.
                if (dividerVisible && i > 0) {
                    View divider = new View(context);
                    divider.setBackgroundColor(Color.parseColor("#33FFFFFF"));
                    layout.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                layout.addView(item);
            }
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (menuCallback != null) {
                        menuCallback.onMenuAction();
                    }
                }
            });
            // The window is shown only when an anchor is set and attached to a window, meaning it
            // has a token. Otherwise the window is built and returned without appearing.
            if (anchor != null && anchor.getWindowToken() != null) {
                // Measured with UNSPECIFIED specs so the full natural width and height are known
                // before placement.
                layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Centres the menu horizontally on the touch point and puts its bottom edge at
                // that point. Example: anchor at screen (100, 500), touch (50, 20), menu 200x40
                // and no offsets gives left = 100+50-100 = 50 and top = 500+20-40 = 480.
                int left = location[0] + x - layout.getMeasuredWidth() / 2 + offsetX;
                int top = location[1] + y - layout.getMeasuredHeight() - offsetY;
                // Both coordinates are clamped to 0, so the menu never starts above or left of the
                // screen's origin; the right and bottom edges are not clamped.
                window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, left), Math.max(0, top));
            }
            // Returned so callers can keep it and dismiss it themselves.
            return window;
        }
    }
}
