/*
 * A progress dialog with a custom layout. Its optional message text, text size, text color and
 * see-through look come from public fields or setters. onCreate calls initLayout, which reads
 * those fields when the dialog is created, so set them before the first show. The window is sized
 * to wrap its content.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class LoadingDialog extends ProgressDialog {

    /**
     * When this is null or empty, the message view is left as the layout declares it, and the size
     * and color below are not applied.
     */
    public String message = "";
    /**
     * Passed to TextView.setTextSize, which reads the value in scaled pixels (sp).
     */
    public int messageSize = 12;
    public int messageColor = Color.parseColor("#9a9b98");
    public boolean transparent = false;

    public LoadingDialog(Context context) {
        super(context, R.style.MyProgressDialog);
    }

    /**
     * Everything after setContentView depends on the window being present. Without a window,
     * neither transparency nor the message is applied.
     */
    public final void initLayout(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.progress_dialog);

        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);

            // Removes the dim behind the dialog and the root view's background, so only the rest
            // of the layout shows over the screen.
            if (transparent) {
                getWindow().getAttributes().dimAmount = 0.0f;
                findViewById(R.id.root).setBackgroundColor(Color.TRANSPARENT);
            }

            TextView messageView = findViewById(R.id.tv_load_dialog);
            // Size and color are applied only together with a non-empty message, because the view
            // stays as laid out otherwise.
            if (!TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
                messageView.setTextSize(messageSize);
                messageView.setTextColor(messageColor);
            }
        }
    }

    public void setTransparent() {
        transparent = true;
    }

    public void setMessageText(String message) {
        this.message = message;
    }

    public void setMessageStyle(String message, int textSize, int textColor) {
        this.message = message;
        this.messageSize = textSize;
        this.messageColor = textColor;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(getContext());
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
