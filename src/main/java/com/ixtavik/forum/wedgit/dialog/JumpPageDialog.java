/*
 * A centred "jump to page" dialog that can only be closed by back or by its cancel button, because
 * outside touches are ignored. It exposes its cancel and confirm buttons, page input field and
 * current-page label through getters. The caller therefore wires the confirm action, reads the
 * entered page and fills in the current-page text. Only cancel is wired internally.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class JumpPageDialog extends Dialog {
    private Context context;
    private View rootView;
    private TextView cancelView;
    private TextView confirmView;
    private EditText pageInput;
    private TextView currentPageView;

    public JumpPageDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.dialog_forum_jump_page, null);
        setContentView(this.rootView);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An accidental touch outside will not discard a half-typed page number.
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public TextView getCancelView() {
        return this.cancelView;
    }

    public TextView getConfirmView() {
        return this.confirmView;
    }

    public TextView getCurrentPageView() {
        return this.currentPageView;
    }

    public EditText getPageInput() {
        return this.pageInput;
    }

    /**
     * The getters return these references, so they are non-null once the constructor has run.
     */
    private void bindViews() {
        this.cancelView = this.rootView.findViewById(R.id.btn_cancel);
        this.confirmView = this.rootView.findViewById(R.id.btn_confirm);
        this.pageInput = this.rootView.findViewById(R.id.edit_page);
        this.currentPageView = this.rootView.findViewById(R.id.tv_forum_current_page);
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
