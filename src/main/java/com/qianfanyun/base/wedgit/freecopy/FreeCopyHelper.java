/*
 * Turns a long press on a TextView into whole-text selection. A background-colour span highlights
 * the text, and a row of menu items is shown in a popup above it. Builder collects colours, flags,
 * a delay and the menu items, and build hands them to a private constructor that installs the
 * long-click handler. The selection span and the popup are the only shared mutable state. Every
 * dismissal path clears the highlight through the popup's dismiss listener, or directly in release
 * when no popup is showing.
 */
package com.qianfanyun.base.wedgit.freecopy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天文字的长按复制：长按时选中全部文字（用选中色标出），在文字上方弹出操作菜单（复制、删除、撤回……），
 * 点菜单项执行对应操作并收起；收起时清除选中。
 */
public class FreeCopyHelper implements FreeCopyItem {

    /**
     * Its setters return the builder so they can be chained; build takes no copy, so the helper
     * reads the builder's fields live.
     */
    public static class Builder {

        public interface OnMenuItemClickListener {
            void onClick();
        }

        private final TextView textView;
        private int cursorColor = Color.parseColor("#FF5964");
        private int cursorSize;
        private int selectedColor = Color.parseColor("#FFD9DC");
        private boolean selectAll = true;
        private boolean scrollShow;
        private boolean selectedAllNoPop;
        private boolean magnifierShow;
        private int popSpanCount = 4;
        private int popDelay;
        private int popStyleRes;
        /**
         * Each entry is a two-element array of {label string, listener}; showPopup reads the
         * entries back by index with casts, in the order they were added.
         */
        private final List<Object[]> items = new ArrayList<>();

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorColor(int color) {
            this.cursorColor = color;
            return this;
        }

        public Builder setCursorSize(int size) {
            this.cursorSize = size;
            return this;
        }

        public Builder setSelectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder setScrollShow(boolean show) {
            this.scrollShow = show;
            return this;
        }

        public Builder setSelectedAllNoPop(boolean noPop) {
            this.selectedAllNoPop = noPop;
            return this;
        }

        public Builder setMagnifierShow(boolean show) {
            this.magnifierShow = show;
            return this;
        }

        public Builder setPopSpanCount(int count) {
            this.popSpanCount = count;
            return this;
        }

        public Builder setPopDelay(int delay) {
            this.popDelay = delay;
            return this;
        }

        public Builder setPopStyle(int backgroundRes, int arrowRes) {
            this.popStyleRes = backgroundRes;
            return this;
        }

        public Builder addItem(int textRes, OnMenuItemClickListener listener) {
            // The resource text is resolved once, when the item is added, using the TextView's
            // context.
            items.add(new Object[]{textView.getContext().getString(textRes), listener});
            return this;
        }

        public Builder addItem(String text, OnMenuItemClickListener listener) {
            items.add(new Object[]{text, listener});
            return this;
        }

        public FreeCopyHelper build() {
            return new FreeCopyHelper(this);
        }
    }

    private final Builder builder;
    private OnFreeCopyListener listener;
    /**
     * Set by showPopup and reset to null by release.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the one active highlight, so clearSelection can remove exactly that span.
     */
    private BackgroundColorSpan selectionSpan;

    /**
     * Returning true from onLongClick consumes the long press, so the view runs no other
     * long-click handling. The listener hears about the press before the text is selected.
     */
    private FreeCopyHelper(Builder builder) {
        this.builder = builder;
        builder.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(v, FreeCopyHelper.this);
                }
                selectAll();
                return true;
            }
        });
    }

    public FreeCopyHelper setFreeCopyListener(OnFreeCopyListener listener) {
        this.listener = listener;
        return this;
    }

    private void selectAll() {
        TextView textView = builder.textView;
        CharSequence text = textView.getText();
        // Plain text gets no spans, so it is wrapped in a SpannableString and set back in
        // SPANNABLE mode so the highlight can be drawn.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // Removing the previous span first stops repeated long presses from stacking highlights.
        clearSelection(spannable);
        selectionSpan = new BackgroundColorSpan(builder.selectedColor);
        // The span covers index 0 through length. SPAN_EXCLUSIVE_EXCLUSIVE means text later
        // inserted at either edge is not highlighted.
        spannable.setSpan(selectionSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!(text instanceof Spannable)) {
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        if (listener != null) {
            // The listener gets the characters only, without any spans.
            listener.onTextSelected(spannable.toString());
        }
        if (!builder.selectedAllNoPop) {
            // Even a popDelay of 0 posts the popup to a later message, so it appears after the
            // long-press handler returns. With selectedAllNoPop set, the text stays highlighted
            // and only release clears it.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPopup();
                }
            }, builder.popDelay);
        }
    }

    private void clearSelection(Spannable spannable) {
        if (selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
            selectionSpan = null;
        }
    }

    private void showPopup() {
        final TextView textView = builder.textView;
        // A detached view has no window token, so the popup is not shown; the highlight stays
        // until release.
        if (textView.getWindowToken() == null) {
            return;
        }
        Context context = textView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.popStyleRes != 0) {
            layout.setBackgroundResource(builder.popStyleRes);
        } else {
            layout.setBackgroundColor(Color.parseColor("#CC000000"));
        }
        // The popup is focusable, so it takes touches and the back key. The transparent background
        // drawable plus outside-touchable lets a tap outside dismiss it, which runs the dismiss
        // listener.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // 10 dp in pixels; at density 3 this is 30 px of side padding and 15 px of top and bottom
        // padding.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (Object[] item : builder.items) {
            // The listener may be null; tapping that item then just releases the popup.
            final Builder.OnMenuItemClickListener itemListener = (Builder.OnMenuItemClickListener) item[1];
            TextView view = new TextView(context);
            view.setText((String) item[0]);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onClick();
                    }
                    // release dismisses the popup, which in turn fires the dismiss listener below.
                    release();
                }
            });
            layout.addView(view);
        }
        // Whichever way the popup closes (outside tap, back key, item click or release), this
        // clears the highlight and then fires onDismissCustomPop, onReset and onDismiss, in that
        // order.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CharSequence text = textView.getText();
                if (text instanceof Spannable) {
                    clearSelection((Spannable) text);
                }
                if (listener != null) {
                    listener.onDismissCustomPop();
                    listener.onReset();
                    listener.onDismiss();
                }
            }
        });
        if (listener != null) {
            listener.onSelectAllShowCustomPop();
        }
        // The layout is measured before it is shown, because its size is needed to work out the
        // offsets.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown anchors the popup at the view's bottom-left. For a 300×100 view and a
        // 200×60 popup, x = (300−200)/2 = 50, which centres it, and y = −100−60 = −160, which puts
        // the popup's bottom edge at the view's top.
        popupWindow.showAsDropDown(textView, (textView.getWidth() - layout.getMeasuredWidth()) / 2,
                -textView.getHeight() - layout.getMeasuredHeight());
    }

    /**
     * 收起菜单并清除选中。
     */
    @Override
    public void release() {
        // When the popup is showing, its dismiss listener clears the selection. Otherwise, for
        // example when no popup was shown, the span is cleared here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            CharSequence text = builder.textView.getText();
            if (text instanceof Spannable) {
                clearSelection((Spannable) text);
            }
        }
        // Dropping the reference means the next long press builds a new popup.
        popupWindow = null;
    }
}
