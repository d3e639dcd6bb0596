/*
 * Bottom-anchored sheet with a first option row, a second option and a cancel entry that
 * dismisses. The first row has two looks, text with a hint or a photo text, and setTextMode both
 * picks one and shows the dialog, so it takes the place of a separate show call.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

public class PublishDialog extends Dialog {
    public Context context;
    public TextView firstText;
    public TextView firstHint;
    public TextView firstPhotoText;
    public LinearLayout firstLayout;
    public TextView secondText;
    public TextView cancelText;
    public View firstDivider;
    public View secondDivider;

    public PublishDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public PublishDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
        initWindow();
    }

    /**
     * Fills all view fields that initWindow and the setters use; the cancel row dismisses by
     * itself.
     */
    public final void initViews() {
        setContentView(R.layout.bottom_publish_dialog);
        firstText = findViewById(R.id.tv_first);
        firstLayout = findViewById(R.id.ll_first);
        firstHint = findViewById(R.id.tv_first_hint);
        firstPhotoText = findViewById(R.id.tv_first_photo);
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
        // Full screen width, height wrapping the content, pinned to the bottom with the content
        // behind dimmed.
        this.getWindow().setLayout(DensityUtil.getScreenWidth(getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setButtonListeners(View.OnClickListener listenerFirst, View.OnClickListener listenerSecond){
        // The first listener goes on the whole first row layout, so taps anywhere in that row, not
        // only on one text, reach it.
        firstLayout.setOnClickListener(listenerFirst);
        secondText.setOnClickListener(listenerSecond);
    }

    public void setTextMode(boolean isDisplay) {
        // True shows the text and hint and hides the photo text; false does the reverse, and GONE
        // keeps the hidden parts from taking space.
        if(isDisplay) {
            firstText.setVisibility(View.VISIBLE);
            firstHint.setVisibility(View.VISIBLE);
            firstPhotoText.setVisibility(View.GONE);
        } else {
            firstPhotoText.setVisibility(View.VISIBLE);
            firstText.setVisibility(View.GONE);
            firstHint.setVisibility(View.GONE);
        }
        super.show();
    }
}
