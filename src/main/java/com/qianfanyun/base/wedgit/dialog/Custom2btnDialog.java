/*
 * A white, rounded dialog whose views are built in the constructor: an optional title, the
 * content, a divider line, and a row with cancel, a 1px divider and ok. Many alias methods route
 * to setTexts, or to showInfo and then showSafely. Either button first dismisses the dialog and
 * then notifies up to three listener fields in a fixed order. As a lifecycle observer, it
 * unregisters and dismisses itself when its owner is destroyed; adding the observer is left to the
 * caller.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 通用的两按钮提示弹窗：一段内容，左边取消、右边确定。
 * 视图在代码里搭建；调用方可以直接取按钮设置点击，也可以设置回调，回调触发后弹窗关闭。
 * 绑定到生命周期后，宿主销毁时弹窗随之关闭。
 */
public class Custom2btnDialog extends Dialog implements DefaultLifecycleObserver {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * This subtype and ButtonListener declare nothing new; each is kept in its own field, so three
     * separate registrations can coexist.
     */
    public interface OnButtonClickListener extends OnDialogClickListener {
    }

    public interface ButtonListener extends OnDialogClickListener {
    }

    private final Context mContext;
    private LinearLayout rootView;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelButton;
    private TextView okButton;
    private View buttonDivider;

    private OnDialogClickListener onDialogClickListener;
    private OnButtonClickListener onButtonClickListener;
    private ButtonListener buttonListener;

    public Custom2btnDialog(@NonNull Context context) {
        this(context, 0);
    }

    public Custom2btnDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // The views are built here, so setTexts and the getters work before show. onCreate only
        // styles the window.
        buildView();
    }

    /**
     * Converts dp to pixels and truncates; for example, 10dp at density 3 gives 30px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private void buildView() {
        // Must come before setContentView at the end of buildView, because window features cannot
        // be requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = new LinearLayout(mContext);
        rootView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        rootView.setBackground(bg);

        titleView = new TextView(mContext);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        titleView.setVisibility(View.GONE);
        rootView.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(mContext);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setLineSpacing(dp(3), 1f);
        contentView.setPadding(dp(20), dp(25), dp(20), dp(25));
        rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The height is 1 pixel, not 1dp, so the line stays one pixel thick on every density.
        rootView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = createButton("取消", Color.parseColor("#999999"));
        okButton = createButton("确定", Color.parseColor("#0072FF"));
        buttonDivider = new View(mContext);
        buttonDivider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Zero width with weight 1 splits the row equally. When cancel is hidden, ok takes the
        // whole row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        rootView.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(false);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(true);
            }
        });
        setContentView(rootView);
    }

    /**
     * 关闭弹窗，再把点了哪个按钮告诉设置过的各个回调。
     */
    private void onButtonClick(boolean confirm) {
        // Dismisses before the callbacks, so the listeners run with the dialog already closed.
        dismiss();
        // Listeners are notified in this order, and null fields are skipped. An object registered
        // in two fields is called twice.
        for (OnDialogClickListener listener : new OnDialogClickListener[]{onDialogClickListener, onButtonClickListener, buttonListener}) {
            if (listener == null) {
                continue;
            }
            if (confirm) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        }
    }

    private TextView createButton(String text, int color) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The window is 75% of the screen width; for example, 1080px gives 810px.
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 设置内容与两个按钮的文字，不弹出。
     */
    public void setTexts(String content, String okText, String cancelText) {
        contentView.setText(content);
        okButton.setText(okText);
        // Null or empty cancel text hides the cancel button and its divider, leaving a single ok
        // button. Non-empty text shows both again, so a reused dialog switches between one and two
        // buttons.
        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        } else {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
            buttonDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setTexts; neither this nor setMessageAndButtons shows the dialog.
     */
    public void setContent(String content, String okText, String cancelText) {
        setTexts(content, okText, cancelText);
    }

    public void setMessageAndButtons(String content, String okText, String cancelText) {
        setTexts(content, okText, cancelText);
    }

    /**
     * 显示内容与两个按钮。
     */
    public void showInfo(String content, String okText, String cancelText) {
        setTexts(content, okText, cancelText);
        showSafely();
    }

    /**
     * 显示标题、内容与两个按钮。
     */
    public void showInfo(String title, String content, String okText, String cancelText) {
        titleView.setText(title);
        // The title is set only by this overload. The other show methods keep whatever title was
        // set earlier.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        showInfo(content, okText, cancelText);
    }

    /**
     * 显示内容与一个按钮，按钮点击后关闭。
     */
    public void showInfo(String content, String okText) {
        // Clicking ok still dismisses the dialog and calls onConfirm on each listener.
        setTexts(content, okText, null);
        showSafely();
    }

    /**
     * This and the next three methods all route to the three-argument showInfo.
     */
    public void showDialog(String content, String okText, String cancelText) {
        showInfo(content, okText, cancelText);
    }

    public void showContentAndTwoButtons(String content, String okText, String cancelText) {
        showInfo(content, okText, cancelText);
    }

    public void showTwoButton(String content, String okText, String cancelText) {
        showInfo(content, okText, cancelText);
    }

    public void showTwoButtonInfo(String content, String okText, String cancelText) {
        showInfo(content, okText, cancelText);
    }

    /**
     * This and the next two methods all route to the one-button showInfo.
     */
    public void showNotice(String content, String okText) {
        showInfo(content, okText);
    }

    public void showOneButton(String content, String okText) {
        showInfo(content, okText);
    }

    public void showOneButtonInfo(String content, String okText) {
        showInfo(content, okText);
    }

    private void showSafely() {
        try {
            // Showing only when not already showing avoids a second show call. Any exception from
            // show, for instance when the host window is gone, is printed instead of thrown.
            if (!isShowing()) {
                show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.onDialogClickListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    public void setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    /**
     * 右边的确定按钮。
     */
    public TextView getOkButton() {
        // Every getter down to getConfirmView returns this same ok view. A click listener set on
        // it replaces the built-in one, so the dialog then neither dismisses nor notifies the
        // registered listeners.
        return okButton;
    }

    public TextView getConfirmButton() {
        return okButton;
    }

    public TextView getPositiveButton() {
        return okButton;
    }

    public TextView getRightButton() {
        return okButton;
    }

    public TextView getLoginButton() {
        return okButton;
    }

    public TextView getOkView() {
        return okButton;
    }

    public TextView getConfirmView() {
        return okButton;
    }

    /**
     * 左边的取消按钮。
     */
    public TextView getCancelButton() {
        // This and the next three getters return the same cancel view. The same rule applies:
        // setting a click listener replaces the built-in dismiss-and-notify behaviour.
        return cancelButton;
    }

    public TextView getNegativeButton() {
        return cancelButton;
    }

    public TextView getLeftButton() {
        return cancelButton;
    }

    public TextView getCancelView() {
        return cancelButton;
    }

    /**
     * 内容文字。
     */
    public TextView getContentView() {
        // This and the next two getters return the same content view, the one setTexts writes to.
        return contentView;
    }

    public TextView getMessageView() {
        return contentView;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes itself so the destroyed owner's lifecycle no longer refers to the dialog, and
        // dismisses only when it is showing.
        owner.getLifecycle().removeObserver(this);
        if (isShowing()) {
            dismiss();
        }
    }
}
