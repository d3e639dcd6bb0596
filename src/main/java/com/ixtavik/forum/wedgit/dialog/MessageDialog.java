/*
 * Builds a fixed vertical card entirely in code: an optional title, a message, a thin divider and
 * a confirm row. The card has a rounded white background and a content width of 280dp. onCreate
 * makes the window background transparent so only the rounded card shows. The views are public
 * fields that the chained setters change directly, so setters work both before and after show.
 * Many aliases forward to the six base setters: title, message, message color, confirm text,
 * confirm color and confirm listener.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框：标题、内容和一个确定按钮（不设按钮监听时点确定关闭）。各 set/with 方法返回自身便于连写。
 */
public class MessageDialog extends Dialog {

    /**
     * Starts GONE and becomes visible only after setTitle with non-empty text.
     */
    public TextView titleView;
    public TextView messageView;
    public TextView confirmView;
    /**
     * When set, it replaces the default dismiss, so the listener must dismiss the dialog itself if
     * the dialog should close.
     */
    public View.OnClickListener confirmListener;

    public MessageDialog(Context context) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Every dp value below is multiplied by this. At density 2.0, the 8dp corners become 16px
        // and the 280dp width becomes 560px.
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * d);
        root.setBackground(bg);
        titleView = new TextView(context);
        // setTextSize with a single float uses sp units.
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding((int) (20 * d), (int) (20 * d), (int) (20 * d), 0);
        // GONE removes the title's top padding along with it, so an untitled card starts at the
        // message.
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setTextSize(15);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding((int) (20 * d), (int) (16 * d), (int) (20 * d), (int) (20 * d));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setTextSize(16);
        confirmView.setTextColor(Color.parseColor("#007AFF"));
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener fully replaces the default dismiss on confirm.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the divider at least 1px tall. At density 0.75 the int cast gives 0, and max
        // raises it to 1.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) d)));
        root.addView(confirmView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * d)));
        // Width is fixed at 280dp in pixels; height wraps the four children.
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Same as calling the constructor; newInstance below does the same.
     */
    public static MessageDialog create(Context context) {
        return new MessageDialog(context);
    }

    public static MessageDialog newInstance(Context context) {
        return new MessageDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the rounded corners show instead of the default
        // dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public MessageDialog setTitle(String title) {
        titleView.setText(title);
        // Null or empty text hides the title again; any other text shows it.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MessageDialog setTitleText(String title) {
        return setTitle(title);
    }

    public MessageDialog withTitle(String title) {
        return setTitle(title);
    }

    public MessageDialog title(String title) {
        return setTitle(title);
    }

    /**
     * The message row stays visible even with empty text, and its padding remains.
     */
    public MessageDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public MessageDialog setContent(String message) {
        return setMessage(message);
    }

    public MessageDialog setContentText(String message) {
        return setMessage(message);
    }

    public MessageDialog setText(String message) {
        return setMessage(message);
    }

    public MessageDialog withContent(String message) {
        return setMessage(message);
    }

    public MessageDialog setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public MessageDialog setContentTextColor(int color) {
        return setMessageColor(color);
    }

    public MessageDialog withContentColor(int color) {
        return setMessageColor(color);
    }

    public MessageDialog setConfirmText(String text) {
        confirmView.setText(text);
        return this;
    }

    public MessageDialog setButtonText(String text) {
        return setConfirmText(text);
    }

    public MessageDialog setPositiveButton(String text) {
        return setConfirmText(text);
    }

    public MessageDialog withConfirmText(String text) {
        return setConfirmText(text);
    }

    public MessageDialog withButtonText(String text) {
        return setConfirmText(text);
    }

    public MessageDialog buttonText(String text) {
        return setConfirmText(text);
    }

    public MessageDialog setConfirmColor(int color) {
        confirmView.setTextColor(color);
        return this;
    }

    public MessageDialog setConfirmTextColor(int color) {
        return setConfirmColor(color);
    }

    public MessageDialog withConfirmColor(int color) {
        return setConfirmColor(color);
    }

    public MessageDialog buttonTextColor(int color) {
        return setConfirmColor(color);
    }

    /**
     * Passing null restores the default dismiss-on-confirm behavior.
     */
    public MessageDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public MessageDialog setOnConfirmClickListener(View.OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public MessageDialog setOnButtonClickListener(View.OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public MessageDialog setPositiveClickListener(View.OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public MessageDialog withButtonListener(View.OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public MessageDialog onButtonClick(View.OnClickListener listener) {
        return setConfirmListener(listener);
    }

    /**
     * Returns the confirm row, the card's only button.
     */
    public TextView getPositiveButton() {
        return confirmView;
    }

    public TextView getMessageView() {
        return messageView;
    }
}
