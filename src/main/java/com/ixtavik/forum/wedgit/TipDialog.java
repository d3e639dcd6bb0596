/*
 * Shows a dialog of up to three tappable text rows from the dialog_custom_cash_item layout, which
 * closes when touched outside. The constructors inflate the layout and bind the rows. Callers
 * attach a listener per row, choose one, two or three visible rows, and call show() themselves, as
 * none of the setup methods shows the dialog. Row visibility set by one call stays until another
 * call changes it.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.LogUtil;

/**
 * 提示的Dialog
 */

public class TipDialog extends Dialog {
	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;

	public TipDialog(Context context) {
		super(context, R.style.DialogTheme);
		initViews();
	}

	public TipDialog(Context context, int theme) {
		super(context, theme);
		initViews();
	}

	public TextView getFirstText() {
		return firstText;
	}

	public TextView getSecondText() {
		return secondText;
	}

	public TextView getThirdText() {
		return thirdText;
	}

	public final void initViews() {
		setContentView(R.layout.dialog_custom_cash_item);
		firstText = findViewById(R.id.text_1);
		secondText = findViewById(R.id.text_2);
		thirdText = findViewById(R.id.text_3);
		setCanceledOnTouchOutside(true);
	}

	public void setFirstClickListener(View.OnClickListener listener) {
		firstText.setOnClickListener(listener);
	}

	public void setSecondClickListener(View.OnClickListener listener) {
		secondText.setOnClickListener(listener);
	}

	public void setThirdClickListener(View.OnClickListener listener) {
		thirdText.setOnClickListener(listener);
	}

	/**
	 * Shows the second row and hides the third, leaving the first row as an earlier call set it.
	 */
	public void showTwoItems(String item1, String item2) {
		firstText.setText(item1);
		secondText.setText(item2);
		secondText.setVisibility(View.VISIBLE);
		thirdText.setVisibility(View.GONE);
	}

	/**
	 * 仅使用第一项
	 */
	public void showFirstItemOnly(String item1) {
		// Only the first row stays visible; a later showTwoItems or setItemTexts call makes the
		// others visible again.
		firstText.setText(item1);
		secondText.setVisibility(View.GONE);
		thirdText.setVisibility(View.GONE);
	}

	/**
	 * 显示3项
	 */
	public void setItemTexts(String item1, String item2, String item3) {
		LogUtil.e("morton_test","first: "+item1);
		LogUtil.e("morton_test","item1: "+firstText);
		// Makes the second and third rows visible.
		firstText.setText(item1);
		secondText.setText(item2);
		thirdText.setText(item3);
		secondText.setVisibility(View.VISIBLE);
		thirdText.setVisibility(View.VISIBLE);
	}

}
