/*
 * Centered dialog with a title, a scrollable message and one or two buttons. Callers attach button
 * actions through the getters, since no click handlers are set here.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class LogoutDialog extends Dialog {

	public TextView contentText, titleText;
	public Button okButton;
	public Button cancelButton;

	public LogoutDialog(Context context) {
		this(context, R.style.DialogTheme);
		initViews();
	}

	public LogoutDialog(Context context, int themeResId) {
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
	 * Fills the view fields that the show methods and getters rely on.
	 */
	public final void initViews() {
		setContentView(R.layout.dialog_logout);
		titleText = findViewById(R.id.title_dialog);
		contentText = findViewById(R.id.content_dialog);
		okButton = findViewById(R.id.ok_dialog);
		cancelButton = findViewById(R.id.cancel_dialog);
	}

	public void showTwoButtons(String title, String content, String okButtonString, String cancelButtonString) {
		titleText.setText(title);
		contentText.setText(content);
		contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
		okButton.setText(okButtonString);
		cancelButton.setText(cancelButtonString);
		// Both buttons are made visible again because showOneButton hides the cancel button on an
		// instance that may be reused.
		okButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
		show();
	}

    /**
     * The title is not touched, so it keeps the layout's text or one set by an earlier
     * showTwoButtons call; the cancel button is hidden with GONE so it takes no space.
     */
    public void showOneButton(String content, String okButtonString) {
        contentText.setText(content);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(okButtonString);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        show();
    }

}
