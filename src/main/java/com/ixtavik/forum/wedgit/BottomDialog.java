/*
 * Bottom-anchored action sheet offering up to two text options and a cancel entry. Construction
 * inflates the layout, wires cancel to dismiss, and then sizes the window. Callers set texts and
 * listeners before calling show, which hides any option whose text is empty along with its
 * divider.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

public class BottomDialog extends Dialog {
    public Context context;
    public TextView firstText;
    public TextView secondText;
    public TextView cancelText;
    public View firstDivider;
    public View secondDivider;

    public BottomDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
        // initViews must run first because show and the setters rely on the view fields it fills.
        initWindow();
    }

    public final void initViews() {
        setContentView(R.layout.bottom_dialog);
        firstText = findViewById(R.id.tv_first);
        secondText = findViewById(R.id.tv_second);
        cancelText = findViewById(R.id.tv_cancel);
        firstDivider = findViewById(R.id.divier_1);
        secondDivider = findViewById(R.id.divider_2);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public final void initWindow() {
        // Spans the full screen width with height wrapping the content, sits at the bottom edge
        // and dims what is behind it.
        this.getWindow().setLayout(DensityUtil.getScreenWidth(getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Only the two option rows get listeners here, since the cancel row already dismisses; a
     * listener that should also close the sheet has to call dismiss itself.
     */
    public void setButtonListeners(View.OnClickListener listenerFirst, View.OnClickListener listenerSecond){
        firstText.setOnClickListener(listenerFirst);
        secondText.setOnClickListener(listenerSecond);
    }

    public void setButtonTexts(String first, String second) {
        firstText.setText(first);
        secondText.setText(second);
    }

    @Override
    public void show() {
        // Visibility is recomputed on every show, so a text cleared between shows hides its row
        // again; for example setButtonTexts("Camera", "") shows only the first option.
        if(StringUtils2.isEmpty(firstText.getText().toString())) {
            firstText.setVisibility(View.GONE);
            firstDivider.setVisibility(View.GONE);
        } else {
            firstText.setVisibility(View.VISIBLE);
            firstDivider.setVisibility(View.VISIBLE);
        }
        if(StringUtils2.isEmpty(secondText.getText().toString())) {
            secondText.setVisibility(View.GONE);
            secondDivider.setVisibility(View.GONE);
        } else {
            secondText.setVisibility(View.VISIBLE);
            secondDivider.setVisibility(View.VISIBLE);
        }
        super.show();
    }
}
