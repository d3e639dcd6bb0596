/*
 * A bottom payment dialog with an amount label, a password field and an on-screen keypad of ten
 * digit keys and a delete key. All keys, the close button and the find-password link route through
 * one onClick handler, which maps view ids to inputDigit, dismiss or the find-password screen.
 * inputDigit rebuilds the field's text by appending or removing one character, then asks the field
 * to redraw. dismiss always clears the entered password first, so a reopened dialog starts empty.
 * Touches outside the dialog do not close it.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PayPwdEditText;
import com.qianfanyun.base.util.ActivityLauncher;
import com.wangjing.utilslibrary.DensityUtil;

public class PayPasswordDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public LinearLayout rootView;
    public TextView moneyText;
    public LinearLayout closeButton;
    public PayPwdEditText passwordInput;
    /**
     * Index i holds the key that types digit i. The array is filled in initViews before the
     * listeners are bound.
     */
    public TextView[] numberButtons;
    public ImageView deleteButton;
    public TextView forgetPasswordText;
    public String pendingText = "";

    public PayPasswordDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_my_pay, null);
        setContentView(rootView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Stretches the dialog to the full screen width in pixels; the height follows the content.
        window.setLayout(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(false);
        initViews();
    }

    public PayPwdEditText getPasswordEditText() {
        return this.passwordInput;
    }

    /**
     * Called at the end of initViews, once every field here has been assigned, because each one is
     * dereferenced.
     */
    public final void bindClickListeners() {
        closeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        for (TextView numberButton : numberButtons) {
            numberButton.setOnClickListener(this);
        }

        forgetPasswordText.setOnClickListener(this);
    }

    public final void initViews() {
        moneyText = rootView.findViewById(R.id.tv_money);
        closeButton = rootView.findViewById(R.id.ll_close);
        passwordInput = rootView.findViewById(R.id.ppe_pwd);
        forgetPasswordText = rootView.findViewById(R.id.tv_find_password);

        numberButtons = new TextView[10];
        numberButtons[0] = rootView.findViewById(R.id.tv_text_0);
        numberButtons[1] = rootView.findViewById(R.id.tv_text_1);
        numberButtons[2] = rootView.findViewById(R.id.tv_text_2);
        numberButtons[3] = rootView.findViewById(R.id.tv_text_3);
        numberButtons[4] = rootView.findViewById(R.id.tv_text_4);
        numberButtons[5] = rootView.findViewById(R.id.tv_text_5);
        numberButtons[6] = rootView.findViewById(R.id.tv_text_6);
        numberButtons[7] = rootView.findViewById(R.id.tv_text_7);
        numberButtons[8] = rootView.findViewById(R.id.tv_text_8);
        numberButtons[9] = rootView.findViewById(R.id.tv_text_9);

        deleteButton = rootView.findViewById(R.id.iv_text_delete);
        passwordInput.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color_999999, R.color.color_222222, 30);
        bindClickListeners();
    }

    public final void clearPassword() {
        passwordInput.clearText();
    }

    /**
     * Clearing comes before the real dismiss so every exit path, including close and
     * find-password, leaves the field empty.
     */
    @Override
    public void dismiss() {
        clearPassword();
        super.dismiss();
    }

    /**
     * Formats the amount with two decimals after a yuan sign, for example 12.5f shows as ￥12.50.
     * The decimal separator follows the default locale.
     */
    public void setMoney(float amount) {
        moneyText.setText(String.format("￥%.2f", amount));
    }

    public void setMoneyText(String text) {
        moneyText.setText(text);
    }

    /**
     * A negative digit means delete. On an empty field nothing changes; otherwise the last
     * character is dropped, so "123" becomes "12". Any other value is appended as its decimal
     * text, so 4 on "12" gives "124".
     */
    public final void inputDigit(int digit) {
        String editContent = passwordInput.getEditText().getText().toString();
        String newContent;
        if (digit < 0) {
            if (TextUtils.isEmpty(editContent)) {
                return;
            }
            newContent = editContent.substring(0, editContent.length() - 1);
        } else {
            newContent = editContent.concat(String.valueOf(digit));
        }
        // The text goes into the field's inner EditText, and refreshInput then makes the field
        // redraw from it.
        passwordInput.getEditText().setText(newContent);
        passwordInput.refreshInput();
    }

    @Override
    public void onClick(View view) {
        // Each digit key passes its own number, and the delete key passes -1, which inputDigit
        // treats as a backspace.
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_text_0:
                inputDigit(0);
                break;
            case R.id.tv_text_1:
                inputDigit(1);
                break;
            case R.id.tv_text_2:
                inputDigit(2);
                break;
            case R.id.tv_text_3:
                inputDigit(3);
                break;
            case R.id.tv_text_4:
                inputDigit(4);
                break;
            case R.id.tv_text_5:
                inputDigit(5);
                break;
            case R.id.tv_text_6:
                inputDigit(6);
                break;
            case R.id.tv_text_7:
                inputDigit(7);
                break;
            case R.id.tv_text_8:
                inputDigit(8);
                break;
            case R.id.tv_text_9:
                inputDigit(9);
                break;
            case R.id.iv_text_delete:
                inputDigit(-1);
                break;
            // Opens the find-password screen and then dismisses, which also clears any typed
            // digits.
            case R.id.tv_find_password:
                ActivityLauncher.startFindPassword(context);
                dismiss();
                break;
            default:
                break;
        }
    }
}
