/*
 * Title-less confirmation dialog built entirely in code: a centred message above two equal
 * buttons, Cancel and a red Delete. The views are exposed as public fields and getters so the
 * caller attaches click handlers and dismisses the dialog; nothing here reacts to taps.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;

/**
 * 删除确认：“确定删除吗？”和取消、删除两个按钮，点击由调用方设置
 */
public class DeleteConfirmDialog extends Dialog {

    public TextView messageView;
    public TextView cancelView;
    public TextView confirmView;

    public DeleteConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, which the framework requires for window feature
        // requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes below are dp converted to pixels with this density, e.g. the 270 dp width is 810
        // px at density 3.
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        messageView = new TextView(context);
        messageView.setText("确定删除吗？");
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, (int) (24 * d), 0, (int) (24 * d));
        LinearLayout buttons = new LinearLayout(context);
        cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setGravity(Gravity.CENTER);
        confirmView = new TextView(context);
        confirmView.setText("删除");
        confirmView.setTextColor(Color.parseColor("#FF4B3C"));
        confirmView.setGravity(Gravity.CENTER);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, (int) (48 * d), 1f));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, (int) (48 * d), 1f));
        root.addView(messageView);
        root.addView(buttons);
        // The root is 270 dp wide and wraps its height: the message with 24 dp above and below,
        // then the 48 dp button row.
        setContentView(root, new ViewGroup.LayoutParams((int) (270 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
