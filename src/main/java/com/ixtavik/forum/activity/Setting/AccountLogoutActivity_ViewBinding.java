/*
 * Connects AccountLogoutActivity's four view fields to their views in the layout, failing if any
 * id is absent or has the wrong type, and clears them again on unbind.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class AccountLogoutActivity_ViewBinding implements Unbinder {
    public AccountLogoutActivity target;

    @UiThread
    public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_logout, "field 'toolbar'", Toolbar.class);
        target.conTv = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'conTv'", TextView.class);
        target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkIv'", ImageView.class);
        target.btn_logout = Utils.findRequiredViewAsType(source, R.id.applyBtn_logout, "field 'btn_logout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLogoutActivity target = this.target;
        // Unbinding works once only; target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.conTv = null;
        target.checkIv = null;
        target.btn_logout = null;
    }
}
