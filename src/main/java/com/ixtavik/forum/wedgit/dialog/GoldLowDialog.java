/*
 * A full-screen, dimmed dialog with a description and two buttons. The left button closes it, and
 * the right one opens an action URL and then closes. setDes and setRightAction return the dialog,
 * so they chain after Factory.create. Both write to bound view fields, so they work only after
 * those fields are filled.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import app.util2.DisplayUtils;

import dialogs.BaseDialog;

public class GoldLowDialog extends BaseDialog {
    @BindView(R.id.btn_left)
    Button btn_left;
    @BindView(R.id.btn_right)
    Button btn_right;
    @BindView(R.id.tv_des)
    TextView tv_des;

    /**
     * Set in initContext. The right button uses it to open its action.
     */
    public Context context;



    public GoldLowDialog(Context context) {
        super(context);
    }

    public GoldLowDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gold_low;
    }

    @Override
    public void initContext() {
        this.context = getContext();
    }

    @Override
    public void initListeners() {
        this.btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldLowDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreateData() {

    }

    @Override
    public void setupWindow(Dialog dialog) {
        //设置属性
        dialog.getWindow().setLayout(DisplayUtils.getScreenWidth(getContext()),
                DisplayUtils.getScreenHeight(getContext()));
        // A color of 0 gives a fully transparent window background. dimAmount 0.65 darkens what
        // lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.65f;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }
    public GoldLowDialog setDes(String des) {
        // Concatenating with an empty string shows a null description as the text "null".
        this.tv_des.setText(""+des);
        return  this;
    }
    public GoldLowDialog setRightAction(String action ) {
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates first, then dismisses. The right button has no listener from this
                // class until setRightAction is called.
                ActivityNavigator.openUrlWithBundle(context,action, null);
                GoldLowDialog.this.dismiss();

            }
        });
        return  this;
    }


    /**
     * Creates the dialog with the one-argument constructor; callers chain setDes and
     * setRightAction on the result.
     */
    public static class Factory {
        public static GoldLowDialog create(Context context) {
            return new GoldLowDialog(context);
        }
    }
}
