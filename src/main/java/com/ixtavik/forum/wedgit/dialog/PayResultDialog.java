/*
 * A centred, full-screen-width result prompt with two buttons. Closing it by an outside touch is
 * disabled. The caller gets the left and right buttons through the getters and sets their text and
 * actions. dismiss only delegates to the base class.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

public class PayResultDialog extends Dialog {

    private Context context;
    private TextView leftButton;
    private TextView rightButton;

    public PayResultDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        setContentView(R.layout.dialog_surepayresult);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);

        leftButton = findViewById(R.id.leftBtn);
        rightButton = findViewById(R.id.rightBtn);
    }

    public TextView getLeftButton() {
        // If the field is still null, the view is looked up again before returning. That lookup
        // can still come back null when the layout has no such id.
        if (leftButton == null)
            leftButton = findViewById(R.id.leftBtn);
        return leftButton;
    }

    public TextView getRightButton() {
        if (rightButton == null)
            rightButton = findViewById(R.id.rightBtn);
        return rightButton;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
