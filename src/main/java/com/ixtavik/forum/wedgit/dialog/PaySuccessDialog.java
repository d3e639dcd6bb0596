/*
 * Centered, full-screen-width dialog that inflates the pay-success layout as its root and ignores
 * taps outside it.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

public class PaySuccessDialog extends Dialog {
    public RelativeLayout rootLayout;
    public LinearLayout placeholderLayout;
    public Context hostContext;

    public PaySuccessDialog(Context context) {
        super(context, R.style.DialogTheme);
        hostContext = context;
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // size set below supplies full width and wrapped height.
        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pay_success, null);
        setContentView(rootLayout);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.getScreenWidth(hostContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
