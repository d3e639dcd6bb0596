/*
 * Connects LevelUpDialog's four view fields to views found by id, and clears them on unbind. The
 * one-argument constructor searches the dialog window's decor view.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixtavik.forum.R;

public class LevelUpDialog_ViewBinding implements Unbinder {
    public LevelUpDialog target;

    @UiThread
    public LevelUpDialog_ViewBinding(LevelUpDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LevelUpDialog_ViewBinding(LevelUpDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field.
        target.tvLevel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvRank = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.btnLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
        target.btnRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelUpDialog target = this.target;
        // A second unbind throws IllegalStateException, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLevel = null;
        target.tvRank = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}
