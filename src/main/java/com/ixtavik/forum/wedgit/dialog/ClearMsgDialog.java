/*
 * A bottom-anchored, full-screen-width sheet for clearing messages. Its cancel button is wired
 * internally to close the sheet. The clear button gets no listener here, so the caller fetches it
 * through getClearButton and attaches the clearing action.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

public class ClearMsgDialog extends Dialog {
    private LinearLayout rootLayout;
    private Button clearButton;
    private Button cancelButton;

    public ClearMsgDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_clear_msg, null, false);
        setContentView(this.rootLayout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        // The height follows the content at full screen width.
        window.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews();
    }

    /**
     * This returns the view that bindViews looked up in the constructor, so it is non-null as soon
     * as construction finishes.
     */
    public Button getClearButton() {
        return this.clearButton;
    }

    private void bindViews() {
        this.clearButton = this.rootLayout.findViewById(R.id.btn_clear_msg);
        this.cancelButton = this.rootLayout.findViewById(R.id.btn_cancel);
        // Only cancel is wired here, and it just dismisses the dialog.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
