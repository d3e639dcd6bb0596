/*
 * Shows a themed dialog with a scrollable message and one or two buttons, built from the
 * dialog_regist_bind_phone layout. The constructors inflate the layout through initViews and fill
 * the public view fields. The show methods then put text into those fields and call show().
 * Callers attach click handling through the button getters.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class BindPhoneDialog extends Dialog
{
    public TextView contentText;
    public Button confirmButton;
    public Button cancelButton;

    public BindPhoneDialog(Context context)
    {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public BindPhoneDialog(Context context, int theme)
    {
        super(context, theme);
        initViews();
    }

    public Button getCancelButton()
    {
        return cancelButton;
    }

    public Button getConfirmButton()
    {
        return confirmButton;
    }

    /**
     * Sets the content view and looks up the three views. The show methods dereference these
     * fields, so this must have run first.
     */
    public final void initViews()
    {
        setContentView(R.layout.dialog_regist_bind_phone);
        contentText = findViewById(R.id.content);
        confirmButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);
    }

    public void showMessage(String content, String confirm, String cancel)
    {
        contentText.setText(content);
        // ScrollingMovementMethod lets a message taller than the text view scroll inside it
        // instead of being cut off.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirmButton.setText(confirm);
        cancelButton.setText(cancel);
        confirmButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }

    public void showSingleButton(String content, String confirm)
    {
        contentText.setText(content);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirmButton.setText(confirm);
        confirmButton.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE means the hidden cancel button takes no space in the layout.
        cancelButton.setVisibility(View.GONE);
        show();
    }
}
