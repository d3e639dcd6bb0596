/*
 * Connects GoldLowDialog's three view fields to views found by id, and clears them on unbind. The
 * one-argument form searches the dialog window's decor view.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixtavik.forum.R;

public class GoldLowDialog_ViewBinding implements Unbinder {
    public GoldLowDialog target;

    @UiThread
    public GoldLowDialog_ViewBinding(GoldLowDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldLowDialog_ViewBinding(GoldLowDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.btn_left = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", Button.class);
        target.btn_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
        target.tv_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldLowDialog target = this.target;
        // A second unbind throws IllegalStateException, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_left = null;
        target.btn_right = null;
        target.tv_des = null;
    }
}
