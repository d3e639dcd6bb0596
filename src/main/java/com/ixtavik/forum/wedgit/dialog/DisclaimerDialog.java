/*
 * A modal notice that shows a caller-supplied title, body and button label. Its views are bound
 * once in the two-argument constructor. showDisclaimer fills them and shows the dialog in a single
 * call.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class DisclaimerDialog extends Dialog {
    private TextView titleView;
    private TextView contentView;
    private Button okButton;

    public DisclaimerDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        this.okButton.setOnClickListener(listener);
    }

    public void showDisclaimer(String title, String content, String action) {
        this.titleView.setText(title);
        this.contentView.setText(content);
        this.okButton.setText(action);
        show();
    }

    public DisclaimerDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_disclaimer);
        this.titleView = findViewById(R.id.tv_title);
        this.contentView = findViewById(R.id.tv_content);
        this.okButton = findViewById(R.id.btn_ok);
        // With cancelling off, neither back nor a touch outside closes the dialog, so it closes
        // only when code calls dismiss, for example from the listener set through
        // setOkClickListener.
        setCancelable(false);
    }
}
