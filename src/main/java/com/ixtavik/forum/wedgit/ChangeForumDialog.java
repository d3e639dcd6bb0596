/*
 * Centered confirmation dialog with a scrollable message and one or two buttons. No click handlers
 * are set here, so callers reach the buttons through the getters to attach actions, including any
 * dismissal.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class ChangeForumDialog extends Dialog {

    public TextView contentText;
    public Button okButton;
    public Button cancelButton;

    public ChangeForumDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public ChangeForumDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public TextView getContentText() {
        return contentText;
    }

    public Button getOkButton() {
        return okButton;
    }

    /**
     * Fills the view fields that both show methods and the getters depend on.
     */
    public final void initViews() {
        setContentView(R.layout.change_forum_dialog);
        contentText = findViewById(R.id.content);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);
    }

    public void showTwoButtons(String content, String okButtonString, String cancelButtonString) {
        contentText.setText(content);
        // Lets the content text scroll when it is longer than its view instead of being cut off.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(okButtonString);
        cancelButton.setText(cancelButtonString);
        // Both buttons are set visible explicitly because showOneButton hides the cancel button
        // and the same instance may be shown again.
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }

    public void showOneButton(String content, String okButtonString) {
        contentText.setText(content);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(okButtonString);
        okButton.setVisibility(View.VISIBLE);
        // Hidden with GONE so it takes no space and the ok button stands alone.
        cancelButton.setVisibility(View.GONE);
        show();
    }

}
