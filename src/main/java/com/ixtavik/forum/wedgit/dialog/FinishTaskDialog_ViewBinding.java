/*
 * Connects FinishTaskDialog's five view fields to views found by id, and clears them again. The
 * one-argument constructor searches the dialog window's decor view, while the other accepts any
 * root view. unbind nulls every field and the target.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixtavik.forum.R;

public class FinishTaskDialog_ViewBinding implements Unbinder {
    public FinishTaskDialog target;

    @UiThread
    public FinishTaskDialog_ViewBinding(FinishTaskDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinishTaskDialog_ViewBinding(FinishTaskDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The field name
        // appears in the error message.
        target.imvClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
        target.tvTaskName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.tvSuccess = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        target.tvDes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.btnBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishTaskDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws IllegalStateException
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvClose = null;
        target.tvTaskName = null;
        target.tvSuccess = null;
        target.tvDes = null;
        target.btnBottom = null;
    }
}
