/*
 * Looks up the three row views of a LoginDropDownAdapter.ViewHolder by id when constructed, and
 * clears them again in unbind. findRequiredViewAsType fails if a view is missing or has the wrong
 * type, and its message names the field. unbind may run only once, because a second call finds the
 * target already cleared and throws IllegalStateException.
 */
package com.ixtavik.forum.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class LoginDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LoginDropDownAdapter.ViewHolder target;

    @UiThread
    public LoginDropDownAdapter$ViewHolder_ViewBinding(LoginDropDownAdapter.ViewHolder target, View source) {
        this.target = target;

        target.phone = Utils.findRequiredViewAsType(source, R.id.textview, "field 'phone'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
        target.linear_phone = Utils.findRequiredViewAsType(source, R.id.linear_phone, "field 'linear_phone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginDropDownAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind fail at once.
        this.target = null;

        target.phone = null;
        target.delete = null;
        target.linear_phone = null;
    }
}
