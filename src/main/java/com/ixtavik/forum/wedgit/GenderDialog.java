/*
 * Offers a dialog of up to three tappable text rows from the dialog_custom_item layout, used
 * either as a choice list or as a message with a confirm row. The constructors inflate the layout
 * and bind the rows. Callers set a click listener per row and choose two, three or one visible row
 * through the show and set methods. They must then call show() themselves, since none of these
 * methods does. Visibility, text style and the touch-outside setting carry over from one call to
 * the next.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

public class GenderDialog extends Dialog {
	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;
	public Context context;
	public View divider;

	public GenderDialog(Context context) {
		super(context, R.style.DialogTheme);
		this.context = context;
		initViews();
	}
	public GenderDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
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

	/**
	 * Touching outside cancels the dialog by default; showThreeItems turns this off.
	 */
	public final void initViews() {
		setContentView(R.layout.dialog_custom_item);
		firstText = findViewById(R.id.text_1);
		secondText = findViewById(R.id.text_2);
		thirdText = findViewById(R.id.text_3);
		divider = findViewById(R.id.divider_2);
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
	 * Shows the second row and hides the third, leaving the first row's visibility as it was.
	 */
	public void showTwoItems(String item1, String item2) {
		firstText.setText(item1);
		secondText.setText(item2);
		secondText.setVisibility(View.VISIBLE);
		thirdText.setVisibility(View.GONE);
	}

	/**
	 * 提示框用法：第一行是提示文字，第二行是确认按钮。
	 */
	public void setContent(String content, String confirmText) {
		showTwoItems(content, confirmText);
	}

	public void setOnConfirmClickListener(View.OnClickListener listener) {
		setSecondClickListener(listener);
	}

	/**
	 * Gives the first row a fixed 48 dp height, no padding and centred text. It applies one color
	 * and one size to all three rows, shows the divider and blocks dismissal by touching outside.
	 */
	public void showThreeItems(String item1, String item2, String item3, int color, float size) {
		int dp48 = DensityUtil.dp2px(context, 48f);
		firstText.setHeight(dp48);
		firstText.setPadding(0,0,0,0);
		firstText.setGravity(Gravity.CENTER);
		firstText.setText(item1);
		secondText.setText(item2);
		thirdText.setText(item3);
		firstText.setTextColor(color);
		secondText.setTextColor(color);
		thirdText.setTextColor(color);
		firstText.setTextSize(size);
		secondText.setTextSize(size);
		thirdText.setTextSize(size);
		divider.setVisibility(View.VISIBLE);
		secondText.setVisibility(View.VISIBLE);
		thirdText.setVisibility(View.VISIBLE);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * 仅使用第一项
	 */
	public void showFirstItemOnly(String item1) {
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
		// Only the third row is made visible here; the second keeps whatever visibility an earlier
		// call gave it.
		firstText.setText(item1);
		secondText.setText(item2);
		thirdText.setText(item3);
		thirdText.setVisibility(View.VISIBLE);
	}

}
