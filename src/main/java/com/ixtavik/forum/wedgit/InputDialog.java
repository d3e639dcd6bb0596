/*
 * Shows a dialog with a text input and confirm and cancel buttons, inflated from the
 * dialog_input_custom layout in the constructors. Callers read the typed text through getInputText
 * and hook up the buttons through the getters.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixtavik.forum.R;

/**
 * 带有输入框的Dialog
 */

public class InputDialog extends Dialog {
	public EditText inputText;
	public Button confirmButton;
	public Button cancelButton;

	public InputDialog(Context context) {
		this(context, R.style.DialogTheme);
		initViews();
	}

	public InputDialog(Context context, int theme) {
		super(context, theme);
		initViews();
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	/**
	 * Returns null rather than throwing when findViewById found no input view in the layout.
	 */
	public String getInputText() {
		return inputText != null ? inputText.getText().toString() : null;
	}

	public Button getConfirmButton() {
		return confirmButton;
	}
	
	public final void initViews() {
		setContentView(R.layout.dialog_input_custom);
		inputText = findViewById(R.id.content);
		confirmButton = findViewById(R.id.ok);
		cancelButton = findViewById(R.id.cancel);
	}

	public void showButtons(String confirm, String cancel) {
		confirmButton.setText(confirm);
		cancelButton.setText(cancel);
		confirmButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
		show();
	}
}
