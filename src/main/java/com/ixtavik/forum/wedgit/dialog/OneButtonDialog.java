/*
 * A centered dialog with one content text and one confirm button, 268 dp wide and as tall as its
 * content. Every setter returns the dialog, so calls can be chained after create(). The confirm
 * button does nothing until a listener is set with setConfirmListener.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

public class OneButtonDialog extends Dialog {

    public TextView contentText;
    public TextView confirmButton;

    public OneButtonDialog(Context context) {
        this(context, R.style.DialogTheme);
        initView();
    }

    public OneButtonDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    /**
     * Must run before any setter, since every setter dereferences the two fields found here.
     */
    public final void initView() {
        setContentView(R.layout.dialog_niming_one_button);

        contentText = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.ok);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is converted from dp to pixels for the current screen density; the height
        // wraps the content.
        window.setLayout(DensityUtil.dp2px(getContext(), 268f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static OneButtonDialog create(Context context) {
        return new OneButtonDialog(context);
    }

    /**
     * The listener replaces any earlier one. The dialog is not dismissed unless the listener does
     * so itself.
     */
    public OneButtonDialog setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
        return this;
    }

    public OneButtonDialog setConfirmColor(int color) {
        confirmButton.setTextColor(color);
        return this;
    }

    public OneButtonDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public OneButtonDialog setContentText(String text) {
        contentText.setText(text);
        return this;
    }

    public OneButtonDialog setContentColor(int color) {
        contentText.setTextColor(color);
        return this;
    }
}
