/*
 * A centered, dimmed dialog announcing a finished task, filled in through chained setters that
 * each return the dialog. The base dialog calls the layout, context, listener and window hooks.
 * The close icon dismisses the dialog, and the bottom button opens the action URL given to
 * setButtonAction. The setters write to the bound view fields directly, so they work only after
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import app.util2.DisplayUtils;

import dialogs.BaseDialog;

public class FinishTaskDialog extends BaseDialog {

    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_bottom)
    Button btnBottom;


    /**
     * Filled in initContext and used as the context for opening the bottom button's action.
     */
    public Context context;



    public FinishTaskDialog(Context context) {
        super(context);
    }

    public FinishTaskDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_finish_task;
    }

    @Override
    public void initContext() {
        this.context = getContext();
    }

    @Override
    public void initListeners() {
        this.imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinishTaskDialog.this.dismiss();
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
        // A color of 0 makes the window background fully transparent. dimAmount 0.65 darkens
        // whatever lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.65f;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }
    public FinishTaskDialog setTaskName(String taskName) {
        // Concatenating with an empty string shows a null argument as the text "null".
        this.tvTaskName.setText(""+taskName);
        return  this;
    }
    public FinishTaskDialog setSuccess(String taskName) {
        this.tvSuccess.setText(""+taskName);
        return  this;
    }
    public FinishTaskDialog setDes(String des) {
        this.tvDes.setText(""+des);
        return  this;
    }
    public FinishTaskDialog setButtonAction(String action ) {
        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the action URL with a null bundle to ActivityNavigator. The dialog is not
                // dismissed after navigating.
                ActivityNavigator.openUrlWithBundle(context,action, null);
            }
        });
        return  this;
    }


    /**
     * Creates the dialog with the one-argument constructor; callers then chain the setters.
     */
    public static class Factory {
        public static FinishTaskDialog create(Context context) {
            return new FinishTaskDialog(context);
        }
    }
}
